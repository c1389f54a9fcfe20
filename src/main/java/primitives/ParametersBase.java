/*
 * Base for key parameters; subclasses say whether keys need an id.
 */
package primitives;

public abstract class ParametersBase {
    public abstract boolean hasIdRequirement();
}
