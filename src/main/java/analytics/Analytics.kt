package analytics

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import java.util.Locale

/** An analytics event: its name, its params, and whether the name takes the product's prefix. */
class AnalyticsEvent(val name: String, val params: Map<String, String>, @Suppress("UNUSED_PARAMETER") includePrefix: Boolean)

/** Keeps the events the flow tracks, in order; analytics are not sent anywhere here. */
class FinancialConnectionsAnalyticsTracker {
    val tracked = ArrayList<AnalyticsEvent>()

    fun track(event: AnalyticsEvent) {
        tracked.add(event)
    }
}

/** The pane as analytics name it. */
fun paneValue(pane: Pane): String = pane.name.lowercase(Locale.ROOT)

enum class ErrorCode { WEB_BROWSER_UNAVAILABLE, UNEXPECTED_ERROR }

enum class EventName { ERROR }

class EventMetadata(val errorCode: ErrorCode?)

/** An event told to the sheet's event listener. */
class SheetEvent(@Suppress("UNUSED_PARAMETER") name: EventName, val metadata: EventMetadata)
