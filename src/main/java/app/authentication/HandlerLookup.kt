package app.authentication

/** Looks up the next-action handlers, when [enabled]. */
class HandlerLookup(@JvmField val enabled: Boolean)
