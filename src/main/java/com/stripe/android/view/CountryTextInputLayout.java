/*
 * A TextInputLayout subclass with no behaviour of its own; the (Context, AttributeSet) constructor
 * lets layout XML inflate it.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Layout holding the country selection.
 */
public class CountryTextInputLayout extends TextInputLayout {
    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
