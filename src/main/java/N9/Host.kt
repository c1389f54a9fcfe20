package N9

/** Hosts a dismissible screen; dismissing runs onDismiss when it is set. */
class Host(@JvmField val onDismiss: (() -> Any?)?) {
    fun dismiss() {
        onDismiss?.invoke()
    }
}
