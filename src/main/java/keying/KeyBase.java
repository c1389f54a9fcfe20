package keying;

import primitives.ParametersBase;

/**
 * A key: its parameters and the id its outputs must carry, or null.
 */
public abstract class KeyBase {
    public abstract Integer idRequirement();

    public abstract ParametersBase parameters();
}
