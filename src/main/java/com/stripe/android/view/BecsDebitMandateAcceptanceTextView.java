package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the text of the BECS debit mandate that the customer accepts.
 */
public class BecsDebitMandateAcceptanceTextView extends TextView {
    public BecsDebitMandateAcceptanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
