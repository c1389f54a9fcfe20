package nativeflow

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import dependencies.PaymentDependencies
import launcher.SyncResponse
import params.SheetConfiguration
import theme.ThemeStyle

/** Where the flow's web authentication stands; it is saved with the sheet's state. */
sealed class WebAuthFlowState : Parcelable

/** No web authentication has started. */
class WebAuthFlowInitial private constructor() : WebAuthFlowState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val instance = WebAuthFlowInitial()

        @JvmField
        val CREATOR = object : Parcelable.Creator<WebAuthFlowInitial> {
            override fun createFromParcel(source: Parcel): WebAuthFlowInitial = instance

            override fun newArray(size: Int): Array<WebAuthFlowInitial?> = arrayOfNulls(size)
        }
    }
}

/**
 * The native sheet's state. firstInit is true until the sheet has started once; testMode is true
 * for a session that is not live.
 */
class NativeSheetState(
    val webAuthFlow: WebAuthFlowState,
    val firstInit: Boolean,
    val configuration: SheetConfiguration,
    val enabledFeatures: Set<String>,
    val testMode: Boolean,
    val error: Throwable?,
    val completed: Boolean,
    val initialPane: Pane,
    val theme: ThemeStyle,
    val manualEntryEnabled: Boolean,
    val singleAccount: Boolean,
    val elementsContext: String?,
)

/** The native sheet's view model; initialSyncResponse is the session handed over on the first start only. */
class NativeViewModel(
    val dependencies: PaymentDependencies,
    val initialSyncResponse: SyncResponse?,
    val state: NativeSheetState,
) : ViewModel() {
    /** Closes the sheet; set by the activity that holds the view model. */
    @JvmField
    var onClose: (Throwable?) -> Unit = {}

    /** The pane last left by going back. */
    @JvmField
    var backNavigationPane: String? = null

    fun onBackNavigation(pane: String?) {
        backNavigationPane = pane
    }

    fun close(error: Throwable?) = onClose(error)
}
