package linking

/** A link, by the label it shows. */
class LinkEntry(val label: String)
