/*
 * Holds four registry entries: two built with the parameters class and two with the key class,
 * serializer and parser each.
 */
package aessivimpl;

import crypto.aessiv.AesSivKey;
import crypto.aessiv.AesSivParameters;

import registry.SerializerEntry;

public final class AesSivSerialization {
    public static final SerializerEntry PARAMETERS_SERIALIZER = new SerializerEntry(AesSivParameters.class);
    public static final SerializerEntry PARAMETERS_PARSER = new SerializerEntry(AesSivParameters.class);
    public static final SerializerEntry KEY_SERIALIZER = new SerializerEntry(AesSivKey.class);
    public static final SerializerEntry KEY_PARSER = new SerializerEntry(AesSivKey.class);
}
