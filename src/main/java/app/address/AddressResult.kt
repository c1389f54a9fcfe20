package app.address

import app.addressui.AddressController
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The outcome of address collection. */
class AddressResult

/** Hands the result to the controller and closes the activity. */
class AddressResultJob(
    private val controller: AddressController,
    private val activity: AddressElementActivity,
    private val result: AddressResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.result = result
        activity.finish()
    }
}
