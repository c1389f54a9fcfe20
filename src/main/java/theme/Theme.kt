package theme

object ThemeColors {
    /** The colour of borders, ARGB. */
    const val border = 0xFFD6DCE3L
}

/** The style the sheet is shown in. */
enum class ThemeStyle { DEFAULT, DARK }
