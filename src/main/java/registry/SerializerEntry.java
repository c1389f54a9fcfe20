package registry;

public final class SerializerEntry {
    public final Class objectClass;

    public SerializerEntry(Class objectClass) {
        this.objectClass = objectClass;
    }
}
