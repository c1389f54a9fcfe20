package h

/** Launches the screen of a next action with input. */
fun interface BankAccountLauncher {
    fun launch(input: Any?, options: Any?)
}

/** Launches the screen of a next action with input. */
fun interface InstantDebitsLauncher {
    fun launch(input: Any?, options: Any?)
}
