package collection;

/**
 * The array-backed map under the name the registry code uses; the capacity is only a hint.
 */
public final class ArrayBackedMap extends maps.ArrayBackedMap<Object, Object> {
    public ArrayBackedMap(int capacity) {
    }
}
