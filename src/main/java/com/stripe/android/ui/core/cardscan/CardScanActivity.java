package com.stripe.android.ui.core.cardscan;

import android.app.Activity;

/**
 * The screen that scans a card. Scanning needs a camera, which is not part of this build.
 */
public class CardScanActivity extends Activity {
    /** Read by callers to load the class before use. */
    public static int M;
}
