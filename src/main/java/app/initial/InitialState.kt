package app.initial

/** What the confirmation screen starts with. */
class InitialState
