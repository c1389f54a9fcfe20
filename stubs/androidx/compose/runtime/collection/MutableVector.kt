// Stand-in for Compose runtime's MutableVector: made with its slots and size, which it does not keep.
package androidx.compose.runtime.collection

class MutableVector<T>(@Suppress("UNUSED_PARAMETER") content: Array<T?>, @Suppress("UNUSED_PARAMETER") size: Int)
