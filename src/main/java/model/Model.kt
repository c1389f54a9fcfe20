package model

/** A model's id; its text is the id. */
class ModelId(private val id: String) {
    override fun toString(): String = id
}

/** A model's key; its text is the key. */
class ModelKey(private val key: String) {
    override fun toString(): String = key
}
