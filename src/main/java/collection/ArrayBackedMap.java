package collection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A small map kept in two parallel lists, looked up by equality.
 */
public final class ArrayBackedMap {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public ArrayBackedMap(int capacity) {
        this.keys = new ArrayList<>(capacity);
        this.values = new ArrayList<>(capacity);
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    /** Stores the value under the key and returns the one it replaced, or null. */
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }
}
