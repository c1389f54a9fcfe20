package o6

import android.content.Context
import android.content.SharedPreferences

/** The publishable key and account the payments run with; instance is the one in use. */
class PaymentConfiguration(@JvmField val publishableKey: String, @JvmField val accountId: String?) {
    companion object {
        @JvmField
        var instance: PaymentConfiguration? = null
    }
}

/** The preferences the payment configuration is kept in. */
class PrefsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("PrefsStore", Context.MODE_PRIVATE)
}
