// Stand-in for AndroidX SavedState's SavedStateRegistryOwner.
package androidx.savedstate;

public interface SavedStateRegistryOwner {
}
