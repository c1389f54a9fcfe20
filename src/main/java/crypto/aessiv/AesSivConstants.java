/*
 * Holds the shared AES-SIV registration objects and a key-size check. The maker ties AesSivKey to
 * DeterministicCipher, and the descriptor pairs the key type URL with the symmetric material kind.
 * AesSivRegistration hands these, the key creator and the derivation to the registries.
 */
package crypto.aessiv;

import factories.IndexedFactory;

import keycreation.KeyCreator;
import keycreation.KeyDerivation;

import primitives.DeterministicCipher;

import protos.KeyMaterialKind;
import protos.ProtoDefaults;

import registry.KeyTypeDescriptor;
import registry.PrimitiveMaker;

import util.Strings;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesSivConstants {
    public static final PrimitiveMaker keyManagerEntry = new PrimitiveMaker(AesSivKey.class,
            DeterministicCipher.class, new IndexedFactory(11));

    public static final KeyTypeDescriptor keyTypeInfo;

    static {
        KeyMaterialKind materialKind = KeyMaterialKind.SYMMETRIC;
        ProtoDefaults.load();
        keyTypeInfo = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesSivKey",
                DeterministicCipher.class, materialKind);
    }

    public static final KeyCreator keyFormat = new KeyCreator();
    public static final KeyDerivation keyFormatTemplate = new KeyDerivation(9);

    public static void checkKeySize(AesSivParameters aesSivParameters) throws InvalidAlgorithmParameterException {
        // Only exactly 64 bytes passes; e.g. keySize 32 throws InvalidAlgorithmParameterException
        // with a message naming the rejected size.
        if (aesSivParameters.keySize != 64) {
            throw new InvalidAlgorithmParameterException(Strings.appendTail(new StringBuilder("invalid key size: "),
                    aesSivParameters.keySize, ". Valid keys must have 64 bytes."));
        }
    }
}
