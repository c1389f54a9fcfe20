/*
 * Exercises DispatchAction, whose integer kind picks one of many small actions built from the
 * values passed with it; invoking the object runs the action. The tests group kinds by effect:
 * navigation pops and back handling, starting activities for pages and card scanning, an HTTPS
 * request through ApiRequestExecutor, click throttling, callback chains, checkout selection,
 * view-binding inflation, and state objects built from routes. Outcomes are checked through the
 * shared calls list, Robolectric shadows of started activities and logs, or the state the actions
 * changed.
 */
package app.paymentsheet.actions

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.*
import app.accounts.AccountSummary
import app.authentication.HandlerLookup
import app.bank.*
import app.compose.ComposableBlock
import app.core.*
import app.destinations.Destination
import app.details.DetailsViewModel
import app.events.*
import app.financial.PendingStatus
import app.focus.FocusController
import app.forms.*
import app.screens.*
import app.input.ClickThrottle
import app.keys.*
import app.listeners.SelectionListener
import app.network.*
import app.payments.CardRange
import app.polling.*
import app.results.DetailsResult
import app.selection.*
import app.sheet.*
import app.store.*
import app.views.DebitFormLayout
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.ShippingInfoWidget
import com.sun.net.httpserver.*
import java.io.*
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.*
import kotlinx.coroutines.flow.MutableStateFlow
import launcher.*
import params.SheetConfiguration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stripe.viewbinding.*

@RunWith(RobolectricTestRunner::class)
class DispatchActionTest {
    private val context = RuntimeEnvironment.getApplication()
    // Values recorded by all callbacks in one test are appended here in call order, and most tests
    // assert the whole list at once.
    private val calls = mutableListOf<Any?>()
    private val record = { value: Any? -> calls += value }
    // A store over an empty screen stack; kind 24 pushes a form screen onto it.
    private val store = ScreenStore(ScreenNavigation(ScreenStack(null)))

    @Test
    fun popsTheHeldEntry() {
        val (first, second) = List(2) { NavBackStackEntry(NavDestination("pane", emptyList()) {}, null) }
        val state = object : NavigatorState(listOf(first, second)) {
            // Records saveState for each pop, so the test can see how the entry was removed.
            override fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) = super.pop(popUpTo, saveState).also { calls += saveState }
        }
        // Kind 0 pops the entry held in the state, second, with saveState false, leaving only
        // first.
        DispatchAction(0, ActionHost(state, ModalBottomSheetState(true), mutableStateOf(true)), mutableStateOf(second))()
        assertEquals(listOf(first) to listOf(false), state.backStack.value to calls)
    }

    @Test
    fun opensPagesAndTheScanner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DispatchAction(1, null, activity)()
        val page = shadowOf(activity).nextStartedActivity
        // Kind 1 starts a view intent for a page whose URL ends in a locale file, "/en_US.html"
        // under this runner's default locale.
        assertEquals(Intent.ACTION_VIEW to true, page.action to page.dataString!!.endsWith("/en_US.html"))
        DispatchAction(3, activity, "https://example.com")()
        assertEquals("https://example.com", shadowOf(activity).nextStartedActivity.dataString)
        // Kind 2 starts CardScanActivity for a result through the launcher.
        DispatchAction(2, ActivityResultLauncher<Intent>(activity, 7), activity)()
        assertEquals(CardScanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun scannerReturnsEachScannedNumber() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both scanner activities are launched before any result is delivered, so each one must
        // keep its own result and finish on its own.
        val scans = listOf("4242424242424242", "5555555555554444").map { pan ->
            DispatchAction(2, ActivityResultLauncher<Intent>(host, 7), host)()
            val intent = shadowOf(host).nextStartedActivityForResult.intent
            Robolectric.buildActivity(CardScanActivity::class.java, intent).setup().get() to pan
        }
        scans.forEach { (scanner, pan) ->
            assertTrue(scanner.findViewById<android.view.View>(2131296553) is androidx.fragment.app.FragmentContainerView)
            scanner.sheetHolder.sheet.onResult(CardScanSheetResult.Completed(pan))
            val result = shadowOf(scanner)
            // A completed scan sets RESULT_OK, puts the number under "card_number" and finishes
            // the scanner.
            assertEquals(listOf(Activity.RESULT_OK, pan, true), listOf(result.resultCode, result.resultIntent.getStringExtra("card_number"), scanner.isFinishing))
        }
    }

    @Test
    fun nativeSheetBackClosesWhenNothingIsLeft() {
        val args = NativeActivityArgs(SheetConfiguration("secret", "pk_test"), SyncResponse(FinancialConnectionsSessionManifest(false, null, null, Pane.CONSENT, true), SessionFeatures(emptySet())), null)
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java, Intent().putExtra("DordeVikSheetNativeActivityArgs", args)).setup().get()
        // A controller holding two back-stack entries, both with route "pane".
        val navigation = NavController().apply { repeat(2) { backStack += NavBackStackEntry(NavDestination("pane", emptyList()) {}, null) } }
        DispatchAction(4, activity, navigation)()
        // The first back reports the pane it left and keeps the activity open. The second back,
        // with nothing left to go back to, finishes the activity.
        assertEquals("pane" to false, activity.viewModel.backNavigationPane to activity.isFinishing)
        DispatchAction(4, activity, navigation)()
        assertEquals("pane" to true, activity.viewModel.backNavigationPane to activity.isFinishing)
    }

    @Test
    fun apiRequestOverHttpsIsReadAndLogged() {
        // The temp file is deleted so that keytool writes a fresh keystore at that path instead of
        // failing on an existing empty file.
        val file = File.createTempFile("local", ".p12").apply { delete() }
        ProcessBuilder("${System.getProperty("java.home")}/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-dname", "CN=localhost", "-keystore", file.path, "-storepass", "secret").start().waitFor()
        val keys = KeyStore.getInstance(file, "secret".toCharArray())
        val tls = SSLContext.getInstance("TLS")
        // The generated self-signed key serves as both the server's key and the client's only
        // trusted certificate. Replacing the default HTTPS socket factory lets the request trust
        // the local server.
        tls.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "secret".toCharArray()) }.keyManagers, TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers, null)
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        // Port 0 lets the system pick a free port, which is read back through server.address.
        val server = HttpsServer.create(InetSocketAddress("localhost", 0), 0).apply { httpsConfigurator = HttpsConfigurator(tls) }
        // The handler echoes the request's Accept header as the body, so the response proves the
        // headers were sent.
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write(it.requestHeaders.getFirst("Accept").toByteArray()) } }
        server.start()
        val url = "https://localhost:${server.address.port}/items"
        val executor = ApiRequestExecutor(Logger("Api"))
        val response = DispatchAction(5, executor, ApiRequest(url, "GET", mapOf("Accept" to "text/plain")))() as ApiResponse
        assertEquals(200 to "text/plain", response.code to response.body)
        // A successful response is logged once under the "Api" tag, as its toString.
        assertEquals(response.toString(), ShadowLog.getLogsForTag("Api").single().msg)
        server.stop(0)
        // With the server stopped the request fails. The thrown error names the URL, wraps the
        // IOException and is logged as a second entry.
        val error = runCatching { DispatchAction(5, executor, ApiRequest(url, "GET", emptyMap()))() }.exceptionOrNull()!!
        assertTrue(error.message!!.contains(url) && error.cause is IOException && ShadowLog.getLogsForTag("Api").size == 2)
    }

    @Test
    fun clicksWithin500MillisecondsAreDropped() {
        val throttle = ClickThrottle()
        val click = DispatchAction(6, throttle, { calls += "click" })
        click()
        throttle.lastClickTime = System.currentTimeMillis() - 400
        click()
        // For the count to stay at 1, the dropped second click must have restamped lastClickTime
        // to its own time. Subtracting 200 then leaves the stamp 200 ms back, inside the 500 ms
        // window; without the restamp it would be 600 ms old and the click would pass.
        throttle.lastClickTime -= 200
        click()
        assertEquals(1, calls.size)
        // Moving the stamp a further 500 ms back puts the last click at least 500 ms ago, so the
        // fourth click runs.
        throttle.lastClickTime -= 500
        click()
        assertEquals(2, calls.size)
    }

    @Test
    fun nextActionHandlersAreReadWhenEnabledElseEmpty() {
        // When lookups are enabled, kind 7 returns the shared handler registry itself; when
        // disabled, it returns an empty map.
        assertSame(PaymentSheetNextActionHandlers.get(), DispatchAction(7, HandlerLookup(true), context)())
        assertEquals(emptyMap<Any?, Any?>(), DispatchAction(7, HandlerLookup(false), context)())
    }

    @Test
    fun callbacksRunInOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = activity.window.decorView
        val keyboard = shadowOf(activity.getSystemService(InputMethodManager::class.java)!!.apply { showSoftInput(view, 0) })
        // The callback records true while the keyboard is still shown, and the next line records
        // false, so kind 19 runs the callback before hiding the keyboard.
        DispatchAction(19, { calls += keyboard.isSoftInputVisible }, DelegatingKeyboardController(TextInputService(view)))()
        calls += keyboard.isSoftInputVisible
        DispatchAction(8, record, 8)()
        DispatchAction(16, record, 16)()
        DispatchAction(15, ResultSink(record), "result")()
        DispatchAction(18, { calls += "first" }, { calls += "second" })()
        val flag = mutableStateOf(true)
        // Kind 23 sets the flag to false before running the callback, which therefore records
        // false.
        DispatchAction(23, { calls += flag.value }, flag)()
        DispatchAction(25, FocusController { calls += "focus" }, { calls += "then" })()
        // A pending status suppresses the callback, while null lets it run, so "pending" never
        // appears in the list.
        DispatchAction(27, PendingStatus(), { calls += "pending" })()
        DispatchAction(27, null, { calls += "ready" })()
        val (viewModel, result) = DetailsViewModel() to DetailsResult()
        // Kind 11 stores the result object itself in the view model's result state.
        DispatchAction(11, viewModel, result)()
        assertEquals(listOf(true, false, 8, 16, "result", "first", "second", false, "focus", "then", "ready"), calls)
        assertSame(result, viewModel.result.value)
    }

    @Test
    fun selectionProceedsOrChecksOut() {
        val selection = MutableStateFlow<PaneState?>(PanePresent("card"))
        val listener = SelectionListener { calls += "selected" }
        // Kind 9 notifies the listener first, then the view model proceeds.
        DispatchAction(9, listener, SheetViewModel(selection) { calls += "proceed" })()
        // The listener is notified first in all four calls. Recollection runs only when it is
        // required, the layout is vertical and there is no current screen. In the other three
        // cases checkout goes ahead with the SheetBottomBuy identifier.
        val checkout = { required: Boolean, layout: SheetLayout, screen: Any? ->
            val recollection = RecollectionHandler({ _, _, _ -> required }, { _, _ -> calls += "recollect" })
            DispatchAction(10, listener, CheckoutViewModel(Selections(selection), MutableStateFlow(CardRange(null)), CheckoutArguments(null), recollection, SheetConfig(layout), ScreenNavigation(ScreenStack(screen))) { _, id -> calls += id })()
        }
        checkout(true, SheetLayout.Vertical, null)
        checkout(false, SheetLayout.Vertical, null)
        checkout(true, SheetLayout.Horizontal, null)
        checkout(true, SheetLayout.Vertical, ProcessingScreen())
        val buy = CheckoutIdentifier.SheetBottomBuy
        assertEquals(listOf("selected", "proceed", "selected", "recollect", "selected", buy, "selected", buy, "selected", buy), calls)
    }

    @Test
    fun formsAreInflatedAndBound() {
        val container = DebitFormLayout(context, null)
        val debit = DispatchAction(12, context, container)() as BecsDebitFormBinding
        // The binding's views are found inside the given container, so kind 12 inflated the form
        // into it.
        assertSame(container.findViewById(2131296691), debit.nameInput)
        val widget = ShippingInfoWidget(context, null)
        val shipping = DispatchAction(13, context, widget)() as ShippingInfoWidgetBinding
        assertSame(widget.findViewById(2131296913), shipping.stateLayout)
        // Kind 13 with a null parent fails with the message "parent".
        assertEquals("parent", runCatching { DispatchAction(13, context, null)() }.exceptionOrNull()?.message)
    }

    @Test
    fun blockIsHandedOnInAComposableSlot() {
        // Kind 14 hands record a ComposableBlock instead of running the content; invoking that
        // block runs the content lambda.
        DispatchAction(14, record, { calls += "content" })()
        (calls.single() as ComposableBlock).invoke(null, null, 0)
        assertEquals("content", calls.last())
    }

    @Test
    fun valuesAreBuilt() {
        val destination = Destination()
        val route = { pane: PaneState -> BankAccountRoute(true, "h", "f", false, true, false, true, false, true, pane, "l", "a", true) }
        val saved = SavedPane()
        // Kind 17 copies the route's fields into BankAccountState, inserting the destination after
        // the second string, and keeps a SavedPane as the pane.
        assertEquals(BankAccountState(true, "h", "f", destination, false, true, false, true, false, true, saved, "l", "a", true), DispatchAction(17, route(saved), destination)())
        // A PanePresent holding null gives a null pane in the state.
        assertNull((DispatchAction(17, route(PanePresent(null)), destination)() as BankAccountState).pane)
        assertEquals(StringPairSource(StringPair("a", "b")), DispatchAction(21, "a", "b")())
        val range = CardRange("intent")
        DispatchAction(24, store, range)()
        // Kind 24 pushes a FormScreen whose interactor holds the same CardRange instance.
        assertSame(range, (store.navigation.stack.current.get() as FormScreen).interactor.cardRange)
    }

    @Test
    fun eventsReachTheirHandlers() {
        val interactor = FormInteractor(store, CardRange(null))
        // Kind 22 copies the field state's text into the interactor.
        DispatchAction(22, interactor, mutableStateOf(FieldState("4242")))()
        assertEquals("4242", interactor.text)
        val flag = mutableStateOf(true)
        // This form passes the flag in place of a kind. The controller sees Dismissed with the
        // flag already false.
        DispatchAction(flag, FormController { calls += it to flag.value })()
        DispatchAction(28, LabelHandler(record), AccountSummary("Bank"))()
        val opened = mutableStateOf(false)
        // Only the first call records Opened; the second sees opened already set and records
        // nothing.
        repeat(2) { DispatchAction(29, OpenHandler(record), opened)() }
        assertEquals(listOf(FormSignal.Dismissed to false, LabelSelected("Bank"), Opened), calls)
        val polling = Robolectric.buildActivity(PollingActivity::class.java).setup().get()
        // Each polling status is applied to the same activity in declaration order, and only the
        // second one finishes it.
        val finishing = PollingStatus.entries.map { DispatchAction(20, polling, mutableStateOf(PollingUiState(it)))(); polling.isFinishing }
        assertEquals(listOf(false, true), finishing)
    }
}
