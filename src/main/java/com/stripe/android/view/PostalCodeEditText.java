/*
 * Adds no behaviour to StripeEditText; its attribute constructor lets layout XML inflate it.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for a postal code.
 */
public class PostalCodeEditText extends StripeEditText {
    public PostalCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
