package app.financial

/** A status while an action is still pending. */
class PendingStatus
