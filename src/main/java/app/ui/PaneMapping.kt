package app.ui

import androidx.navigation.NavDestination

object PaneMapping {
    /** The pane a destination shows: its route. */
    fun fromDestination(destination: NavDestination): String? = destination.route
}
