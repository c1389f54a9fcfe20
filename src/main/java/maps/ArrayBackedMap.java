/*
 * Keeps map entries in one list in insertion order; put scans that list, and the other map
 * operations come from AbstractMap working over the entry set view below.
 */
package maps;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * A map kept in one list of entries in insertion order, looked up by equality.
 */
public class ArrayBackedMap<K, V> extends AbstractMap<K, V> {
    private final ArrayList<Entry<K, V>> entries = new ArrayList<>();

    @Override
    public V put(K key, V value) {
        // Each put is a linear scan, and Objects.equals lets a null key match a null key.
        for (Entry<K, V> entry : entries) {
            if (Objects.equals(entry.getKey(), key)) {
                // A repeated key keeps its place in the list and returns its old value.
                return entry.setValue(value);
            }
        }
        entries.add(new SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // The view reads the list live, so removing through its iterator removes the entry from
        // the map.
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                return entries.iterator();
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
