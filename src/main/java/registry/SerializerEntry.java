/*
 * The entry type held in SerializationRegistry's four lists.
 */
package registry;

public final class SerializerEntry {
    public SerializerEntry(Class objectClass) {
    }
}
