package E7

/** A field's configuration, which a spec is made from. */
class Config(@JvmField val enabled: Boolean, @JvmField val style: Any?, @JvmField val label: String?)
