package app.tasks

/** The actions a payment sheet's clicks start. */
class CoroutineActions
