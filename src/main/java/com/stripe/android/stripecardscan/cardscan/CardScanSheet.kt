package com.stripe.android.stripecardscan.cardscan

import android.app.Activity
import camera.CardScanner
import com.stripe.android.ui.core.cardscan.CardScanActivity

/** How a card scan ended: with the card's number, or with the error that stopped it. */
sealed class CardScanSheetResult {
    class Completed(val pan: String) : CardScanSheetResult()

    class Failed(val error: Throwable) : CardScanSheetResult()
}

/** Receives the result of each scan. */
fun interface CardScanResultCallback {
    fun onCardScanSheetResult(result: CardScanSheetResult)
}

/** A sheet over the activity that scans a card and hands each result to its callback. */
class CardScanSheet private constructor(val activity: Activity, private val callback: CardScanResultCallback) {
    /** Starts a scan; its result comes back through onResult. */
    fun present() = CardScanner.scan(
        activity,
        { pan -> onResult(CardScanSheetResult.Completed(pan)) },
        { error -> onResult(CardScanSheetResult.Failed(error)) },
    )

    /** Hands a scan's result to the callback. */
    fun onResult(result: CardScanSheetResult) = callback.onCardScanSheetResult(result)

    companion object {
        @JvmStatic
        fun create(activity: CardScanActivity, callback: CardScanResultCallback): CardScanSheet =
            CardScanSheet(activity, callback)
    }
}
