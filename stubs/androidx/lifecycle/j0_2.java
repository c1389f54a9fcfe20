// Stand-in for AndroidX Lifecycle's static helpers (the view tree's owners, a view model's scope, a created view model's saved state).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.viewmodel.CreationExtras;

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

    /** The saved state of a view model being created, from the default arguments its creation extras carry. */
    public static SavedStateHandle d(CreationExtras extras) {
        return SavedStateHandleKt.createSavedStateHandle(extras);
    }
}
