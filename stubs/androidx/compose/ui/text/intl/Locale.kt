// Stand-in for Compose UI's text Locale: the platform's default locale.
package androidx.compose.ui.text.intl

class Locale(private val platformLocale: java.util.Locale) {
    val language: String
        get() = platformLocale.language

    val region: String
        get() = platformLocale.country

    companion object {
        val current: Locale
            get() = Locale(java.util.Locale.getDefault())
    }
}
