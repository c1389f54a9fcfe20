package app.factory

import app.forms.FormInteractor
import app.payments.CardRange
import app.store.ScreenStore

object InteractorFactory {
    /** The interactor of the card form for [cardRange]. */
    @JvmStatic
    fun create(store: ScreenStore, cardRange: CardRange) = FormInteractor(store, cardRange)
}
