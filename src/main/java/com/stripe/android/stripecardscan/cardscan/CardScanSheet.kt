package com.stripe.android.stripecardscan.cardscan

import android.app.Activity
import com.stripe.android.ui.core.cardscan.CardScanActivity

/** How a card scan ended: with the card's number. */
sealed class CardScanSheetResult {
    class Completed(val pan: String) : CardScanSheetResult()
}

/** Receives the result of each scan. */
fun interface CardScanResultCallback {
    fun onCardScanSheetResult(result: CardScanSheetResult)
}

/** A sheet over the activity that hands each scan result to its callback. */
class CardScanSheet private constructor(val activity: Activity, private val callback: CardScanResultCallback) {
    /** Hands a scan's result to the callback. */
    fun onResult(result: CardScanSheetResult) = callback.onCardScanSheetResult(result)

    companion object {
        @JvmStatic
        fun create(activity: CardScanActivity, callback: CardScanResultCallback): CardScanSheet =
            CardScanSheet(activity, callback)
    }
}
