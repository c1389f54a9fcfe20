package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for a card's expiry date.
 */
public class ExpiryDateEditText extends StripeEditText {
    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
