package app.wrappers

/** A wrapper, chosen by kind, over the two values. */
class ComposeWrapper(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
