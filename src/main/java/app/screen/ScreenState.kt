package app.screen

import app.cardrepo.CardRegion
import app.panes.PaneState

/** A list screen's state: the items it shows and the selection. */
class ScreenState(@JvmField val items: List<*>, @JvmField val selection: PaneState?) {
    companion object {
        /** The state with the given values; bit 1 of defaults keeps the state's items, bit 2 its selection. */
        @JvmStatic
        fun copy(state: ScreenState, items: List<*>?, selection: PaneState?, defaults: Int) =
            ScreenState(if (defaults and 1 != 0) state.items else items!!, if (defaults and 2 != 0) state.selection else selection)
    }
}

/** A screen's view: the arguments it was opened with. */
class ViewState(@JvmField val arguments: ViewArguments)

/** The arguments of a screen: the regions whose items it shows. */
class ViewArguments(@JvmField val regionFilter: CardRegion)
