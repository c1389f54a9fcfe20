package U6

import com.stripe.android.financialconnections.SheetViewModel
import x7.Event

object Navigation {
    /** Hands the event to the sheet's view model. */
    @JvmStatic
    fun dispatch(viewModel: SheetViewModel, event: Event, flag: Boolean, defaults: Int) {
        viewModel.onEvent(event)
    }
}
