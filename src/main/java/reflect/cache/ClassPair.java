/*
 * Immutable pair of a raw class and the ResourceHandler stored with it, both set once in the
 * constructor.
 */
package reflect.cache;

import codec.ResourceHandler;

public final class ClassPair {
    public final Class rawType;
    public final ResourceHandler handler;

    public ClassPair(Class rawType, ResourceHandler handler) {
        this.rawType = rawType;
        this.handler = handler;
    }
}
