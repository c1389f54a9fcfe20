package com.stripe.android.ui.core.cardscan;

import D9.ScanViewBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.payments.CardScanLauncher;
import app.payments.ScanSheetHolder;
import app.ui.SupplierAdapter;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

/**
 * The screen that scans a card. Scanning needs a camera, which is not part of this build: each scan
 * arrives at the sheet's onResult, and its card number becomes this activity's result.
 */
public class CardScanActivity extends Activity {
    /** The sheet that the camera hands its scans to. */
    public ScanSheetHolder sheetHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ScanViewBinding) new SupplierAdapter(3, this).invoke()).root());
        sheetHolder = CardScanLauncher.createCardScanSheet(this, result -> {
            setResult(RESULT_OK, new Intent().putExtra("card_number", ((CardScanSheetResult.Completed) result).getPan()));
            finish();
        });
    }
}
