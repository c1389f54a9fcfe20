/*
 * Checks AesSivParameters equality, hashing, id requirement and text form, and that checkKeySize
 * accepts 64-byte keys and rejects 32.
 */
package crypto.aessiv

import crypto.aessiv.AesSivConstants.checkKeySize
import crypto.aessiv.AesSivVariant.*
import java.security.InvalidAlgorithmParameterException
import org.junit.Assert.*
import org.junit.Test

class AesSivParametersTest {
    @Test
    fun builderEqualityAndKeySizeCheck() {
        // Setting only the key size on the builder yields the NO_PREFIX variant.
        val raw = AesSivParameters.newBuilder().apply { setKeySize(64) }.build()
        val prefixed = AesSivDefaults.DEFAULT_PARAMETERS
        assertEquals(AesSivParameters(64, NO_PREFIX), raw)
        assertEquals(AesSivParameters(64, NO_PREFIX).hashCode(), raw.hashCode())
        assertNotEquals(raw, prefixed)
        assertNotEquals(raw, AesSivParameters(32, NO_PREFIX))
        assertFalse(raw.hasIdRequirement())
        // The default parameters are the prefixed 64-byte form, which needs a key id while the raw
        // form does not.
        assertTrue(prefixed.hasIdRequirement())
        assertEquals("AesSiv Parameters (variant: PREFIXED, 64-byte key)", prefixed.toString())

        checkKeySize(prefixed)
        // The message names the rejected size and the one size allowed.
        assertEquals("invalid key size: 32. Valid keys must have 64 bytes.",
                assertThrows(InvalidAlgorithmParameterException::class.java) { checkKeySize(AesSivParameters(32, PREFIXED)) }.message)
    }
}
