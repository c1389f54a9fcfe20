/*
 * Registers destinations in a Navigation Compose graph, either as full screens through composable
 * or as dialogs through dialog, and each destination's content only passes its route to
 * Rendering.show. Both paths turn the destination's named arguments into navigation arguments the
 * same way, so a route declares the same argument names whichever way it is registered. The
 * objects below each hold one fixed destination, and the caller decides which of the two methods
 * registers it.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import rendering.Rendering

/** Adds the sheet's destinations to a navigation graph; each shows its route. */
object NavDestinations {
    /** Adds the destination as a screen of its own. */
    fun addScreen(builder: NavGraphBuilder, destination: Destination) =
        builder.composable(destination.route, arguments(destination)) { Rendering.show("screen", destination.route) }

    /** Adds the destination as an overlay: a dialog over the screen below it. */
    fun addOverlay(builder: NavGraphBuilder, destination: Destination) =
        builder.dialog(destination.route, arguments(destination)) { Rendering.show("overlay", destination.route) }

    /**
     * Declares each argument by name only; the empty builder block leaves its type and default to
     * the library, and an empty argument list declares none.
     */
    private fun arguments(destination: Destination) = destination.arguments.map { navArgument(it.name) {} }
}

/**
 * Each fixed destination carries no arguments, so registering it declares none and its route has
 * no placeholders.
 */
object FirstScreen { val destination = Destination("first_screen", arrayListOf()) }
object SecondScreen { val destination = Destination("second_screen", arrayListOf()) }
object ThirdScreen { val destination = Destination("third_screen", arrayListOf()) }
object FourthScreen { val destination = Destination("fourth_screen", arrayListOf()) }
object FifthScreen { val destination = Destination("fifth_screen", arrayListOf()) }
object SixthScreen { val destination = Destination("sixth_screen", arrayListOf()) }
object SeventhScreen { val destination = Destination("seventh_screen", arrayListOf()) }
object EighthScreen { val destination = Destination("eighth_screen", arrayListOf()) }
object NinthScreen { val destination = Destination("ninth_screen", arrayListOf()) }
object TenthScreen { val destination = Destination("tenth_screen", arrayListOf()) }
object EleventhScreen { val destination = Destination("eleventh_screen", arrayListOf()) }
object TwelfthScreen { val destination = Destination("twelfth_screen", arrayListOf()) }
object ThirteenthScreen { val destination = Destination("thirteenth_screen", arrayListOf()) }
object FourteenthScreen { val destination = Destination("fourteenth_screen", arrayListOf()) }
object FifteenthScreen { val destination = Destination("fifteenth_screen", arrayListOf()) }
object SixteenthScreen { val destination = Destination("sixteenth_screen", arrayListOf()) }
/**
 * Overlay objects differ from the screens only in route; the name alone does not register them as
 * dialogs.
 */
object FirstOverlay { val destination = Destination("first_overlay", arrayListOf()) }
object SecondOverlay { val destination = Destination("second_overlay", arrayListOf()) }
object ThirdOverlay { val destination = Destination("third_overlay", arrayListOf()) }
object FourthOverlay { val destination = Destination("fourth_overlay", arrayListOf()) }
object FifthOverlay { val destination = Destination("fifth_overlay", arrayListOf()) }
