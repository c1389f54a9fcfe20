package app.ui.card

class CardElementConfig

object CardStyles {
    /** The code of the US bank account payment method. */
    const val bankAccount = "us_bank_account"
}
