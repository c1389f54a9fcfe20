package C7

/** How a field is shown: two flags, a style, a label, and flags given as bits. */
class Spec(
    @JvmField val enabled: Boolean,
    @JvmField val active: Boolean,
    @JvmField val style: Any?,
    @JvmField val label: String?,
    @JvmField val flags: Int
)
