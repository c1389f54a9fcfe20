package app.ui.state

import kotlinx.coroutines.flow.MutableStateFlow

/** What a sheet shows. */
sealed interface SheetState

object LoadingState : SheetState

object ErrorState : SheetState

object EmptyState : SheetState

/** The sheet shows its content: the selected payment method's code and its bank account result, if any. */
class ReadyState(
    val paymentMethodCode: String?,
    val bankAccountResult: Any?,
    val dismissRequested: Boolean = false,
) : SheetState {
    companion object {
        /**
         * The static form of copy with defaults. The mask numbers the fields as the state's full form does, and a set
         * bit keeps that field's value: bit 0 paymentMethodCode, bit 1 bankAccountResult, bit 17 dismissRequested. The
         * other arguments stand for fields that this program does not hold.
         */
        @JvmStatic
        fun copy(
            state: ReadyState,
            paymentMethodCode: String?,
            bankAccountResult: Any?,
            unheld2: Any?,
            unheld3: Any?,
            unheld4: Any?,
            unheld5: Boolean,
            unheld6: Boolean,
            unheld7: Any?,
            unheld8: Any?,
            unheld9: Boolean,
            unheld10: Any?,
            unheld11: Any?,
            unheld12: Boolean,
            dismissRequested: Boolean,
            unheld14: Any?,
            mask: Int,
        ): ReadyState = ReadyState(
            if (mask and 1 != 0) state.paymentMethodCode else paymentMethodCode,
            if (mask and 2 != 0) state.bankAccountResult else bankAccountResult,
            if (mask and (1 shl 17) != 0) state.dismissRequested else dismissRequested,
        )
    }
}

/** The sheet's shown state as it changes. */
class SheetStateHolder(initial: SheetState) {
    val flow = MutableStateFlow(initial)
}
