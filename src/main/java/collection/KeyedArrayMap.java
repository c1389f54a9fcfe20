package collection;

import maps.ArrayBackedMap;

/**
 * The array-backed map under the name the request code uses.
 */
public class KeyedArrayMap<K, V> extends ArrayBackedMap<K, V> {
}
