package app.panes

import app.elements.SectionItem

/** What a pane shows. */
interface PaneState

/** A pane showing the item, with its detail and extra values when it has them. */
class PanePresent(@JvmField val item: SectionItem, @JvmField val detail: Any?, @JvmField val extra: Any?) : PaneState
