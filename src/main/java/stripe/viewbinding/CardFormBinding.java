/*
 * View binding for a card form rooted at a CardFormLayout. bind looks up seven required children
 * by resource ID in a fixed nested order and hands them to the constructor. The first one missing
 * stops binding with a NullPointerException naming that ID's resource. The divider is kept as a
 * plain View, the only lookup without a cast.
 */
package stripe.viewbinding;

import binding.BindingRoot;

import views.CardFormLayout;
import views.ScreenHelper;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.PostalCodeEditText;

public final class CardFormBinding implements BindingRoot {
    public final MaterialCardView cardContainer;
    public final CardMultilineWidget cardWidget;
    public final CountryTextInputLayout countryLayout;
    public final View divider;
    public final TextView errorText;
    public final PostalCodeEditText postalCodeInput;
    public final TextInputLayout postalCodeLayout;
    public final CardFormLayout rootView;

    /**
     * Stores each view as given without checks; the root keeps its CardFormLayout type.
     */
    public CardFormBinding(CardFormLayout cardFormLayout, CardMultilineWidget cardMultilineWidget, MaterialCardView materialCardView, CountryTextInputLayout countryTextInputLayout, View view, TextView textView, PostalCodeEditText postalCodeEditText, TextInputLayout textInputLayout) {
        this.rootView = cardFormLayout;
        this.cardWidget = cardMultilineWidget;
        this.cardContainer = materialCardView;
        this.countryLayout = countryTextInputLayout;
        this.divider = view;
        this.errorText = textView;
        this.postalCodeInput = postalCodeEditText;
        this.postalCodeLayout = textInputLayout;
    }

    public static CardFormBinding bind(CardFormLayout cardFormLayout) {
        // i follows the ID being looked up, so the throw below can report which one was missing.
        int i = 2131296405;
        // A child found with the wrong class fails this cast with ClassCastException, not the
        // missing-view error.
        CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) ScreenHelper.findChildById(cardFormLayout, 2131296405);
        if (cardMultilineWidget != null) {
            i = 2131296406;
            MaterialCardView materialCardView = (MaterialCardView) ScreenHelper.findChildById(cardFormLayout, 2131296406);
            if (materialCardView != null) {
                i = 2131296448;
                CountryTextInputLayout countryTextInputLayout = (CountryTextInputLayout) ScreenHelper.findChildById(cardFormLayout, 2131296448);
                if (countryTextInputLayout != null) {
                    i = 2131296449;
                    // Any View is accepted here, so only absence can fail this step.
                    View dividerView = ScreenHelper.findChildById(cardFormLayout, 2131296449);
                    if (dividerView != null) {
                        i = 2131296517;
                        TextView textView = (TextView) ScreenHelper.findChildById(cardFormLayout, 2131296517);
                        if (textView != null) {
                            i = 2131296750;
                            PostalCodeEditText postalCodeEditText = (PostalCodeEditText) ScreenHelper.findChildById(cardFormLayout, 2131296750);
                            if (postalCodeEditText != null) {
                                i = 2131296751;
                                TextInputLayout textInputLayout = (TextInputLayout) ScreenHelper.findChildById(cardFormLayout, 2131296751);
                                if (textInputLayout != null) {
                                    // Reached only after all seven lookups return non-null.
                                    return new CardFormBinding(cardFormLayout, cardMultilineWidget, materialCardView, countryTextInputLayout, dividerView, textView, postalCodeEditText, textInputLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // e.g. a missing postal code input leaves i at its ID, and getResourceName turns that ID
        // into the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(cardFormLayout.getResources().getResourceName(i)));
    }

    @Override
    public final View root() {
        // Returns the CardFormLayout given to bind, typed as View.
        return this.rootView;
    }
}
