package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for a BECS debit BSB number.
 */
public class BecsDebitBsbEditText extends StripeEditText {
    public BecsDebitBsbEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
