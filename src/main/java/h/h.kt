package h

/** Launches the screen of a next action with input. */
fun interface d_2 {
    fun a(input: Any?, options: Any?)
}

/** Launches the screen of a next action with input. */
fun interface i_2 {
    fun a(input: Any?, options: Any?)
}
