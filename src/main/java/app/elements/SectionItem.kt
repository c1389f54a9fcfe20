package app.elements

/** An item of a section; with a filter it shows only where the filter's key is accepted. */
class SectionItem(@JvmField val id: String, @JvmField val filter: SectionFilter?)

/** The key an item's visibility depends on. */
class SectionFilter(@JvmField val key: String)
