package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for a BECS debit account number.
 */
public class BecsDebitAccountNumberEditText extends StripeEditText {
    public BecsDebitAccountNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
