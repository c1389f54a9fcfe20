package app.clicks

import app.tasks.CoroutineActions

/** A click of the kind on the actions. */
class ClickAction(@JvmField val actions: CoroutineActions, @JvmField val kind: Int)
