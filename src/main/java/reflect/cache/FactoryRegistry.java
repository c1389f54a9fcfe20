/*
 * Stores load routes keyed by a triple of classes, and stores a pass-through default route when
 * put receives null. Writes lock the cache map itself.
 */
package reflect.cache;

import collection.ArrayBackedMap;

import keys.ClassTripleKey;

import load.DecodeStep;
import load.LoadRoute;

import transcode.PassThroughTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class FactoryRegistry {
    // Stored for keys that are registered without a route.
    public static final LoadRoute defaultValue;
    public final ArrayBackedMap cache = new ArrayBackedMap(0);
    public final AtomicReference pending = new AtomicReference<>();

    static {
        // The default route holds one step from Object to Object with a pass-through transcoder.
        DecodeStep step = new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(),
                new PassThroughTranscoder(0), null);
        defaultValue = new LoadRoute(Object.class, Object.class, Object.class, Collections.singletonList(step), null);
    }

    public final void put(Class first, Class second, Class third, LoadRoute route) {
        synchronized (this.cache) {
            // e.g. put(A, B, C, null) stores defaultValue under the key (A, B, C).
            this.cache.put(new ClassTripleKey(first, second, third), route == null ? defaultValue : route);
        }
    }
}
