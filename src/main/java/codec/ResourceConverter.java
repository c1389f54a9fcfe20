package codec;

/**
 * Converts resources between the two types that a TypeTriple names.
 */
public interface ResourceConverter {
}
