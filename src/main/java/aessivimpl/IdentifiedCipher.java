/*
 * Pairs a deterministic cipher with an id; only the cipher is kept.
 */
package aessivimpl;

import primitives.DeterministicCipher;

public final class IdentifiedCipher {
    public final DeterministicCipher cipher;

    public IdentifiedCipher(DeterministicCipher cipher, int id) {
        this.cipher = cipher;
    }
}
