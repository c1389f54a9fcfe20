/*
 * Registers AES-SIV support with the global registries when the class is initialized. The wrapper
 * and the legacy maker go in first. Unless key types are skipped, a FIPS check follows, then
 * serializers and parsers, the key manager maker, two named templates, key creation, derivation
 * and the key type descriptor. Any GeneralSecurityException surfaces as
 * ExceptionInInitializerError.
 */
package crypto.aessiv;

import aessivimpl.AesSivSerialization;

import config.RegistrationSettings;

import protos.ConfigMessage;

import registry.CreatorRegistry;
import registry.DerivationRegistry;
import registry.KeyTypeRegistry;
import registry.PrimitiveMaker;
import registry.PrimitiveRegistry;
import registry.SerializationRegistry;
import registry.SerializerEntry;
import registry.TemplateRegistry;

import util.Holder;
import util.Strings;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AesSivRegistration {
    static {
        int i = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Static initializers cannot throw checked exceptions, so the failure is wrapped in an
            // Error.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        PrimitiveRegistry primitiveRegistry = PrimitiveRegistry.INSTANCE;
        primitiveRegistry.registerWrapper(AesSivPrimitiveWrapper.INSTANCE);
        primitiveRegistry.registerMaker(AesSivPrimitiveWrapper.KEY_TYPE_ENTRY);
        // With this setting on, registration stops after the wrapper and the legacy maker.
        if (RegistrationSettings.SKIP_KEY_TYPES.get()) {
            return;
        }
        PrimitiveMaker keyManagerEntry = AesSivConstants.keyManagerEntry;
        if (!Strings.isFipsCompatible(1)) {
            // When this throws, the wrapper and the legacy maker stay registered.
            throw new GeneralSecurityException("Registering AES SIV is not supported in FIPS mode");
        }
        SerializerEntry parametersSerializer = AesSivSerialization.PARAMETERS_SERIALIZER;
        SerializationRegistry serializationRegistry = SerializationRegistry.INSTANCE;
        serializationRegistry.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
        serializationRegistry.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
        serializationRegistry.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
        serializationRegistry.registerKeyParser(AesSivSerialization.KEY_PARSER);
        primitiveRegistry.registerMaker(AesSivConstants.keyManagerEntry);
        TemplateRegistry templateRegistry = TemplateRegistry.INSTANCE;
        HashMap map = new HashMap<>();
        // Both templates use 64-byte keys; AES256_SIV is the prefixed default, and AES256_SIV_RAW
        // below uses NO_PREFIX.
        map.put("AES256_SIV", AesSivDefaults.DEFAULT_PARAMETERS);
        Holder newBuilder = AesSivParameters.newBuilder();
        newBuilder.setKeySize(64);
        newBuilder.second = AesSivVariant.NO_PREFIX;
        map.put("AES256_SIV_RAW", newBuilder.build());
        // The registry receives a read-only view of the map.
        templateRegistry.registerTemplates(Collections.unmodifiableMap(map));
        // Creation and derivation are both keyed by AesSivParameters.class.
        CreatorRegistry.INSTANCE.register(AesSivConstants.keyFormat, AesSivParameters.class);
        DerivationRegistry.INSTANCE.register(AesSivConstants.keyFormatTemplate, AesSivParameters.class);
        KeyTypeRegistry.INSTANCE.register(AesSivConstants.keyTypeInfo);
    }
}
