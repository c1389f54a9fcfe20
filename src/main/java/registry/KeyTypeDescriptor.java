/*
 * Describes a key type by its type URL, the primitive class it yields and its material kind.
 */
package registry;

import protos.KeyMaterialKind;

public final class KeyTypeDescriptor {
    /**
     * KeyTypeRegistry stores each descriptor under this URL.
     */
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyMaterialKind materialKind;

    public KeyTypeDescriptor(String typeUrl, Class primitiveClass, KeyMaterialKind materialKind) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.materialKind = materialKind;
    }
}
