package C9

/** The state that a card range's data holds once the range is known. */
class CardRangeState
