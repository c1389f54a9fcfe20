package j8

/** A card number range and the data found for it. */
class CardRange(@JvmField val data: Any?)
