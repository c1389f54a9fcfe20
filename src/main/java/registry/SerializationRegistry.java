/*
 * Collects serializers and parsers for parameters and for keys in four separate lists, each kept
 * in registration order.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

public final class SerializationRegistry {
    public static final SerializationRegistry INSTANCE = new SerializationRegistry();

    /**
     * These are lists, not maps: registering the same entry twice keeps both copies, and no entry
     * is looked up by class here.
     */
    public final List<SerializerEntry> parametersSerializers = new ArrayList<>();
    public final List<SerializerEntry> parametersParsers = new ArrayList<>();
    public final List<SerializerEntry> keySerializers = new ArrayList<>();
    public final List<SerializerEntry> keyParsers = new ArrayList<>();

    public void registerParametersSerializer(SerializerEntry serializer) {
        this.parametersSerializers.add(serializer);
    }

    public void registerParametersParser(SerializerEntry parser) {
        this.parametersParsers.add(parser);
    }

    public void registerKeySerializer(SerializerEntry serializer) {
        this.keySerializers.add(serializer);
    }

    public void registerKeyParser(SerializerEntry parser) {
        this.keyParsers.add(parser);
    }
}
