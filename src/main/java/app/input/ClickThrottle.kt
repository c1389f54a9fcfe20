package app.input

/** The time of the last click, in milliseconds. */
class ClickThrottle {
    var lastClickTime = 0L
}
