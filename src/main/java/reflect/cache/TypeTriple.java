/*
 * Immutable holder for a raw class, an argument class and the ResourceConverter paired with them;
 * the constructor stores all three without checks.
 */
package reflect.cache;

import codec.ResourceConverter;

public final class TypeTriple {
    public final Class rawType;
    public final Class argType;
    public final ResourceConverter converter;

    public TypeTriple(Class rawType, Class argType, ResourceConverter converter) {
        this.rawType = rawType;
        this.argType = argType;
        this.converter = converter;
    }
}
