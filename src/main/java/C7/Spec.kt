package C7

/** How a field is shown: two flags, a style and a label; the bit flags it is made with are not kept. */
class Spec(
    @JvmField val enabled: Boolean,
    @JvmField val active: Boolean,
    @JvmField val style: Any?,
    @JvmField val label: String?,
    @Suppress("UNUSED_PARAMETER") flags: Int
)
