/*
 * A FrameLayout subclass that adds no behaviour; its (Context, AttributeSet) constructor lets
 * layout XML inflate it.
 */
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The payment sheet's primary button.
 */
public class PrimaryButton extends FrameLayout {
    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
