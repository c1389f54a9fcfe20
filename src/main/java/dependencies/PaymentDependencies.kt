package dependencies

import android.app.Application

/** What the application's payment parts share. */
class PaymentDependencies(val application: Application)
