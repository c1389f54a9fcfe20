/*
 * Checks what AesSivRegistration.registerAll adds: serializers, templates, creator, derivation and
 * key type info. Under SKIP_KEY_TYPES or FIPS_ONLY, it registers only the wrapper and the
 * LegacyKey maker before stopping.
 */
package crypto.aessiv

import aessivimpl.AesSivSerialization.*
import crypto.aessiv.AesSivVariant.NO_PREFIX
import crypto.aessiv.AesSivConstants.*
import config.RegistrationSettings.*
import org.junit.Assert.*
import org.junit.Test
import registry.*

class AesSivRegistrationTest {
    @Test
    fun registersAllOrStopsEarly() {
        val primitives = PrimitiveRegistry.INSTANCE
        val serialization = SerializationRegistry.INSTANCE
        val keyTypes = KeyTypeRegistry.INSTANCE.keyTypes
        AesSivRegistration.registerAll()
        // Each serialization list must end with the matching AesSiv entry, meaning these were the
        // last ones added.
        with(serialization) { assertEquals(listOf(PARAMETERS_SERIALIZER, PARAMETERS_PARSER, KEY_SERIALIZER, KEY_PARSER), listOf(parametersSerializers, parametersParsers, keySerializers, keyParsers).map { it.last() }) }
        assertEquals(mapOf("AES256_SIV" to AesSivDefaults.DEFAULT_PARAMETERS, "AES256_SIV_RAW" to AesSivParameters(64, NO_PREFIX)), TemplateRegistry.INSTANCE.templates)
        assertSame(keyFormat, CreatorRegistry.INSTANCE.creators[AesSivParameters::class.java])
        assertSame(keyFormatTemplate, DerivationRegistry.INSTANCE.derivations[AesSivParameters::class.java])
        assertSame(keyTypeInfo, keyTypes[keyTypeInfo.typeUrl])

        for (setting in listOf(SKIP_KEY_TYPES, FIPS_ONLY)) {
            // Clearing first lets each pass of the loop see only what this call of registerAll
            // adds.
            primitives.wrappers.clear(); primitives.makers.clear(); serialization.parametersSerializers.clear(); keyTypes.clear()
            setting.set(true)
            val refused = runCatching { AesSivRegistration.registerAll() }.exceptionOrNull()?.message
            // The flag is cleared before asserting; runCatching keeps a failure from skipping this
            // reset.
            setting.set(false)
            // FIPS_ONLY stops with an exception, while SKIP_KEY_TYPES stops without one; either
            // way only the wrapper and the LegacyKey maker are in place.
            assertEquals(if (setting === FIPS_ONLY) "Registering AES SIV is not supported in FIPS mode" else null, refused)
            assertSame(AesSivPrimitiveWrapper.INSTANCE, primitives.wrappers.values.single())
            assertEquals(setOf(LegacyKey::class.java), primitives.makers.keys)
            assertTrue(serialization.parametersSerializers.isEmpty() && keyTypes.isEmpty())
        }
    }
}
