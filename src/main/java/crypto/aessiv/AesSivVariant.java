package crypto.aessiv;

/**
 * Whether a key's ciphertexts start with a 5-byte prefix carrying its id, or with nothing.
 */
public enum AesSivVariant {
    PREFIXED,
    NO_PREFIX
}
