/*
 * Checks that createCardScanSheet returns a holder whose sheet keeps the activity it was made for
 * and passes each result to the given handler unchanged, so a Completed scan reaches the callback
 * as the same object.
 */
package app.payments

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardScanLauncherTest {
    @Test
    fun sheetResultsReachTheHandler() {
        val received = ArrayList<CardScanSheetResult>()
        val activity = CardScanActivity()
        val holder = CardScanLauncher.createCardScanSheet(activity) { received.add(it) }
        val result = CardScanSheetResult.Completed("4242424242424242")

        holder.sheet.onResult(result)

        assertEquals(listOf(result), received)
        assertEquals(activity, holder.sheet.activity)
    }
}
