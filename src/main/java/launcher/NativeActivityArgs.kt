package launcher

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import java.io.Serializable
import params.SheetConfiguration

/**
 * The native sheet's launch arguments: its configuration, the session as synced before the launch
 * and the name of the flow that opened the sheet (null when it was opened on its own).
 */
class NativeActivityArgs(
    val configuration: SheetConfiguration,
    val syncResponse: SyncResponse,
    val elementsContext: String?,
) : Serializable

/** A synced session: its manifest and its features. */
class SyncResponse(val manifest: FinancialConnectionsSessionManifest, val features: SessionFeatures) : Serializable

/** The names of the features the session has enabled. */
class SessionFeatures(val enabled: Set<String>) : Serializable
