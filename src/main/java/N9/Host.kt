package N9

import Qa.Runnable

/** Something that can be dismissed. */
interface Dismissible

/** Hosts a dismissible screen; dismissing runs onDismiss when it is set. */
class Host(@JvmField val onDismiss: Runnable?) {
    fun dismiss() {
        onDismiss?.get()
    }
}
