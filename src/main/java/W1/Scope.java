package W1;

/**
 * The layout scope that a composable part is shown in.
 */
public class Scope {
}
