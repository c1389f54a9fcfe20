package app.payments

import com.stripe.android.stripecardscan.cardscan.CardScanResultCallback
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import scanning.ScanResultHandler

/** Hands the sheet's scan results to the handler. */
class ScanResultAdapter(private val handler: ScanResultHandler) : CardScanResultCallback {
    override fun onCardScanSheetResult(result: CardScanSheetResult) = handler.onScanResult(result)
}

/** Holds the card scan sheet that CardScanLauncher made. */
class ScanSheetHolder(val sheet: CardScanSheet)
