/*
 * Holds a lifecycle owner and a saved-state registry owner together in one immutable pair; the
 * constructor stores both references as given, with no null checks.
 */
package app.core;

public final class OwnerPair {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner;

    public OwnerPair(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
    }
}
