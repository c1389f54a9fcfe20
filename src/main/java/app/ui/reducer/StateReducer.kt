package app.ui.reducer

/** Keeps the last state it was given. */
class StateReducer {
    var state: Any? = null
        private set

    fun reduce(value: Any?): Any? {
        state = value
        return value
    }
}
