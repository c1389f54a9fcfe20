package Ia

/** Gets the result of suspended work once it is there. */
fun interface i_2 {
    fun resumeWith(result: Any?)
}
