package app.ui.callbacks

import android.content.Context
import android.content.Intent
import app.ui.fields.FieldIdentifier
import billing.AddressCollectionMode

class FormFieldsHost(val identifier: FieldIdentifier)

class ShippingFieldCallback(val identifier: FieldIdentifier)

class NameFieldCallback(val identifier: FieldIdentifier)

/** Text fields whose text maps to the value of the first item whose prefix starts it. */
class TextFieldHost(val items: List<Item>) {
    class Item(val prefix: String, val value: Any?)
}

class AddressCollectionHost(val kind: AddressCollectionMode)

/** Starts activities from its context. */
class ActivityLauncherHost(val context: Context)

object ActivityLaunchers {
    @JvmStatic
    fun launch(host: ActivityLauncherHost, intent: Intent) {
        host.context.startActivity(intent)
    }
}
