package app.screens

import app.cards.CardRange
import app.routes.ScreenRoute

/** The screen that a route opens for a text, with the card range. */
class ResolvedScreen(@JvmField val route: ScreenRoute, @JvmField val text: String, @JvmField val cardRange: CardRange)
