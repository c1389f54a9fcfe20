/*
 * Adds nothing to StripeEditText; the attribute constructor lets layout XML inflate it.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for an email address.
 */
public class EmailEditText extends StripeEditText {
    public EmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
