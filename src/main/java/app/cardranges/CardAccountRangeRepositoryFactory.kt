package app.cardranges

/** Makes the repositories of card number ranges. */
class CardAccountRangeRepositoryFactory
