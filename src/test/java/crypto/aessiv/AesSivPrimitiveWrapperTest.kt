/*
 * Builds a keyset from a prefixed primary key, a raw key and a disabled legacy key, and wraps it
 * through the registry. It checks how the wrapped cipher seals and which outputs it opens. It also
 * checks that the wrapper refuses a key with no parameters and a key whose prefix is 4 bytes long.
 */
package crypto.aessiv

import bytes.ByteSequence
import java.security.GeneralSecurityException
import keying.KeyBase
import org.junit.Assert.*
import org.junit.Test
import primitives.*
import primitives.KeyStatus.*
import registry.LegacyKey
import registry.PrimitiveRegistry
import secrets.SecretBytes
import util.Holder

class AesSivPrimitiveWrapperTest {
    /**
     * Makes a keyset holder whose entry list is the given entries, with an empty map and the first
     * entry as primary, so at least one entry must be passed.
     */
    private fun keyset(vararg entries: KeysetEntry) = Holder(0, false).apply { first = entries.toList(); second = HashMap<Any, Any>(); third = entries[0] }

    @Test
    fun wrapsKeysetThroughRegistry() {
        AesSivRegistration.registerAll()
        val registry = PrimitiveRegistry.INSTANCE
        val prefix = byteArrayOf(1, 0, 0, 0, 42)
        val none = ByteSequence(ByteArray(0))
        val prefixed = KeysetEntry(AesSivKey(AesSivDefaults.DEFAULT_PARAMETERS, SecretBytes(ByteArray(64) { 1 }), ByteSequence(prefix), 42), ENABLED, 42)
        val raw = KeysetEntry(AesSivKey(AesSivParameters(64, AesSivVariant.NO_PREFIX), SecretBytes(ByteArray(64) { 2 }), none, null), ENABLED, 43)
        val disabled = KeysetEntry(LegacyKey(SecretBytes(ByteArray(64) { 3 }), none, null), DISABLED, 44)
        val cipher = registry.wrap(keyset(prefixed, raw, disabled), DeterministicCipher::class.java) as DeterministicCipher
        val sealedBy = { made: Any -> (made as DeterministicCipher).encrypt(prefix, prefix) }
        // Sealing goes through the primary key, so the output begins with its five-byte prefix.
        assertArrayEquals(prefix, sealedBy(cipher).copyOf(5))
        // Output from the raw key on its own has no prefix, yet the wrapped cipher still opens it.
        for (made in listOf(cipher, registry.create(raw))) assertArrayEquals(prefix, cipher.decrypt(sealedBy(made), prefix))
        // The disabled key's output is refused even though that key is in the keyset.
        assertThrows(GeneralSecurityException::class.java) { cipher.decrypt(sealedBy(registry.create(disabled)), prefix) }

        val foreign = object : KeyBase() { override fun idRequirement(): Int? = null; override fun parameters(): ParametersBase? = null }
        val oddPrefix = AesSivKey(AesSivDefaults.DEFAULT_PARAMETERS, SecretBytes(ByteArray(64)), ByteSequence(prefix.copyOf(4)), 1)
        // A key with no parameters fails with a message about its output prefix, and a 4-byte
        // prefix fails because only 0 and 5 bytes are allowed.
        for ((key, message) in listOf(foreign to "output prefix", oddPrefix to "only supports 0 and 5")) {
            val refused = assertThrows(GeneralSecurityException::class.java) { AesSivPrimitiveWrapper.INSTANCE.wrap(keyset(KeysetEntry(key, ENABLED, 1))) { cipher } }
            assertTrue(message in refused.message!!)
        }
    }
}
