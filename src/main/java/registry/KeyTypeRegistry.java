/*
 * One shared map of key type descriptors indexed by type URL.
 */
package registry;

import java.util.HashMap;

public final class KeyTypeRegistry {
    public static final KeyTypeRegistry INSTANCE = new KeyTypeRegistry();

    public final HashMap<String, KeyTypeDescriptor> keyTypes = new HashMap<>();

    /**
     * A descriptor with an already registered URL replaces the old one.
     */
    public void register(KeyTypeDescriptor descriptor) {
        this.keyTypes.put(descriptor.typeUrl, descriptor);
    }
}
