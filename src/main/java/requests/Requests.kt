package requests

import android.content.Intent
import collection.KeyedArrayMap

/** Takes an Intent that a finished request hands back. */
fun interface IntentReceiver {
    fun onIntent(intent: Intent)
}

/** The requests still waiting for an answer, by their key. */
class PendingRequests {
    val pending = KeyedArrayMap<String, Any?>()
}
