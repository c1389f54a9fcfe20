// Stand-in for AndroidX Navigation: destinations, back stack entries, the controller and a navigator's state.
package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class NavDestination(val route: String?)

class NavBackStackEntry

/** Navigates among the destinations given, the last one current. */
class NavController(vararg destinations: NavDestination) {
    private val backStack = ArrayDeque(destinations.asList())

    val currentDestination: NavDestination?
        get() = backStack.lastOrNull()

    /** Pops the current destination; false when no destination is left to show. */
    fun popBackStack(): Boolean {
        backStack.removeLastOrNull()
        return backStack.isNotEmpty()
    }
}

/** A navigator's back stack. */
open class NavigatorState(entries: List<NavBackStackEntry>) {
    private val entries = MutableStateFlow(entries)

    val backStack: StateFlow<List<NavBackStackEntry>> = this.entries

    /** Removes the entry and every entry above it. */
    open fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) {
        entries.value = entries.value.takeWhile { it != popUpTo }
    }
}
