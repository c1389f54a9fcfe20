/*
 * A TextInputLayout subclass adding nothing of its own; its (Context, AttributeSet) constructor is
 * the one layout inflation calls.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Layout holding the card number field.
 */
public class CardNumberTextInputLayout extends TextInputLayout {
    public CardNumberTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
