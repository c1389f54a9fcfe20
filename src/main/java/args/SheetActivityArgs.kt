package args

import params.SheetConfiguration
import java.io.Serializable

/** What the sheet activity is started with. */
data class SheetActivityArgs(val configuration: SheetConfiguration) : Serializable
