package M7

import android.content.Context
import b4.LauncherFactory

/** The context of a payment and the factory of its launcher. */
class PaymentContext(@JvmField val factory: LauncherFactory, @JvmField val context: Context)

/** A successful result holding its value. */
class Result(@JvmField val value: Any?)
