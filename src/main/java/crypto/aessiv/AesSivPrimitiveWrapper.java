/*
 * Merges the enabled entries of a keyset into one DeterministicCipher. Each enabled entry's cipher
 * is tagged with its key ID and filed under its key's output prefix, and the result wraps the
 * primary entry's cipher together with that prefix map. Keys must be AesSivKey or LegacyKey and
 * prefixes must be 0 or 5 bytes, otherwise the whole wrap fails. AesSivRegistration registers this
 * instance and KEY_TYPE_ENTRY.
 */
package crypto.aessiv;

import aessivimpl.IdentifiedCipher;
import aessivimpl.WrappedCipher;

import bytes.ByteSequence;

import creation.EntryPrimitiveCreator;

import factories.IndexedFactory;

import keying.KeyBase;

import primitives.DeterministicCipher;
import primitives.KeyStatus;
import primitives.KeysetEntry;

import registry.LegacyKey;
import registry.MonitoringTag;
import registry.PrefixLookup;
import registry.PrimitiveMaker;
import registry.WrapperSpec;

import util.Holder;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AesSivPrimitiveWrapper implements WrapperSpec {
    public static final PrimitiveMaker KEY_TYPE_ENTRY = new PrimitiveMaker(LegacyKey.class, DeterministicCipher.class,
            new IndexedFactory(12));
    public static final AesSivPrimitiveWrapper INSTANCE = new AesSivPrimitiveWrapper();

    @Override
    public final Object wrap(Holder primitiveSet, EntryPrimitiveCreator creator) throws GeneralSecurityException {
        HashMap hashMap = new HashMap<>();
        // primitiveSet.first is the entry list that entryAt indexes.
        for (int i = 0; i < ((List) primitiveSet.first).size(); i++) {
            KeysetEntry entry = primitiveSet.entryAt(i);
            // Entries with any other status get no cipher and no slot in the prefix map.
            if (entry.status.equals(KeyStatus.ENABLED)) {
                DeterministicCipher cipher = (DeterministicCipher) creator.create(entry);
                KeyBase key = entry.key();
                ByteSequence prefix;
                // AesSivKey exposes its prefix as a field and LegacyKey through a method; any
                // other key type aborts with an error naming its class and parameters.
                if (key instanceof AesSivKey) {
                    prefix = ((AesSivKey) key).outputPrefix;
                } else {
                    if (!(key instanceof LegacyKey)) {
                        throw new GeneralSecurityException("Cannot get output prefix for key of class "
                                + key.getClass().getName() + " with parameters " + key.parameters());
                    }
                    prefix = ((LegacyKey) key).outputPrefix();
                }
                IdentifiedCipher identifiedCipher = new IdentifiedCipher(cipher, entry.id);
                byte[] prefixBytes = prefix.data;
                // e.g. a 3-byte prefix throws even if every other entry is valid.
                if (prefixBytes.length != 0 && prefixBytes.length != 5) {
                    throw new GeneralSecurityException("PrefixMap only supports 0 and 5 byte prefixes");
                }
                List list;
                // Entries with the same prefix share one list in keyset order, so all of them are
                // kept.
                if (hashMap.containsKey(prefix)) {
                    list = (List) hashMap.get(prefix);
                } else {
                    list = new ArrayList<>();
                    hashMap.put(prefix, list);
                }
                list.add(identifiedCipher);
            }
        }
        if (((HashMap) primitiveSet.second).get(MonitoringTag.class) != null) {
            throw new ClassCastException();
        }
        // The primary entry's cipher is created apart from the loop, and the prefix map is wrapped
        // in a PrefixLookup.
        return new WrappedCipher(new IdentifiedCipher((DeterministicCipher) creator.create(primitiveSet.primaryEntry()),
                primitiveSet.primaryEntry().id), new PrefixLookup(hashMap));
    }

    @Override
    public final Class primitiveClass() {
        return DeterministicCipher.class;
    }

    @Override
    public final Class inputClass() {
        return DeterministicCipher.class;
    }
}
