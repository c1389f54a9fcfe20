/*
 * Turns a key of keyClass into a primitive of primitiveClass by handing it to an indexed factory.
 */
package registry;

import factories.IndexedFactory;

import keying.KeyBase;

import java.security.GeneralSecurityException;

public final class PrimitiveMaker {
    public final Class keyClass;
    public final Class primitiveClass;
    public final IndexedFactory factory;

    public PrimitiveMaker(Class keyClass, Class primitiveClass, IndexedFactory factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }

    /**
     * PrimitiveRegistry looks makers up by the key's runtime class and calls this; factory errors
     * pass straight through.
     */
    public Object make(KeyBase key) throws GeneralSecurityException {
        return this.factory.create(key);
    }
}
