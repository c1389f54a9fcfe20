/*
 * Exercises DispatchLambda, which picks a case by its kind number and applies it to a captured
 * value and the single argument passed to invoke. Tests group related kinds: pane and manage
 * state, self-referencing container text, form field entries, card brand lookup, omitted address
 * fields, launchers and activities, the customer sheet, native link view models, the address
 * navigation graph, deeplinks and layout placement. Most checks compare the returned value. Others
 * inspect what the case changed on the captured object, such as a flow, a started intent, a
 * finishing flag or Rendering's recorded output. Robolectric supplies activities, shadows and the
 * application used as context.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.layout.*
import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.*
import app.ui.address.AddressViewModel
import app.ui.callbacks.*
import app.ui.cancel.CancelHandle
import app.ui.card.CardElementConfig
import app.ui.cardview.CardElementModel
import app.ui.component.NativeLinkViewModel
import app.ui.config.*
import app.ui.data.CardElementPresenter
import app.ui.deeplink.*
import app.ui.fallback.FallbackLauncher
import app.ui.fields.*
import app.ui.formfield.FormFieldEntry
import app.ui.hosts.ActivityHost
import app.ui.launchers.LauncherHolder
import app.ui.link.*
import app.ui.manage.*
import app.ui.panes.PaneState
import app.ui.pointer.PointerState
import app.ui.reducer.StateReducer
import app.ui.state.*
import billing.AddressCollectionMode
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.Job
import launcher.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import params.SheetConfiguration
import rendering.Rendering

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * kind chooses the case, captured is held by the lambda, and scope is the argument given to
     * invoke.
     */
    private fun run(kind: Int, captured: Any?, scope: Any?) = DispatchLambda(kind, captured).invoke(scope)

    /**
     * One shared identifier lets each expected pair be built once and compared by equality with
     * the case's output.
     */
    private val name = FieldIdentifier("name")

    @Test
    fun panesManageStateAndCancel() {
        val panes = PaneActions()
        val first = PaneState("consent")
        run(0, panes, PaneState("consent"))
        run(0, panes, first)
        // Two states with the same name leave a single consent entry, equal to the last state
        // stored.
        assertEquals(mapOf("consent" to first), panes.paneStates.value)

        val reducer = StateReducer()
        val state = ManageState(true)
        assertSame(state, run(2, ManageScreenState(state), reducer))
        // Kind 2 both returns the captured manage state and records it in the reducer passed as
        // argument.
        assertSame(state, reducer.state)

        val job = Job()
        run(21, CancelHandle(job), null)
        // Kind 21 cancels the captured job.
        assertTrue(job.isCancelled)
    }

    @Test
    fun closeRequestedOnlyWhenManageStateCannotExit() {
        val activity = ManageActivity()
        activity.viewModel.state.flow.value = ManageState(true)
        run(1, activity, null)
        // The first call, on a state that is editing, turns editing off.
        assertFalse((activity.viewModel.state.value as ManageState).editing)
        run(1, activity, null)
        // The second call, on a state no longer editing, must still not mark the view model
        // closed.
        assertFalse(activity.viewModel.closed)
    }

    @Test
    fun containersPrintThemselvesByName() {
        val list = ArrayList<Any>()
        // Kind 3 prints an element, writing (this Collection) when the element is the captured
        // list itself, as the standard collection toString does.
        assertEquals("(this Collection)", run(3, list, list))
        assertEquals("a", run(3, list, "a"))
        val map = HashMap<Any, Any>()
        assertEquals("(this Map)=1", run(4, map, mapOf(map to 1).entries.first()))
        // Kind 4 does the same for map entries, on either side of the = sign, when the key or
        // value is the captured map.
        assertEquals("k=(this Map)", run(4, map, mapOf("k" to map).entries.first()))
    }

    @Test
    fun entriesPairedWithTheirField() {
        val entry = FormFieldEntry("Jane", true)
        for ((kind, host) in listOf(
            5 to FormFieldsHost(name), 9 to ShippingFieldCallback(name), 10 to NameFieldCallback(name),
            22 to FormFieldSource(name), 23 to FormSection(name),
        )) assertEquals(listOf(name to entry), run(kind, host, entry))
        // A boolean becomes an entry whose text is its string form; false gives text false and
        // valid false.
        assertEquals(listOf(name to FormFieldEntry("false", false)), run(19, BooleanFieldHost(name), false))
        val spec = LengthFieldHost(name, LengthFieldHost.Spec(4))
        assertEquals(listOf(name to FormFieldEntry("1234", true)), run(20, spec, "1234"))
        // With length 4, only a four-character input is valid; three and five characters both give
        // invalid entries.
        for (typed in listOf("123", "12345")) assertEquals(listOf(name to FormFieldEntry(typed, false)), run(20, spec, typed))
    }

    @Test
    fun firstItemWhosePrefixStartsTheText() {
        val host = TextFieldHost(listOf("4" to "visa", "5" to "mastercard", "51" to "other").map { TextFieldHost.Item(it.first, it.second) })
        // "5100" matches both the "5" and "51" items, and the earlier item wins, so the lookup
        // follows list order rather than picking the longest prefix.
        assertEquals("mastercard", run(6, host, "5100"))
        // Text starting with no listed prefix gives null.
        assertNull(run(6, host, "9"))
    }

    @Test
    fun addressFieldsLeftOutPerModeAndCountry() {
        val automatic = AddressCollectionHost(AddressCollectionMode.Automatic)
        // Automatic mode with country CA leaves out four fields.
        assertEquals(setOf("line1", "line2", "city", "state"), run(7, automatic, "CA"))
        // With no country known, postalCode is left out as well.
        assertEquals(setOf("line1", "line2", "city", "state", "postalCode"), run(7, automatic, null))
        assertEquals(6, (run(7, AddressCollectionHost(AddressCollectionMode.Never), "US") as Set<*>).size)
        // Never mode leaves out six fields and Full leaves out none.
        assertEquals(emptySet<String>(), run(7, AddressCollectionHost(AddressCollectionMode.Full), "US"))
    }

    @Test
    fun countryFieldsAttachedWithAutocompleteIcon() {
        val places = PlacesSection()
        val address = AddressSection(FieldIdentifier.Address, DropdownSection(places))
        val nameSection = FormSection(name)
        var clicks = 0
        val holder = AddressFormHolder(
            AddressFormController(CountryRepository(CountryTracker())),
            FieldsByCountry(mapOf("US" to listOf(address, nameSection), "DE" to listOf(address)), listOf(nameSection)),
            app.ui.addressfields.PlacesAddressType(setOf("US")) { clicks++ },
            true,
            HashMap(),
        )
        // US is listed in the places type, so the dropdown section gets an autocomplete icon.
        run(17, holder, "US")
        val icon = places.icon.value!!
        // The icon and its content description are compared by resource ID.
        assertEquals(listOf(2131165614, 2131886387), listOf(icon.icon, icon.contentDescription))
        icon.onClick()
        assertEquals(1, clicks)
        assertSame(holder.fieldValues, nameSection.values)
        // Both sections receive the holder's own map of field values rather than a copy.
        assertSame(holder.fieldValues, address.values)
        run(17, holder, "DE")
        // DE is not a places country, so the icon is removed again.
        assertNull(places.icon.value)
        run(17, holder, null)
        // A null country is not recorded; the tracker keeps only the two countries passed.
        assertEquals(listOf("US", "DE"), holder.controller.repository.tracker.countries)
    }

    @Test
    fun launchersContextSheetAndCardModel() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val intent = Intent("open")
        run(8, ActivityLauncherHost(activity), intent)
        // Kind 8 starts the intent from the captured activity, which the shadow reports as the
        // next started activity.
        assertSame(intent, shadowOf(activity).nextStartedActivity)

        val application = RuntimeEnvironment.getApplication()
        assertSame(activity, run(11, activity, application))
        // Kind 11 returns the Activity whichever of the two values holds it.
        assertSame(activity, run(11, application, activity))

        val held = ActivityLauncherHost(application)
        val host = ActivityHost(activity)
        assertSame(held, (run(14, LinkConfigHolder(held), host) as LinkLauncher).launcher)
        // A LinkConfigHolder with a launcher reuses it; with null, a new launcher is built from
        // the host's activity.
        assertSame(activity, (run(14, LinkConfigHolder(null), host) as LinkLauncher).launcher.context)
        assertSame(held, (run(16, DoubleCheck.lazy(Provider { LauncherHolder(held) }), host) as FallbackLauncher).launcher)
        // Kind 16 follows the same rule through a Lazy, which DoubleCheck.lazy builds over the
        // provider.
        assertSame(activity, (run(16, DoubleCheck.lazy(Provider { LauncherHolder(null) }), host) as FallbackLauncher).launcher.context)

        val args = NativeActivityArgs(SheetConfiguration("secret", "pk_live"), SyncResponse(FinancialConnectionsSessionManifest(true, null, null, Pane.CONSENT, false), SessionFeatures(emptySet())), null)
        // The arguments travel in the intent extra the activity reads when created.
        val sheet = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java, Intent().putExtra("DordeVikSheetNativeActivityArgs", args)).create().get()
        run(12, sheet, null)
        // Kind 12 finishes the native sheet activity.
        assertTrue(sheet.isFinishing)

        val presenter = CardElementPresenter()
        val model = run(13, presenter, CardElementConfig()) as CardElementModel
        // The built model's binder holds the very presenter passed as captured.
        assertSame(presenter, model.binder.presenter)
    }

    @Test
    fun hiddenSheetKeptOpenWhileABankAccountResultWaits() {
        val activity = CustomerSheetActivity()
        val viewModel = activity.viewModel
        val ready = ReadyState("us_bank_account", "result")
        viewModel.sheet.flow.value = ready
        viewModel.items.value = listOf(LoadingState, ReadyState("card", null))
        // Kind 15 always allows an expanded target value.
        assertEquals(true, run(15, activity, ModalBottomSheetValue.Expanded))
        // Hiding is refused while the sheet shows a us_bank_account state that has a result.
        assertEquals(false, run(15, activity, ModalBottomSheetValue.Hidden))
        val (loading, copied) = viewModel.items.value
        assertSame(LoadingState, loading)
        // The loading entry is left as is, and the ready entry is replaced by a copy with
        // dismissRequested set and its payment method code kept.
        assertTrue((copied as ReadyState).dismissRequested)
        assertEquals("card", copied.paymentMethodCode)
        viewModel.sheet.flow.value = ReadyState("card", "result")
        // For a card payment method, hiding is allowed even though a result exists.
        assertEquals(true, run(15, activity, ModalBottomSheetValue.Hidden))
    }

    @Test
    fun errorOnlyForAnInvalidRequiredField() {
        assertEquals(ErrorMessage(2131886491, null), run(18, OptionalFieldHolder(true), false))
        assertNull(run(18, OptionalFieldHolder(true), true))
        // An error appears only when the field is required and invalid; a valid or optional field
        // gives null.
        assertNull(run(18, OptionalFieldHolder(false), false))
    }

    @Test
    fun nativeLinkViewModelFromExtras() {
        val application = RuntimeEnvironment.getApplication()
        val args = NativeLinkArgs("config", "pk_test", "acct_1", true, "full")
        val handle = SavedStateHandle(mapOf("native_link_args" to args))
        val applicationEntry = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY to application
        // With a SavedStateHandle captured, the arguments are read from it, and the application
        // comes from the creation extras.
        val viewModel = run(24, handle, CreationExtras(mapOf(applicationEntry))) as NativeLinkViewModel
        assertEquals(listOf("config", "pk_test", "acct_1", true, "full"), with(viewModel) { listOf(configuration, publishableKey, stripeAccountId, enabledFlag, launchMode) })
        assertSame(application, viewModel.application)
        assertSame(handle, viewModel.savedStateHandle)

        val bundle = Bundle().apply { putSerializable("native_link_args", args) }
        // With nothing captured, the arguments come from the bundle stored under DEFAULT_ARGS_KEY.
        assertEquals("acct_1", (run(24, null, CreationExtras(mapOf(applicationEntry, DEFAULT_ARGS_KEY to bundle))) as NativeLinkViewModel).stripeAccountId)
        val withoutArgs = CreationExtras(mapOf(applicationEntry, DEFAULT_ARGS_KEY to Bundle()))
        // A default bundle without the arguments makes the case throw.
        assertThrows(NativeLinkArgsMissingException::class.java) { run(24, null, withoutArgs) }
    }

    @Test
    fun addressGraphAndSearch() {
        val builder = NavGraphBuilder()
        run(25, AddressElementActivity(), builder)
        val (input, autocomplete) = builder.destinations
        // Kind 25 adds two destinations, and the autocomplete route carries country as a query
        // placeholder.
        assertEquals(listOf("InputAddress", "Autocomplete?country={country}"), listOf(input.route, autocomplete.route))
        assertEquals("country", autocomplete.arguments.single().name)
        assertSame(NavType.StringType, autocomplete.arguments.single().type)
        Rendering.shown.clear()
        input.content(NavBackStackEntry(input, null))
        autocomplete.content(NavBackStackEntry(autocomplete, Bundle().apply { putString("country", "FR") }))
        // Each destination's content renders its screen, and the autocomplete screen receives the
        // country read from the back stack entry's bundle.
        assertEquals(listOf("InputAddressScreen[]", "AutocompleteScreen[FR]"), Rendering.shown)

        val viewModel = AddressViewModel { listOf("$it Street") }
        run(26, viewModel, "Main")
        // Kind 26 passes the text to the view model's lookup and publishes the result as its
        // predictions.
        assertEquals(listOf("Main Street"), viewModel.predictions.value)
    }

    @Test
    fun deeplinkStartsPolling() {
        val state = StateUpdate(DeeplinkConfig("u?a=1"), true, null, null, null)
        val update = run(27, Uri.parse("app://x#f"), state) as StateUpdate
        // The config URL already has a query, so startPolling=true is joined with &, followed by
        // the Uri's fragment f.
        assertEquals(DeeplinkResult("u?a=1&startPolling=true&f"), update.result)
        assertEquals(DeeplinkStatus.INTERMEDIATE_DEEPLINK, update.status)
        // The status becomes the intermediate deeplink status, and activityRecreated is false.
        assertFalse(update.activityRecreated)
        // An empty Uri with no config throws instead of yielding an update.
        assertThrows(NullPointerException::class.java) { run(27, Uri.EMPTY, StateUpdate(null, false, null, null, null)) }
    }

    @Test
    fun boundsStoredAndPlacedAtOrigin() {
        val pointer = PointerState()
        run(28, pointer, LayoutCoordinates(10f, 20f, 30, 40))
        // The bounds run from (10, 20) to (10 + 30, 20 + 40), which is (40, 60).
        assertEquals(RectF(10f, 20f, 40f, 60f), pointer.bounds)
        val placeable = Placeable()
        run(29, placeable, Placeable.PlacementScope())
        // Kind 29 places the placeable at the origin.
        assertEquals(0 to 0, placeable.position)
    }
}
