/*
 * Encrypts deterministically: encrypt derives a synthetic IV from the associated data and
 * plaintext through s2v, then uses that IV to start AES-CTR over the plaintext. decrypt reverses
 * the CTR step and recomputes the IV to check it. cmac, dbl, pad and xor work on 16-byte blocks
 * and return new arrays.
 */
package aessivimpl;

import primitives.DeterministicCipher;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-SIV (RFC 5297) with one associated data string: the key's first half drives S2V over
 * AES-CMAC (RFC 4493), its second half AES-CTR. Output: the key's prefix, the 16-byte synthetic
 * IV, the encrypted plaintext.
 */
public final class AesSivCipher implements DeterministicCipher {
    /**
     * Sixteen zero bytes: the CMAC chain's start and the block whose encryption yields the
     * subkeys; xor copies it, so it is never written.
     */
    private static final byte[] ZERO_BLOCK = new byte[16];

    private final SecretKeySpec macKey;
    private final SecretKeySpec ctrKey;
    private final byte[] outputPrefix;

    public AesSivCipher(byte[] key, byte[] outputPrefix) {
        // Each half of the key is key.length / 2 bytes, so a 64-byte key gives two 32-byte AES
        // keys.
        this.macKey = new SecretKeySpec(key, 0, key.length / 2, "AES");
        this.ctrKey = new SecretKeySpec(key, key.length / 2, key.length / 2, "AES");
        this.outputPrefix = outputPrefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = s2v(associatedData, plaintext);
        // The copy is zero-filled past the prefix; a 5-byte prefix and a 10-byte plaintext give 5
        // + 16 + 10 = 31 bytes.
        byte[] out = Arrays.copyOf(this.outputPrefix, this.outputPrefix.length + 16 + plaintext.length);
        System.arraycopy(iv, 0, out, this.outputPrefix.length, 16);
        byte[] encrypted = ctr(iv, plaintext);
        System.arraycopy(encrypted, 0, out, this.outputPrefix.length + 16, encrypted.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = this.outputPrefix.length;
        // A short ciphertext, or one with another prefix, fails before any AES work.
        if (ciphertext.length < start + 16 || !Arrays.equals(Arrays.copyOf(ciphertext, start), this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or with another key's prefix");
        }
        byte[] iv = Arrays.copyOfRange(ciphertext, start, start + 16);
        // The plaintext must be recovered first because s2v needs it, and it is returned only if
        // the recomputed IV matches in constant time.
        byte[] plaintext = ctr(iv, Arrays.copyOfRange(ciphertext, start + 16, ciphertext.length));
        if (!MessageDigest.isEqual(iv, s2v(associatedData, plaintext))) {
            throw new GeneralSecurityException("integrity check failed");
        }
        return plaintext;
    }

    private byte[] s2v(byte[] associatedData, byte[] plaintext) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, this.macKey);
        byte[] d = xor(dbl(cmac(aes, ZERO_BLOCK)), cmac(aes, associatedData));
        // Under 16 bytes, the plaintext is padded and mixed with d doubled again; longer
        // plaintexts get d xored into their last 16 bytes.
        if (plaintext.length < 16) {
            return cmac(aes, xor(dbl(d), pad(plaintext, 0)));
        }
        byte[] last = plaintext.clone();
        for (int i = 0; i < 16; i++) {
            last[plaintext.length - 16 + i] ^= d[i];
        }
        return cmac(aes, last);
    }

    private static byte[] cmac(Cipher aes, byte[] message) throws GeneralSecurityException {
        byte[] subkey = dbl(aes.doFinal(ZERO_BLOCK));
        // For a 20-byte message, 19 / 16 * 16 = 16, so one full block is chained and 4 bytes
        // remain; an empty message gives 0.
        int lastStart = Math.max(0, (message.length - 1) / 16 * 16);
        byte[] x = ZERO_BLOCK;
        for (int i = 0; i < lastStart; i += 16) {
            x = aes.doFinal(xor(x, Arrays.copyOfRange(message, i, i + 16)));
        }
        // A complete final block takes the first subkey; a partial or empty one is padded and
        // takes that subkey doubled.
        boolean whole = message.length > 0 && message.length % 16 == 0;
        byte[] last = whole ? xor(Arrays.copyOfRange(message, lastStart, lastStart + 16), subkey)
                : xor(pad(message, lastStart), dbl(subkey));
        return aes.doFinal(xor(x, last));
    }

    private byte[] ctr(byte[] iv, byte[] input) throws GeneralSecurityException {
        byte[] counter = iv.clone();
        // Only the copy is masked, so the IV that decrypt compares is left unchanged.
        counter[8] &= 0x7f;
        counter[12] &= 0x7f;
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, this.ctrKey, new IvParameterSpec(counter));
        return aes.doFinal(input);
    }

    // Doubling in GF(2^128): a one-bit left shift, folding the carry back in as 0x87.
    private static byte[] dbl(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 15; i++) {
            out[i] = (byte) ((block[i] << 1) | ((block[i + 1] & 0xff) >>> 7));
        }
        out[15] = (byte) ((block[15] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return out;
    }

    // The bytes of message from start, then 0x80 and zeros up to 16 bytes.
    private static byte[] pad(byte[] message, int start) {
        byte[] out = Arrays.copyOf(Arrays.copyOfRange(message, start, message.length), 16);
        // pad is only called with fewer than 16 bytes remaining, so the 0x80 marker fits.
        out[message.length - start] = (byte) 0x80;
        return out;
    }

    private static byte[] xor(byte[] first, byte[] second) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) (first[i] ^ second[i]);
        }
        return out;
    }
}
