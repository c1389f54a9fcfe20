package tags

/** The listeners kept on a view under its holder tag. */
class ListenerHolder {
    val listeners = ArrayList<Any>()
}
