package app.events

/** Something that happened to a list item. */
abstract class ItemEvent
