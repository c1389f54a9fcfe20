package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Card entry laid out over several lines.
 */
public class CardMultilineWidget extends LinearLayout {
    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
