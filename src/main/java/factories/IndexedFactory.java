package factories;

import aessivimpl.AesSivCipher;

import crypto.aessiv.AesSivKey;

import registry.LegacyKey;

import java.security.GeneralSecurityException;

/**
 * Makes a primitive from a key; kind chooses which. 11: the AES-SIV cipher of an AesSivKey.
 * 12: the AES-SIV cipher of a LegacyKey.
 */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Object key) throws GeneralSecurityException {
        switch (this.kind) {
            case 11: {
                AesSivKey aesSivKey = (AesSivKey) key;
                return new AesSivCipher(aesSivKey.keyMaterial.toByteArray(), aesSivKey.outputPrefix.data);
            }
            case 12: {
                LegacyKey legacyKey = (LegacyKey) key;
                return new AesSivCipher(legacyKey.keyMaterial.toByteArray(), legacyKey.outputPrefix().data);
            }
            default:
                throw new IllegalStateException("No factory of kind " + this.kind);
        }
    }
}
