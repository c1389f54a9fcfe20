package app.core;

/**
 * Pairs a lifecycle owner with a saved-state registry owner; both are fixed at construction.
 */
public final class OwnerPair {
    public final androidx.lifecycle.F_2 lifecycleOwner;
    public final c2.f_2 savedStateRegistryOwner;

    public OwnerPair(androidx.lifecycle.F_2 lifecycleOwner, c2.f_2 savedStateRegistryOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
    }
}
