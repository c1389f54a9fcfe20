/*
 * View binding for a primary button with two constructors: inflate builds variant 0 from an
 * inflated layout, while the FrameLayout constructor sets variant 1. root() returns the stored
 * view either way.
 */
package stripe.viewbinding;

import binding.BindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class PrimaryButtonBinding implements BindingRoot {
    public final int variant;
    public final View rootView;

    public PrimaryButtonBinding(View view) {
        this.variant = 0;
        this.rootView = view;
    }

    public static PrimaryButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // add the view itself.
        View inflate = layoutInflater.inflate(2131493033, viewGroup, false);
        if (inflate != null) {
            return new PrimaryButtonBinding(inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View root() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }

    /**
     * The PrimaryButton argument is not stored; only the FrameLayout is kept.
     */
    public PrimaryButtonBinding(FrameLayout frameLayout, PrimaryButton primaryButton) {
        this.variant = 1;
        this.rootView = frameLayout;
    }
}
