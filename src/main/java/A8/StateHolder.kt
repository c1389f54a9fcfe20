package A8

import kotlinx.coroutines.flow.StateFlow
import o6.PaymentConfiguration

/** Gives the payment configuration it was made with. */
class ConfigProvider(private val configuration: PaymentConfiguration) {
    fun get(): Any = configuration
}

/** Holds a pane's view model. */
class StateHolder(@JvmField val viewModel: PaneViewModel)

class PaneViewModel(@JvmField val store: PaneStore)

/** Keeps the flow of the pane's state. */
class PaneStore(@JvmField val flow: StateFlow<Any?>)
