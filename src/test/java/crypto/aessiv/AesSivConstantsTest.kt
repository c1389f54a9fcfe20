/*
 * Checks that the AesSiv makers produce working AES-SIV ciphers. A raw 32-byte key reproduces the
 * RFC vector, and a prefixed 64-byte key seals, opens and refuses altered input.
 */
package crypto.aessiv

import bytes.ByteSequence
import crypto.aessiv.AesSivConstants.keyManagerEntry
import crypto.aessiv.AesSivVariant.NO_PREFIX
import java.security.GeneralSecurityException
import java.util.HexFormat
import org.junit.Assert.*
import org.junit.Test
import primitives.DeterministicCipher
import registry.LegacyKey
import secrets.SecretBytes

class AesSivConstantsTest {
    @Test
    fun makersGiveRealAesSiv() {
        val hex = HexFormat.of()
        val ad = hex.parseHex("101112131415161718191a1b1c1d1e1f2021222324252627")
        // RFC 5297, A.1
        val rfcKey = SecretBytes(hex.parseHex("fff795ec1bffcc3f205e269c06bad364eb16752a2645da169172fc02985ae777"))
        // With no prefix and no id, the output is only the cipher's result, so it can be compared
        // byte for byte with the published vector.
        val rfc = keyManagerEntry.make(AesSivKey(AesSivParameters(32, NO_PREFIX), rfcKey, ByteSequence(ByteArray(0)), null)) as DeterministicCipher
        assertEquals("85632d07c6e8f37f950acd320a2ecc9340c02b9690c4dc04daef7f6afe5c", hex.formatHex(rfc.encrypt(hex.parseHex("112233445566778899aabbccddee"), ad)))

        val key = SecretBytes(ByteArray(64) { it.toByte() })
        // The five-byte prefix ends with the id 7, and the sealed output starts with exactly these
        // bytes.
        val prefix = ByteSequence(byteArrayOf(1, 0, 0, 0, 7))
        val cipher = keyManagerEntry.make(AesSivKey(AesSivDefaults.DEFAULT_PARAMETERS, key, prefix, 7)) as DeterministicCipher
        val sealed = cipher.encrypt(ad, ad)
        assertEquals("0100000007006525b7224e1de7ed31368b1ec7d0a7b7d26b4b3ce5690ed08a4d30e9c83d4b73a6a7d8ffe1958d", hex.formatHex(sealed))
        // A LegacyKey with the same bytes, prefix and id opens what the typed key sealed.
        assertArrayEquals(ad, (AesSivPrimitiveWrapper.KEY_TYPE_ENTRY.make(LegacyKey(key, prefix, 7)) as DeterministicCipher).decrypt(sealed, ad))
        // Opening with different associated data must fail.
        assertThrows(GeneralSecurityException::class.java) { cipher.decrypt(sealed, ByteArray(0)) }
        // Index 30 lies past the 5-byte prefix and the 16-byte synthetic IV, so this changes the
        // ciphertext itself and opening must fail.
        sealed[30]++
        assertThrows(GeneralSecurityException::class.java) { cipher.decrypt(sealed, ad) }
    }
}
