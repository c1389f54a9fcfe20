/*
 * Declares an empty presenter type that the card element binder holds.
 */
package app.ui.data

class CardElementPresenter
