package styling

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Theme
import theme.ThemeStyle

object ThemeMapping {
    /** The sheet's style for the theme the session names. */
    fun toStyle(theme: Theme): ThemeStyle = when (theme) {
        Theme.LIGHT -> ThemeStyle.DEFAULT
        Theme.DARK -> ThemeStyle.DARK
    }
}
