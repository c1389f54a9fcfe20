package codec;

/**
 * Handles resources of the raw type that a ClassPair names.
 */
public interface ResourceHandler {
}
