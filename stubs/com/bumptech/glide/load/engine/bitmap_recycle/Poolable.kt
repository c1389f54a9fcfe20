// Stand-in for Glide's Poolable: a key that goes back to its pool through offer() once no map holds it.
package com.bumptech.glide.load.engine.bitmap_recycle

fun interface Poolable {
    fun offer()
}
