package scanning

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

/** Receives how each card scan ended. */
fun interface ScanResultHandler {
    fun onScanResult(result: CardScanSheetResult)
}
