package aessivimpl;

import bytes.ByteSequence;

import primitives.DeterministicCipher;

import registry.PrefixLookup;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A keyset's cipher: encrypts with the primary's cipher, and decrypts with the ciphers whose
 * 5-byte prefix starts the ciphertext, then with the raw ones. Each key's cipher writes and checks
 * its own prefix.
 */
public final class WrappedCipher implements DeterministicCipher {
    public final IdentifiedCipher primary;
    public final PrefixLookup lookup;

    public WrappedCipher(IdentifiedCipher primary, PrefixLookup lookup) {
        this.primary = primary;
        this.lookup = lookup;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return this.primary.cipher.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        List<IdentifiedCipher> candidates = new ArrayList<>(this.lookup.get(new ByteSequence(Arrays.copyOf(ciphertext, 5))));
        candidates.addAll(this.lookup.get(new ByteSequence(new byte[0])));
        for (IdentifiedCipher candidate : candidates) {
            try {
                return candidate.cipher.decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Try the next key.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
