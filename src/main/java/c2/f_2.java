package c2;

/**
 * An owner of a saved-state registry.
 */
public interface f_2 {
}
