package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for a card number.
 */
public class CardNumberEditText extends StripeEditText {
    /** A value the field keeps for its callers. */
    public Object U;

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
