package injection

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import dependencies.PaymentDependencies
import launcher.SyncResponse
import nativeflow.NativeSheetState
import nativeflow.NativeViewModel
import params.SheetConfiguration
import java.util.function.Supplier

/** Keeps each application's dependencies, made on first use. */
class CoreComponentHolder {
    private val components = HashMap<Application, PaymentDependencies>()

    @Synchronized
    fun get(application: Application): PaymentDependencies =
        components.getOrPut(application) { PaymentDependencies(application) }

    companion object {
        val instance = CoreComponentHolder()
    }
}

/** Builds the native sheet's view model from the application's dependencies and what the sheet started with. */
class NativeSheetComponent(
    dependencies: PaymentDependencies,
    initialSyncResponse: SyncResponse?,
    val savedState: SavedStateHandle,
    val application: Application,
    state: NativeSheetState,
    val configuration: SheetConfiguration,
) {
    val viewModelProvider = Supplier { NativeViewModel(dependencies, initialSyncResponse, state) }
}
