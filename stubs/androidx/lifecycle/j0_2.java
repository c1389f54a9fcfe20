// Stand-in for AndroidX Lifecycle's static helpers (the view tree's owners, a view model's scope).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import app.lifecycle.ViewModelStoreHolder;

public final class j0_2 {
    /** The tag under which a view holds the ViewModelStoreOwner of its tree. */
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 0x7f0a0001;

    /** The ViewModelStoreOwner set on the view or its nearest ancestor, else null. */
    public static t0_2 g(View view) {
        while (view != null) {
            Object owner = view.getTag(VIEW_MODEL_STORE_OWNER_TAG);
            if (owner instanceof t0_2) {
                return (t0_2) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The view model's scope. */
    public static ViewModelStoreHolder j(ViewModel viewModel) {
        return new ViewModelStoreHolder(ViewModelKt.getViewModelScope(viewModel));
    }
}
