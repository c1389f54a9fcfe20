/*
 * Checks FactoryRegistry.put. A given route is stored under the key made from its three classes,
 * and a null route stores the shared default route instead.
 */
package reflect.cache

import keys.ClassTripleKey
import load.LoadRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import transcode.PassThroughTranscoder

class FactoryRegistryTest {
    @Test
    fun putStoresRouteOrDefault() {
        val registry = FactoryRegistry()
        val route = LoadRoute(String::class.java, Int::class.java, Long::class.java, emptyList(), null)
        registry.put(String::class.java, Int::class.java, Long::class.java, route)
        registry.put(Any::class.java, String::class.java, Int::class.java, null)

        assertSame(route, registry.cache.get(ClassTripleKey(String::class.java, Int::class.java, Long::class.java)))
        val stored = registry.cache.get(ClassTripleKey(Any::class.java, String::class.java, Int::class.java)) as LoadRoute
        // The stored value is the shared default instance, not a fresh route made for this key.
        assertSame(FactoryRegistry.defaultValue, stored)
        // That default has a single step from Any to Any with a pass-through transcoder.
        val step = stored.steps.single()
        assertEquals(Any::class.java, step.dataClass)
        assertEquals(Any::class.java, step.transcodeClass)
        assertEquals(PassThroughTranscoder::class.java, step.transcoder.javaClass)
    }
}
