package app.ui.address

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.flow.MutableStateFlow
import rendering.Rendering

/** The address input screen. */
@Composable
fun AddressActions(activity: AddressElementActivity) {
    Rendering.show("InputAddressScreen")
}

/** The autocomplete screen, for the country that the entry carries. */
@Composable
fun AddressActions(activity: AddressElementActivity, entry: NavBackStackEntry) {
    Rendering.show("AutocompleteScreen", entry.arguments?.getString("country"))
}

/** Address autocomplete: the predictions that the places search finds for a query. */
class AddressViewModel(private val findPredictions: suspend (String) -> List<String>) : ViewModel() {
    val predictions = MutableStateFlow<List<String>>(emptyList())

    suspend fun search(query: String) {
        predictions.value = findPredictions(query)
    }
}
