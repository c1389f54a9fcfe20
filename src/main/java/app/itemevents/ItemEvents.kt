package app.itemevents

import app.events.ItemEvent

/** The item's first event. */
class FirstEvent : ItemEvent()

/** The item's second event. */
class SecondEvent : ItemEvent()

/** The item's third event. */
class ThirdEvent : ItemEvent()
