package primitives;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption where the same plaintext and associated data always give the same
 * ciphertext. Both a single key's cipher and a keyset's wrapped cipher are one.
 */
public interface DeterministicCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
