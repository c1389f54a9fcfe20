/*
 * Runs one of many small behaviours chosen by the integer kind given at construction, each casting
 * its call argument and its single captured object to the types that branch expects. A caller must
 * pair a kind with a captured object and an argument of matching types, or the casts throw.
 * Branches pair form field entries with identifiers, pick address field labels per country, guard
 * sheet and screen closing, pick launchers, build view models and navigation routes, and record or
 * place layout. State is shared only through the captured objects, several of which have flows or
 * fields changed here.
 */
package app.ui.actions

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInRoot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ui.address.AddressActions
import app.ui.address.AddressViewModel
import app.ui.addressfields.AddressField
import app.ui.addressfields.PlacesAddressType
import app.ui.callbacks.ActivityLauncherHost
import app.ui.callbacks.ActivityLaunchers
import app.ui.callbacks.AddressCollectionHost
import app.ui.callbacks.FormFieldsHost
import app.ui.callbacks.NameFieldCallback
import app.ui.callbacks.ShippingFieldCallback
import app.ui.callbacks.TextFieldHost
import app.ui.cancel.CancelHandle
import app.ui.card.CardElementConfig
import app.ui.card.CardStyles
import app.ui.cardview.CardElementBinder
import app.ui.cardview.CardElementModel
import app.ui.component.LinkComponent
import app.ui.config.NativeLinkArgs
import app.ui.config.NativeLinkArgsMissingException
import app.ui.config.NativeLinkArgsSupplier
import app.ui.context.ContextUtils
import app.ui.data.CardElementPresenter
import app.ui.deeplink.DeeplinkResult
import app.ui.deeplink.DeeplinkStatus
import app.ui.deeplink.StateUpdate
import app.ui.fallback.FallbackLauncher
import app.ui.fields.AddressFormHolder
import app.ui.fields.AddressSection
import app.ui.fields.AutocompleteIcon
import app.ui.fields.BooleanFieldHost
import app.ui.fields.DropdownSection
import app.ui.fields.ErrorMessage
import app.ui.fields.FieldIdentifier
import app.ui.fields.FormFieldSource
import app.ui.fields.IdentifierProvider
import app.ui.fields.LengthFieldHost
import app.ui.fields.OptionalFieldHolder
import app.ui.fields.PlacesSection
import app.ui.formfield.FormFieldEntry
import app.ui.hosts.ActivityHost
import app.ui.launchers.LauncherHolder
import app.ui.link.LinkConfigHolder
import app.ui.link.LinkLauncher
import app.ui.manage.ManageAction
import app.ui.manage.ManageScreenState
import app.ui.manage.ManageState
import app.ui.panes.PaneState
import app.ui.pointer.PointerState
import app.ui.reducer.StateReducer
import app.ui.sheet.SheetCloser
import app.ui.state.EmptyState
import app.ui.state.ErrorState
import app.ui.state.LoadingState
import app.ui.state.ReadyState
import app.ui.state.SheetState
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// A lambda with one capture keeps that capture as state on the object.
class DispatchLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    /**
     * Kinds 0 to 28 each have their own branch, and any other value, negative ones too, falls to
     * the else branch, which casts scope to a placement scope and fails for other arguments.
     * Branches with side effects return Unit explicitly, so invoke always yields a value.
     */
    override fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            // The scope is handed to the captured host's paneStates.update, and the branch then
            // returns Unit.
            val paneState = scope as PaneState
            (captured as PaneActions).paneStates.update(paneState)
            Unit
        }
        1 -> {
            val manage = captured as ManageActivity
            // A close is requested only when the current state reports it cannot exit; when
            // canExit is true nothing happens. A state value that is not a ManageState makes the
            // cast throw.
            if (!(manage.viewModel.state.flow.value as ManageState).canExit()) {
                manage.viewModel.handleAction(ManageAction.CloseRequested)
            }
            Unit
        }
        2 -> {
            val reducer = scope as StateReducer
            // The result is whatever reduce returns for the captured screen state's current value.
            reducer.reduce((captured as ManageScreenState).value)
        }
        // Identity (===) is checked, not equality, so only the collection itself prints as the
        // placeholder; this stops a self-containing collection from recursing through toString. A
        // null element prints as "null".
        3 -> if (scope === captured) "(this Collection)" else scope.toString()
        4 -> {
            val entry = scope as Map.Entry<*, *>
            val map = captured
            // Key and value are checked separately; an entry with key "k" whose value is the map
            // itself renders as "k=(this Map)".
            StringBuilder().append(
                if (entry.key === map) "(this Map)" else entry.key.toString()
            )
                .append('=')
                .append(if (entry.value !== map) entry.value.toString() else "(this Map)")
                .toString()
        }
        5 -> {
            val entry = scope as FormFieldEntry
            // The entry becomes a one-element list keyed by the host's identifier; kinds 9, 10, 22
            // and 23 do the same with other host types.
            listOf(
                Pair((captured as FormFieldsHost).identifier, entry)
            )
        }
        6 -> {
            val raw = scope as String
            (captured as TextFieldHost).items.firstOrNull { raw.startsWith(it.prefix) }
                ?.value
        }
        7 -> {
            val country = scope as String?
            when ((captured as AddressCollectionHost).kind.ordinal) {
                0 -> if (country == "US" || country == "CA" || country == "GB") {
                    AddressField.entries
                        .filter { it != AddressField.PostalCode && it != AddressField.Name }
                        .map { it.label }
                        .toSet()
                } else {
                    AddressField.entries
                        .filter { it != AddressField.Name }
                        .map { it.label }
                        .toSet()
                }
                1 -> AddressField.entries
                    .map { it.label }
                    .toSet()
                2 -> emptySet()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        8 -> {
            val intent = scope as Intent
            // The intent goes to the captured launcher host, and the branch returns Unit.
            ActivityLaunchers.launch(captured as ActivityLauncherHost, intent)
            Unit
        }
        9 -> {
            val entry = scope as FormFieldEntry
            listOf(
                Pair((captured as ShippingFieldCallback).identifier, entry)
            )
        }
        10 -> {
            val entry = scope as FormFieldEntry
            listOf(
                Pair((captured as NameFieldCallback).identifier, entry)
            )
        }
        11 -> {
            val inherited = scope as Context
            // The captured context is resolved against the context passed in as scope, and the
            // result is returned.
            ContextUtils.resolve(captured as Context, inherited)
        }
        12 -> {
            // the last argument marks which parameters keep their defaults
            SheetCloser.close((captured as FinancialConnectionsSheetNativeActivity).viewModel, null, null, 1)
            Unit
        }
        13 -> {
            val config = scope as CardElementConfig
            // The presenter is wrapped in a binder, and the model's third argument is left null.
            CardElementModel(
                config,
                CardElementBinder(captured as CardElementPresenter),
                null,
            )
        }
        14 -> {
            // The holder's launcher is preferred when present; only when it is null is a launcher
            // built from the given host.
            val host = scope as ActivityHost
            (captured as LinkConfigHolder).launcher?.let { LinkLauncher(it) } ?: LinkLauncher(host)
        }
        15 -> {
            val state = scope as ModalBottomSheetValue
            // Any sheet value other than Hidden returns true at once. For Hidden, loading, error
            // and empty states also return true. A ready state returns false only when the method
            // code is "us_bank_account" and a bank account result exists.
            if (state != ModalBottomSheetValue.Hidden) {
                true
            } else {
                val viewModel = (captured as CustomerSheetActivity).viewModel
                when (val ready = viewModel.sheet.flow.value as SheetState) {
                    is LoadingState,
                    is ErrorState,
                    is EmptyState,
                    -> true
                    is ReadyState -> {
                        val bankAccountType = CardStyles.bankAccount
                        if (ready.paymentMethodCode == "us_bank_account" && ready.bankAccountResult != null) {
                            // Every ReadyState in items is replaced by a copy and other entries
                            // stay as they are, before false is returned.
                            viewModel.items.update { current ->
                                current.map {
                                    if (it is ReadyState) {
                                        // the last argument marks which parameters keep their defaults
                                        ReadyState.copy(
                                            it, null, null, null, null, null, false, false, null,
                                            null, false, null, null, false, true, null, 917503,
                                        )
                                    } else {
                                        it
                                    }
                                }
                            }
                            false
                        } else {
                            true
                        }
                    }
                }
            }
        }
        16 -> {
            // The lazy holder is resolved only when this branch runs, and its launcher is
            // preferred over one built from the host.
            val host = scope as ActivityHost
            ((captured as dagger.Lazy<*>).get() as LauncherHolder).launcher
                ?.let { FallbackLauncher(it) }
                ?: FallbackLauncher(host)
        }
        17 -> {
            val country = scope as String?
            val holder = captured as AddressFormHolder
            // A country is tracked only when non-null, and a null country uses the default field
            // list. A country missing from the map, such as "FR" when only "US" is present, gives
            // null, which orEmpty turns into no fields.
            if (country != null) {
                holder.controller.repository.tracker
                    .track(country)
            }
            val fieldsByCountry = holder.fieldsByCountry
            val countryFields =
                if (country != null) {
                    fieldsByCountry.map[country]
                } else {
                    fieldsByCountry.defaults
                }
            // onEach returns the list it walks, so the branch yields the fields it attached, or an
            // empty list.
            countryFields.orEmpty().onEach { field ->
                val type = holder.addressType
                val availability = holder.placesAvailability
                // Only an Address field whose display is a dropdown holding a places section gets
                // an icon. When autocomplete is unsupported, the icon is set to null, clearing any
                // earlier one.
                if (field.identifier() == FieldIdentifier.Address) {
                    val places = ((field as? AddressSection)?.display as? DropdownSection)
                        ?.content as? PlacesSection
                    if (places != null) {
                        val autocompleteIcon =
                            if ((type as? PlacesAddressType)
                                    ?.supportsAutocomplete(country, availability) == true
                            ) {
                                AutocompleteIcon(2131165614, 2131886387, true) { type.onAutocompleteClicked() }
                            } else {
                                null
                            }
                        (places.icon as MutableStateFlow<AutocompleteIcon?>).value = autocompleteIcon
                    }
                }
                // Each field in the list is attached to the holder's field values, whatever its
                // type.
                field.attach(holder.fieldValues)
            }
        }
        18 -> {
            val valid = scope as Boolean
            // An error appears only for input that is invalid on a required field; valid input or
            // an optional field gives null.
            if (!valid && (captured as OptionalFieldHolder).required) ErrorMessage(2131886491, null) else null
        }
        19 -> {
            val complete = scope as Boolean
            listOf(
                Pair((captured as BooleanFieldHost).identifier, FormFieldEntry(complete.toString(), complete))
            )
        }
        20 -> {
            val typed = scope as String
            val holder = captured as LengthFieldHost
            listOf(
                Pair(holder.identifier, FormFieldEntry(typed, typed.length == holder.spec.length))
            )
        }
        21 -> {
            (captured as CancelHandle).cancel()
            Unit
        }
        22 -> {
            val entry = scope as FormFieldEntry
            listOf(
                Pair((captured as FormFieldSource).identifier, entry)
            )
        }
        23 -> {
            val entry = scope as FormFieldEntry
            (captured as IdentifierProvider).let {
                listOf(
                    Pair(it.identifier(), entry)
                )
            }
        }
        24 -> {
            val creationArg = scope as CreationExtras
            // A captured handle is used when non-null; otherwise one is created from the creation
            // extras.
            val handle: SavedStateHandle = captured as SavedStateHandle? ?: creationArg.createSavedStateHandle()
            // The extras must carry the application, or this cast fails.
            val application = creationArg[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
            // Without arguments under "native_link_args" the branch throws, and no component is
            // built.
            val args = handle.get<NativeLinkArgs>("native_link_args")
                ?: throw NativeLinkArgsMissingException("NativeLinkArgs not found")
            // The application is passed in two positions, and the two suppliers differ only in
            // their second argument. The branch returns the component's provided view model.
            LinkComponent(
                args.configuration,
                NativeLinkArgsSupplier(args, 0),
                NativeLinkArgsSupplier(args, 1),
                application,
                handle,
                application,
                args.enabledFlag,
                args.launchMode,
            ).viewModelProvider.get()
        }
        25 -> {
            val builder = scope as NavGraphBuilder
            val activity = captured as AddressElementActivity
            // Two routes are registered on the builder. The second reads an optional country query
            // argument as a string and passes its back stack entry on.
            builder.composable(
                route = "InputAddress",
                content = {
                    AddressActions(activity)
                },
            )
            builder.composable(
                route = "Autocomplete?country={country}",
                arguments = listOf(
                    navArgument(
                        name = "country",
                    ) {
                        type = NavType.StringType
                    },
                ),
                content = {
                    AddressActions(activity, it)
                },
            )
            Unit
        }
        26 -> {
            val query = scope as String
            val viewModel = captured as AddressViewModel
            // invoke returns before the search finishes. The coroutine lives in the view model's
            // scope, and each call starts a new one without cancelling earlier searches.
            viewModel.viewModelScope.launch {
                viewModel.search(query)
            }
            Unit
        }
        27 -> {
            val state = scope as StateUpdate
            // A missing config throws here. For a url "base?a=1" and fragment "b=2", the new url
            // is "base?a=1&startPolling=true&b=2". A null fragment is appended as the text "null".
            val config = state.config!!
            val url = config.url + "&startPolling=true&" + (captured as Uri).fragment
            // the last argument marks which parameters keep their defaults
            StateUpdate.copy(state, false, null, DeeplinkStatus.INTERMEDIATE_DEEPLINK, DeeplinkResult(url), 5)
        }
        28 -> {
            val coordinates = scope as LayoutCoordinates
            (captured as PointerState).bounds = coordinates.boundsInRoot()
            Unit
        }
        else -> {
            // The captured placeable is placed at the origin of its parent within the given
            // placement scope.
            with(scope as Placeable.PlacementScope) {
                (captured as Placeable).place(0, 0)
            }
            Unit
        }
    }
}
