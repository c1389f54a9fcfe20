package navigation

import androidx.navigation.NavGraphBuilder

/** Builds a navigation graph. */
typealias NavBuilder = NavGraphBuilder
