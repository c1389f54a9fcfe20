package keycreation;

/**
 * Registered as the key derivation for a parameters class; nothing derives keys through it yet.
 */
public final class KeyDerivation {
    public final int kind;

    public KeyDerivation(int kind) {
        this.kind = kind;
    }
}
