// Stand-in for AndroidX Lifecycle's ViewTreeViewModelStoreOwner: the ViewModelStoreOwner that a view tree holds.
@file:JvmName("ViewTreeViewModelStoreOwner")

package androidx.lifecycle

import android.view.View

/** The tag under which a view holds the ViewModelStoreOwner of its tree. */
private const val VIEW_MODEL_STORE_OWNER_TAG = 0x7f0a0001

@JvmName("set")
fun View.setViewTreeViewModelStoreOwner(owner: ViewModelStoreOwner?) {
    setTag(VIEW_MODEL_STORE_OWNER_TAG, owner)
}

/** The ViewModelStoreOwner set on the view or its nearest ancestor, else null. */
@JvmName("get")
fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
    var view: View? = this
    while (view != null) {
        (view.getTag(VIEW_MODEL_STORE_OWNER_TAG) as? ViewModelStoreOwner)?.let { return it }
        view = view.parent as? View
    }
    return null
}
