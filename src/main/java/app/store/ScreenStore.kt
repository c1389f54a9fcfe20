package app.store

import java.util.concurrent.atomic.AtomicReference

/** The state behind the card screens: the navigation between them. */
class ScreenStore(@JvmField val navigation: ScreenNavigation)

/** Moves between screens. */
class ScreenNavigation(@JvmField val stack: ScreenStack) {
    fun transitionTo(screen: Any?) = stack.current.set(screen)
}

/** Holds the screen shown. */
class ScreenStack(initial: Any?) {
    @JvmField val current = AtomicReference(initial)
}
