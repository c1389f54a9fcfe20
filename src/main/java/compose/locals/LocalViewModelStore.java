/*
 * Resolves the ViewModelStoreOwner for the current composition. get first reads the key
 * composition-local, and only when that yields null does it read the current Android view and ask
 * the view tree for its owner, which can still return null.
 */
package compose.locals;

import runtime.DynamicLocal;
import runtime.EqualityPolicy;
import runtime.GroupComposer;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class LocalViewModelStore {
    public static final DynamicLocal key = new DynamicLocal(NullSentinel.INSTANCE, EqualityPolicy.INSTANCE);

    public static ViewModelStoreOwner get(GroupComposer composer) {
        // Start and end calls must pair: the outer group ends on both paths, and the inner group
        // opens and closes only around the fallback.
        composer.startGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(key);
        if (owner == null) {
            // Nothing provided: fall back to the owner attached to the current view tree.
            composer.startGroup(1382572291);
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return owner;
    }
}
