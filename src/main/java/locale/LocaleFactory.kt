package locale

import di.Provider
import java.util.Locale

object LocaleFactory {
    /** Gives the default locale. */
    @JvmField
    val instance = Provider<Locale> { Locale.getDefault() }
}
