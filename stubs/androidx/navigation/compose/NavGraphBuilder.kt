// Stand-in for Navigation Compose's composable and dialog destinations: the content runs as a plain call.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    destinations.add(NavDestination(route, arguments, content))
}

/** Holds the kind of destination shown as a dialog over the one below it. */
class DialogNavigator {
    class Destination(route: String, arguments: List<NamedNavArgument>, content: (NavBackStackEntry) -> Unit) :
        NavDestination(route, arguments, content)
}

fun NavGraphBuilder.dialog(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    destinations.add(DialogNavigator.Destination(route, arguments, content))
}
