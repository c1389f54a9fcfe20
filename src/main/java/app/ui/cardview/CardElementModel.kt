/*
 * Pairs a card element's config and presenter-holding binder with an initial value.
 */
package app.ui.cardview

import app.ui.card.CardElementConfig
import app.ui.data.CardElementPresenter

class CardElementBinder(val presenter: CardElementPresenter)

class CardElementModel(val config: CardElementConfig, val binder: CardElementBinder, val initialValue: Any?)
