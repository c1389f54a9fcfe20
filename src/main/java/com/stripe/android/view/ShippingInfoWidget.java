/*
 * A LinearLayout whose children always stack vertically.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The form of a shipping address.
 */
public class ShippingInfoWidget extends LinearLayout {
    public ShippingInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the XML attributes, so it overrides any orientation given
        // there.
        setOrientation(VERTICAL);
    }
}
