package params

import java.io.Serializable

/** The session the sheet opens, and the key it is opened with. */
data class SheetConfiguration(val clientSecret: String, val publishableKey: String) : Serializable
