package D9;

import binding.BindingRoot;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the card scan screen, whose root holds the fragment container.
 */
public final class ScanViewBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public ScanViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View root() {
        return this.rootView;
    }
}
