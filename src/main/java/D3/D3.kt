package D3

/** A listener for messaging results. */
class j_2

/** Keeps the task sources still waiting for an answer. */
class n_2 {
    @JvmField
    val b = ArrayList<a4.h_2>()
}
