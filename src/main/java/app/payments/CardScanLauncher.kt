/*
 * Wraps a CardScanSheet, created for the activity with the handler adapted by ScanResultAdapter,
 * in a returned ScanSheetHolder.
 */
package app.payments

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.ui.core.cardscan.CardScanActivity
import scanning.ScanResultHandler

object CardScanLauncher {
    @JvmStatic
    fun createCardScanSheet(
        activity: CardScanActivity,
        resultHandler: ScanResultHandler
    ): ScanSheetHolder {
        return ScanSheetHolder(
            CardScanSheet.create(
                activity,
                ScanResultAdapter(resultHandler)
            )
        )
    }
}
