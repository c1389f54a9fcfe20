/*
 * View binding for card number, expiry, CVC and postal code inputs, built from one of two layouts.
 * bind reads a CardEntryLayout and bindLinear reads a plain LinearLayout; each calls its own
 * constructor, which sets variant so root() knows which layout it holds. Both look children up by
 * resource ID in a fixed nested order and stop with a NullPointerException naming the first
 * missing resource. The two layouts fill some fields with different kinds of view, so code reading
 * contentLayout or cardNumberContainer must allow for both.
 */
package stripe.viewbinding;

import binding.BindingRoot;

import views.CardEntryLayout;
import views.ScreenHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class CardNumberBinding implements BindingRoot {
    public final CardBrandView cardBrandView;
    public final CardNumberEditText cardNumberInput;
    public final TextInputLayout cardNumberLayout;
    // 0 when bound from a CardEntryLayout, 1 when bound from a plain LinearLayout.
    public final int variant;
    public final CvcEditText cvcInput;
    public final TextInputLayout cvcLayout;
    /**
     * Variant 0 stores the TextInputLayout found after the postal code input here; variant 1
     * stores the inner LinearLayout found by bindLinear.
     */
    public final LinearLayout contentLayout;
    /**
     * A FrameLayout in variant 0 and a CardNumberTextInputLayout in variant 1, hence the ViewGroup
     * type.
     */
    public final ViewGroup cardNumberContainer;
    public final ExpiryDateEditText expiryInput;
    public final TextInputLayout expiryLayout;
    public final PostalCodeEditText postalCodeInput;
    /**
     * Typed as LinearLayout so it can hold either the CardEntryLayout from bind or the plain
     * LinearLayout from bindLinear.
     */
    public final LinearLayout root;

    /**
     * Used by bind: sets variant 0, makes the entry layout root and stores each of the ten
     * children in its field.
     */
    public CardNumberBinding(CardEntryLayout entryLayout, CardBrandView cardBrandView, CardNumberEditText cardNumberEditText, TextInputLayout textInputLayout, FrameLayout frameLayout, CvcEditText cvcEditText, TextInputLayout textInputLayout2, ExpiryDateEditText expiryDateEditText, TextInputLayout textInputLayout3, PostalCodeEditText postalCodeEditText, TextInputLayout textInputLayout4) {
        this.variant = 0;
        this.root = entryLayout;
        this.cardBrandView = cardBrandView;
        this.cardNumberInput = cardNumberEditText;
        this.cardNumberLayout = textInputLayout;
        this.cardNumberContainer = frameLayout;
        this.cvcInput = cvcEditText;
        this.cvcLayout = textInputLayout2;
        this.expiryInput = expiryDateEditText;
        this.expiryLayout = textInputLayout3;
        this.postalCodeInput = postalCodeEditText;
        this.contentLayout = textInputLayout4;
    }

    public static CardNumberBinding bind(CardEntryLayout entryLayout) {
        // i always holds the ID being looked up, so the throw at the end names the first missing
        // view.
        int i = 2131296403;
        // A child found with the wrong class fails its cast with ClassCastException instead of the
        // missing-view error, both in this method and in bindLinear.
        CardBrandView cardBrandView = (CardBrandView) ScreenHelper.findChildById(entryLayout, 2131296403);
        if (cardBrandView != null) {
            i = 2131296407;
            CardNumberEditText cardNumberEditText = (CardNumberEditText) ScreenHelper.findChildById(entryLayout, 2131296407);
            if (cardNumberEditText != null) {
                i = 2131296409;
                TextInputLayout textInputLayout = (TextInputLayout) ScreenHelper.findChildById(entryLayout, 2131296409);
                if (textInputLayout != null) {
                    i = 2131296439;
                    // This container is the one stored as cardNumberContainer for variant 0.
                    FrameLayout frameLayout = (FrameLayout) ScreenHelper.findChildById(entryLayout, 2131296439);
                    if (frameLayout != null) {
                        i = 2131296455;
                        CvcEditText cvcEditText = (CvcEditText) ScreenHelper.findChildById(entryLayout, 2131296455);
                        if (cvcEditText != null) {
                            i = 2131296456;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ScreenHelper.findChildById(entryLayout, 2131296456);
                            if (textInputLayout2 != null) {
                                i = 2131296537;
                                ExpiryDateEditText expiryDateEditText = (ExpiryDateEditText) ScreenHelper.findChildById(entryLayout, 2131296537);
                                if (expiryDateEditText != null) {
                                    i = 2131296538;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ScreenHelper.findChildById(entryLayout, 2131296538);
                                    if (textInputLayout3 != null) {
                                        i = 2131296752;
                                        PostalCodeEditText postalCodeEditText = (PostalCodeEditText) ScreenHelper.findChildById(entryLayout, 2131296752);
                                        if (postalCodeEditText != null) {
                                            i = 2131296753;
                                            TextInputLayout textInputLayout4 = (TextInputLayout) ScreenHelper.findChildById(entryLayout, 2131296753);
                                            if (textInputLayout4 != null) {
                                                // Reached only after all ten lookups return non-null
                                                // views.
                                                return new CardNumberBinding(entryLayout, cardBrandView, cardNumberEditText, textInputLayout, frameLayout, cvcEditText, textInputLayout2, expiryDateEditText, textInputLayout3, postalCodeEditText, textInputLayout4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // e.g. if the expiry input is missing, i still holds its ID and getResourceName turns it
        // into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(entryLayout.getResources().getResourceName(i)));
    }

    /**
     * Builds the same binding from a plain LinearLayout with its own set of IDs; only the brand
     * view's ID is shared with bind, and eleven children must be present.
     */
    public static CardNumberBinding bindLinear(LinearLayout linearLayout) {
        int i = 2131296403;
        CardBrandView cardBrandView = (CardBrandView) ScreenHelper.findChildById(linearLayout, 2131296403);
        if (cardBrandView != null) {
            i = 2131296408;
            // This FrameLayout must exist for binding to continue, but it is only tested for null
            // and is not kept in any field.
            if (((FrameLayout) ScreenHelper.findChildById(linearLayout, 2131296408)) != null) {
                i = 2131296521;
                CardNumberEditText cardNumberEditText = (CardNumberEditText) ScreenHelper.findChildById(linearLayout, 2131296521);
                if (cardNumberEditText != null) {
                    i = 2131296523;
                    CvcEditText cvcEditText = (CvcEditText) ScreenHelper.findChildById(linearLayout, 2131296523);
                    if (cvcEditText != null) {
                        i = 2131296524;
                        ExpiryDateEditText expiryDateEditText = (ExpiryDateEditText) ScreenHelper.findChildById(linearLayout, 2131296524);
                        if (expiryDateEditText != null) {
                            i = 2131296527;
                            PostalCodeEditText postalCodeEditText = (PostalCodeEditText) ScreenHelper.findChildById(linearLayout, 2131296527);
                            if (postalCodeEditText != null) {
                                i = 2131296800;
                                // The inner LinearLayout becomes contentLayout, where bind stores
                                // a TextInputLayout instead.
                                LinearLayout linearLayout2 = (LinearLayout) ScreenHelper.findChildById(linearLayout, 2131296800);
                                if (linearLayout2 != null) {
                                    i = 2131296905;
                                    // Stored as cardNumberContainer, the field that holds a
                                    // FrameLayout in variant 0.
                                    CardNumberTextInputLayout cardNumberTextInputLayout = (CardNumberTextInputLayout) ScreenHelper.findChildById(linearLayout, 2131296905);
                                    if (cardNumberTextInputLayout != null) {
                                        i = 2131296907;
                                        TextInputLayout textInputLayout = (TextInputLayout) ScreenHelper.findChildById(linearLayout, 2131296907);
                                        if (textInputLayout != null) {
                                            i = 2131296908;
                                            TextInputLayout textInputLayout2 = (TextInputLayout) ScreenHelper.findChildById(linearLayout, 2131296908);
                                            if (textInputLayout2 != null) {
                                                i = 2131296911;
                                                TextInputLayout textInputLayout3 = (TextInputLayout) ScreenHelper.findChildById(linearLayout, 2131296911);
                                                if (textInputLayout3 != null) {
                                                    // Passes ten of the eleven views in lookup order,
                                                    // leaving out the FrameLayout that was only checked
                                                    // for presence.
                                                    return new CardNumberBinding(linearLayout, cardBrandView, cardNumberEditText, cvcEditText, expiryDateEditText, postalCodeEditText, linearLayout2, cardNumberTextInputLayout, textInputLayout, textInputLayout2, textInputLayout3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as bind; i names whichever of the eleven IDs was missing first.
        throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(i)));
    }

    @Override
    public final View root() {
        // Both branches return the same root object; variant 0 casts it to CardEntryLayout, which
        // holds because the constructor that sets variant 0 stores a CardEntryLayout.
        switch (this.variant) {
            case 0:
                return (CardEntryLayout) this.root;
            default:
                return this.root;
        }
    }

    /**
     * Used by bindLinear: sets variant 1 and maps the views to fields differently from the first
     * constructor, e.g. the CardNumberTextInputLayout goes to cardNumberContainer and the inner
     * LinearLayout to contentLayout.
     */
    public CardNumberBinding(LinearLayout linearLayout, CardBrandView cardBrandView, CardNumberEditText cardNumberEditText, CvcEditText cvcEditText, ExpiryDateEditText expiryDateEditText, PostalCodeEditText postalCodeEditText, LinearLayout linearLayout2, CardNumberTextInputLayout cardNumberTextInputLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
        this.variant = 1;
        this.root = linearLayout;
        this.cardBrandView = cardBrandView;
        this.cardNumberInput = cardNumberEditText;
        this.cvcInput = cvcEditText;
        this.expiryInput = expiryDateEditText;
        this.postalCodeInput = postalCodeEditText;
        this.contentLayout = linearLayout2;
        this.cardNumberContainer = cardNumberTextInputLayout;
        this.cardNumberLayout = textInputLayout;
        this.cvcLayout = textInputLayout2;
        this.expiryLayout = textInputLayout3;
    }
}
