/*
 * Minimal view binding whose only view is a FragmentContainerView, stored by the constructor and
 * returned unchanged by root(); no lookups or checks happen here.
 */
package stripe.viewbinding;

import binding.BindingRoot;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding implements BindingRoot {
    public final FragmentContainerView rootView;

    public FragmentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    @Override
    public final View root() {
        return this.rootView;
    }
}
