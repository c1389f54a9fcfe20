package app.sheet

import androidx.lifecycle.ViewModel
import app.payments.CardRange
import app.selection.PaneState
import app.store.ScreenNavigation
import kotlinx.coroutines.flow.StateFlow

enum class SheetLayout {
    Horizontal,
    Vertical
}

/** What started a checkout. */
enum class CheckoutIdentifier {
    SheetBottomBuy
}

/** The sheet's settings. */
class SheetConfig(@JvmField val layout: SheetLayout)

/** The arguments the sheet was started with. */
class CheckoutArguments(@JvmField val mode: Any?)

/** The current selection. */
class Selections(@JvmField val current: StateFlow<PaneState?>)

/** Decides whether payment details must be collected again before checkout, and collects them. */
class RecollectionHandler(
    private val requirement: (intent: Any?, details: Any?, mode: Any?) -> Boolean,
    private val launcher: (details: Any?, callback: (Any?) -> Unit) -> Unit
) {
    fun isRequired(intent: Any?, details: Any?, mode: Any?) = requirement(intent, details, mode)

    fun launch(details: Any?, callback: (Any?) -> Unit) = launcher(details, callback)
}

/** The selection and what proceeding with it does. */
class SheetViewModel(@JvmField val selection: StateFlow<PaneState?>, private val onProceed: () -> Unit) : ViewModel() {
    fun proceed() = onProceed()
}

/** The checkout of the selection. */
class CheckoutViewModel(
    @JvmField val selections: Selections,
    @JvmField val cardRange: StateFlow<CardRange?>,
    @JvmField val arguments: CheckoutArguments,
    @JvmField val recollectionHandler: RecollectionHandler,
    @JvmField val config: SheetConfig,
    @JvmField val navigation: ScreenNavigation,
    private val onCheckout: (PaneState?, CheckoutIdentifier) -> Unit
) : ViewModel() {
    fun checkout(pane: PaneState?, identifier: CheckoutIdentifier) = onCheckout(pane, identifier)
}

/** Called back with a result; [index] 2 checks out the selection that recollection gives. */
class CheckoutCallback(private val viewModel: CheckoutViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = viewModel.checkout(result as PaneState?, CheckoutIdentifier.SheetBottomBuy)
}
