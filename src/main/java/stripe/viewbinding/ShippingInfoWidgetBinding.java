package stripe.viewbinding;

import binding.BindingRoot;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

import android.view.View;

/**
 * Holds the views of the shipping address form: the country, and each field with its layout.
 */
public final class ShippingInfoWidgetBinding implements BindingRoot {
    public final ShippingInfoWidget rootView;
    public final CountryTextInputLayout countryLayout;
    public final StripeEditText addressLineOneInput;
    public final StripeEditText addressLineTwoInput;
    public final StripeEditText cityInput;
    public final StripeEditText nameInput;
    public final StripeEditText phoneNumberInput;
    public final StripeEditText postalCodeInput;
    public final StripeEditText stateInput;
    public final TextInputLayout addressLineOneLayout;
    public final TextInputLayout addressLineTwoLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneNumberLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout stateLayout;

    public ShippingInfoWidgetBinding(ShippingInfoWidget rootView, CountryTextInputLayout countryLayout, StripeEditText addressLineOneInput, StripeEditText addressLineTwoInput, StripeEditText cityInput, StripeEditText nameInput, StripeEditText phoneNumberInput, StripeEditText postalCodeInput, StripeEditText stateInput, TextInputLayout addressLineOneLayout, TextInputLayout addressLineTwoLayout, TextInputLayout cityLayout, TextInputLayout nameLayout, TextInputLayout phoneNumberLayout, TextInputLayout postalCodeLayout, TextInputLayout stateLayout) {
        this.rootView = rootView;
        this.countryLayout = countryLayout;
        this.addressLineOneInput = addressLineOneInput;
        this.addressLineTwoInput = addressLineTwoInput;
        this.cityInput = cityInput;
        this.nameInput = nameInput;
        this.phoneNumberInput = phoneNumberInput;
        this.postalCodeInput = postalCodeInput;
        this.stateInput = stateInput;
        this.addressLineOneLayout = addressLineOneLayout;
        this.addressLineTwoLayout = addressLineTwoLayout;
        this.cityLayout = cityLayout;
        this.nameLayout = nameLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    public View root() {
        return rootView;
    }
}
