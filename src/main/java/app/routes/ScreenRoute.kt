package app.routes

/** A screen's route, by name. */
class ScreenRoute(@JvmField val name: String)
