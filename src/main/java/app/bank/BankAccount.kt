package app.bank

import app.destinations.Destination
import app.selection.PaneState
import app.selection.SavedPane

/** The bank account form as its route holds it. */
class BankAccountRoute(
    val isVerification: Boolean,
    val headerInfo: Any?,
    val formState: Any?,
    val badgeUpdateSelected: Boolean,
    val isFormTouched: Boolean,
    val isVerificationSubInfoExpanded: Boolean,
    val inRecoveryFlow: Boolean,
    val showSliderCheckbox: Boolean,
    val isValid: Boolean,
    val pane: PaneState?,
    val linkInfo: Any?,
    val linkedAccount: Any?,
    val showInstantBadge: Boolean
)

/** The bank account form's state, with the destination it shows. */
data class BankAccountState(
    val isVerification: Boolean,
    val headerInfo: Any?,
    val formState: Any?,
    val destination: Destination,
    val badgeUpdateSelected: Boolean,
    val isFormTouched: Boolean,
    val isVerificationSubInfoExpanded: Boolean,
    val inRecoveryFlow: Boolean,
    val showSliderCheckbox: Boolean,
    val isValid: Boolean,
    val pane: SavedPane?,
    val linkInfo: Any?,
    val linkedAccount: Any?,
    val showInstantBadge: Boolean
)
