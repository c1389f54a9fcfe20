package app.links

/** The kind of link a tap reacts to. */
enum class ClickableType { CLICKABLE }
