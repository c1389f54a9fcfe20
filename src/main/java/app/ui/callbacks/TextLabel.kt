package app.ui.callbacks

import rendering.Rendering

/** A lazy list item showing the text as a label of the given kind. */
class TextLabel(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        Rendering.show("TextLabel", kind, text)
        return Unit
    }
}
