package app.paymentsheet

import app.activity.HostActivityLauncher
import app.clicks.ClickAction
import java.util.function.Supplier

/** The payment sheet: its two click actions, the host's launcher, its id, and its switches and options. */
class PaymentSheet(
    @JvmField val primaryClick: ClickAction,
    @JvmField val secondaryClick: ClickAction,
    @JvmField val hostActivityLauncher: HostActivityLauncher,
    @JvmField val id: Int,
    @JvmField val shown: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val options: Set<*>,
)

/** What a payment sheet is made from. */
class PaymentHolder(@JvmField val dependencies: Dependencies) {
    /** The providers of the sheet's enabled flag and options. */
    class Dependencies(@JvmField val enabledProvider: Supplier<Boolean>, @JvmField val optionsProvider: Supplier<Set<*>>)
}
