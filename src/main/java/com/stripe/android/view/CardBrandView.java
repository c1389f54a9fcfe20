package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows the brand of the card being entered.
 */
public class CardBrandView extends FrameLayout {
    public CardBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
