/*
 * Adds nothing to StripeEditText; the attribute constructor lets layout XML inflate it.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field for a card's CVC.
 */
public class CvcEditText extends StripeEditText {
    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
