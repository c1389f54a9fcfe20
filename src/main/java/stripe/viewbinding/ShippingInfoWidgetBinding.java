/*
 * Implements BindingRoot for the shipping address form so that generic binding code can reach the
 * form's outermost view. It also gives direct access to the state field's layout. The constructor
 * accepts every field and layout of the form, but only those two references outlive it.
 */
package stripe.viewbinding;

import binding.BindingRoot;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

import android.view.View;

/**
 * The binding of the shipping address form: of the views it is made with, it keeps the root and
 * the state field's layout.
 */
public final class ShippingInfoWidgetBinding implements BindingRoot {
    public final ShippingInfoWidget rootView;
    public final TextInputLayout stateLayout;

    public ShippingInfoWidgetBinding(ShippingInfoWidget rootView, CountryTextInputLayout countryLayout, StripeEditText addressLineOneInput, StripeEditText addressLineTwoInput, StripeEditText cityInput, StripeEditText nameInput, StripeEditText phoneNumberInput, StripeEditText postalCodeInput, StripeEditText stateInput, TextInputLayout addressLineOneLayout, TextInputLayout addressLineTwoLayout, TextInputLayout cityLayout, TextInputLayout nameLayout, TextInputLayout phoneNumberLayout, TextInputLayout postalCodeLayout, TextInputLayout stateLayout) {
        this.rootView = rootView;
        this.stateLayout = stateLayout;
    }

    /**
     * Answers with the widget itself, so the root is the ShippingInfoWidget and not any view
     * inside it.
     */
    @Override
    public View root() {
        return rootView;
    }
}
