// Stand-in for Glide's GroupedLinkedMap: the entry of its circular list, which links to itself when new.
package com.bumptech.glide.load.engine.bitmap_recycle

class GroupedLinkedMap {
    class LinkedEntry(@JvmField val key: Poolable?) {
        @JvmField
        var values: ArrayList<Any?>? = null

        @JvmField
        var next: LinkedEntry = this

        @JvmField
        var prev: LinkedEntry = this
    }
}
