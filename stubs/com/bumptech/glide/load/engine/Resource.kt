// Stand-in for Glide's Resource: a loaded resource.
package com.bumptech.glide.load.engine

open class Resource(private val value: Any?) {
    fun get(): Any? = value
}
