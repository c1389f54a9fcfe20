package H8

/** Gives the value it was made with. */
class Provider(private val value: Any?) {
    fun provide(): Any? = value
}
