package app.ui

import W1.NamedArgument

/** A navigation destination: its route and the arguments it takes. */
class Destination(@JvmField val route: String, @JvmField val arguments: ArrayList<NamedArgument>)

object Routes {
    /** The route with each name and value added as a query parameter, in the map's order. */
    @JvmStatic
    fun fill(route: String, values: Map<*, *>): String =
        if (values.isEmpty()) route else values.entries.joinToString("&", "$route?") { "${it.key}=${it.value}" }
}
