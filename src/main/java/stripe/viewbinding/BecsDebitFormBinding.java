/*
 * View binding for a BECS direct-debit form. bind looks up nine required children of the given
 * root view by resource ID, in a fixed nested order, and passes them to the constructor. The first
 * missing child stops binding with a NullPointerException naming that ID's resource. root()
 * returns the view passed to bind.
 */
package stripe.viewbinding;

import binding.BindingRoot;

import views.ScreenHelper;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.BecsDebitBsbEditText;
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView;
import com.stripe.android.view.EmailEditText;
import com.stripe.android.view.StripeEditText;

public final class BecsDebitFormBinding implements BindingRoot {
    public final BecsDebitAccountNumberEditText accountNumberInput;
    public final TextInputLayout accountNumberLayout;
    public final BecsDebitBsbEditText bsbInput;
    public final TextInputLayout bsbLayout;
    public final EmailEditText emailInput;
    public final TextInputLayout emailLayout;
    public final BecsDebitMandateAcceptanceTextView mandateText;
    public final StripeEditText nameInput;
    public final TextInputLayout nameLayout;
    /**
     * The view that bind searched by ID; root() returns it.
     */
    public final View rootView;

    /**
     * Stores the views as given, with no lookups or null checks, so any caller other than bind
     * must supply every view itself.
     */
    public BecsDebitFormBinding(View view, BecsDebitAccountNumberEditText becsDebitAccountNumberEditText, TextInputLayout textInputLayout, BecsDebitBsbEditText becsDebitBsbEditText, TextInputLayout textInputLayout2, EmailEditText emailEditText, TextInputLayout textInputLayout3, BecsDebitMandateAcceptanceTextView becsDebitMandateAcceptanceTextView, StripeEditText stripeEditText, TextInputLayout textInputLayout4) {
        this.rootView = view;
        this.accountNumberInput = becsDebitAccountNumberEditText;
        this.accountNumberLayout = textInputLayout;
        this.bsbInput = becsDebitBsbEditText;
        this.bsbLayout = textInputLayout2;
        this.emailInput = emailEditText;
        this.emailLayout = textInputLayout3;
        this.mandateText = becsDebitMandateAcceptanceTextView;
        this.nameInput = stripeEditText;
        this.nameLayout = textInputLayout4;
    }

    public static BecsDebitFormBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup fails the throw below
        // can name the missing view.
        int i = 2131296305;
        // Each lookup runs only after the previous one succeeded; a child found with the wrong
        // class fails this cast with ClassCastException rather than the missing-view error.
        BecsDebitAccountNumberEditText becsDebitAccountNumberEditText = (BecsDebitAccountNumberEditText) ScreenHelper.findChildById(view, 2131296305);
        if (becsDebitAccountNumberEditText != null) {
            i = 2131296306;
            TextInputLayout textInputLayout = (TextInputLayout) ScreenHelper.findChildById(view, 2131296306);
            if (textInputLayout != null) {
                i = 2131296389;
                // e.g. if the BSB input is absent, i keeps its ID, no later lookup runs and
                // control falls straight to the throw.
                BecsDebitBsbEditText becsDebitBsbEditText = (BecsDebitBsbEditText) ScreenHelper.findChildById(view, 2131296389);
                if (becsDebitBsbEditText != null) {
                    i = 2131296390;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ScreenHelper.findChildById(view, 2131296390);
                    if (textInputLayout2 != null) {
                        i = 2131296509;
                        EmailEditText emailEditText = (EmailEditText) ScreenHelper.findChildById(view, 2131296509);
                        if (emailEditText != null) {
                            i = 2131296510;
                            TextInputLayout textInputLayout3 = (TextInputLayout) ScreenHelper.findChildById(view, 2131296510);
                            if (textInputLayout3 != null) {
                                i = 2131296626;
                                BecsDebitMandateAcceptanceTextView becsDebitMandateAcceptanceTextView = (BecsDebitMandateAcceptanceTextView) ScreenHelper.findChildById(view, 2131296626);
                                if (becsDebitMandateAcceptanceTextView != null) {
                                    i = 2131296691;
                                    StripeEditText stripeEditText = (StripeEditText) ScreenHelper.findChildById(view, 2131296691);
                                    if (stripeEditText != null) {
                                        i = 2131296692;
                                        TextInputLayout textInputLayout4 = (TextInputLayout) ScreenHelper.findChildById(view, 2131296692);
                                        if (textInputLayout4 != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new BecsDebitFormBinding(view, becsDebitAccountNumberEditText, textInputLayout, becsDebitBsbEditText, textInputLayout2, emailEditText, textInputLayout3, becsDebitMandateAcceptanceTextView, stripeEditText, textInputLayout4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ID is turned into its resource name through the root's Resources; an ID those
        // resources do not know makes getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View root() {
        // The root is the view given to bind, not one of the looked-up children.
        return this.rootView;
    }
}
