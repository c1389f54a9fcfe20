package Qa

/** A function of no arguments. */
fun interface a_2 {
    fun a(): Any?
}
