package forms

/** A form field's entry: its value, and whether it is complete. */
data class FieldEntry(val value: String?, val isComplete: Boolean) {
    companion object {
        /** The entry with another value. */
        fun withValue(entry: FieldEntry, value: String?): FieldEntry = entry.copy(value = value)
    }
}
