@file:JvmName("Maps")

package util

/** The map with entry first, then the entries of map. */
fun <K, V> mapWithEntry(entry: Pair<K, V>, map: Map<K, V>): Map<K, V> = mapOf(entry) + map

/** The entries whose value is not null. */
fun <K, V : Any> filterNotNullValues(map: Map<K, V?>): Map<K, V> =
    buildMap { map.forEach { (key, value) -> if (value != null) put(key, value) } }
