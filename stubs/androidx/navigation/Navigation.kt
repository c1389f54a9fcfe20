// Stand-in for AndroidX Navigation: a graph's destinations by route with their arguments, a controller's back stack, and a navigator's state.
package androidx.navigation

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A destination: its route, its arguments and the content shown for an entry of it. */
open class NavDestination(val route: String, val arguments: List<NamedNavArgument>, val content: (NavBackStackEntry) -> Unit)

/** A destination on the back stack, with the arguments it was reached with. */
class NavBackStackEntry(val destination: NavDestination, val arguments: Bundle?)

/** Collects the destinations of a graph, in the order they are added. */
class NavGraphBuilder {
    val destinations = ArrayList<NavDestination>()
}

class NamedNavArgument(val name: String, val type: NavType?)

class NavArgumentBuilder {
    var type: NavType? = null
}

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).type)

/** Holds the back stack; the current destination is that of its last entry. */
class NavController {
    val backStack = ArrayList<NavBackStackEntry>()

    val currentDestination: NavDestination?
        get() = backStack.lastOrNull()?.destination

    /** Pops the last entry; false when no destination is left after it, or none was there to pop. */
    fun popBackStack(): Boolean = backStack.removeLastOrNull() != null && backStack.isNotEmpty()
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
