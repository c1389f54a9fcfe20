package keys

/** Holds the key bytes a primitive is built from. */
class KeyInput(private val bytes: ByteArray) {
    fun value(): ByteArray = bytes
}
