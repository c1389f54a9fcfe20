package app.paymentsheet.actions

import Qa.TriFunction
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorState
import app.accounts.AccountSummary
import app.authentication.HandlerLookup
import app.bank.BankAccountRoute
import app.bank.BankAccountState
import app.compose.ComposableBlock
import app.core.DelegatingKeyboardController
import app.core.TextInputService
import app.destinations.Destination
import app.details.DetailsViewModel
import app.events.LabelHandler
import app.events.LabelSelected
import app.events.OpenHandler
import app.events.Opened
import app.financial.PendingStatus
import app.focus.FocusController
import app.forms.FieldState
import app.forms.FormController
import app.forms.FormInteractor
import app.screens.FormScreen
import app.forms.FormSignal
import app.input.ClickThrottle
import app.keys.StringPair
import app.keys.StringPairSource
import app.listeners.SelectionListener
import app.network.ApiRequest
import app.network.ApiRequestExecutor
import app.network.ApiResponse
import app.network.Logger
import app.payments.CardRange
import app.polling.PollingStatus
import app.polling.PollingUiState
import app.results.DetailsResult
import app.screens.ProcessingScreen
import app.screens.ResultSink
import app.selection.PanePresent
import app.selection.PaneState
import app.selection.SavedPane
import app.sheet.CheckoutArguments
import app.sheet.CheckoutIdentifier
import app.sheet.CheckoutViewModel
import app.sheet.RecollectionHandler
import app.sheet.Selections
import app.sheet.SheetConfig
import app.sheet.SheetLayout
import app.sheet.SheetViewModel
import app.store.ScreenNavigation
import app.store.ScreenStack
import app.store.ScreenStore
import app.views.DebitFormLayout
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.ShippingInfoWidget
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLog
import stripe.viewbinding.BecsDebitFormBinding
import stripe.viewbinding.ShippingInfoWidgetBinding
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DispatchActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Any?>()
    private val record = { value: Any? -> calls += value }

    @Test
    fun popsTheHeldEntryWithoutSavingIt() {
        val (first, second) = NavBackStackEntry() to NavBackStackEntry()
        val state = object : NavigatorState(listOf(first, second)) {
            override fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) = super.pop(popUpTo, saveState).also { calls += saveState }
        }
        DispatchAction(0, ActionHost(state, ModalBottomSheetState(true), mutableStateOf(true)), mutableStateOf(second))()
        assertEquals(listOf(first), state.backStack.value)
        assertEquals(listOf(false), calls)
    }

    @Test
    fun opensPagesAndTheScanner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        java.util.Locale.setDefault(java.util.Locale.US)
        DispatchAction(1, null, activity)()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("/en_US.html"))
        DispatchAction(3, activity, "https://example.com/terms")()
        assertEquals("https://example.com/terms", shadowOf(activity).nextStartedActivity.dataString)
        DispatchAction(2, ActivityResultLauncher<Intent>(activity, 7), activity)()
        assertEquals(CardScanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun nativeSheetBackClosesWhenNothingIsLeft() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        val navigation = NavController(NavDestination("consent"), NavDestination("accounts"))
        DispatchAction(4, activity, navigation)()
        assertEquals("accounts" to false, activity.y().backNavigationPane to activity.isFinishing)
        DispatchAction(4, activity, navigation)()
        assertEquals("consent" to true, activity.y().backNavigationPane to activity.isFinishing)
    }

    @Test
    fun apiRequestOverHttpsIsReadAndLogged() {
        val file = File.createTempFile("local", ".p12").apply { delete() }
        val keytool = "${System.getProperty("java.home")}/bin/keytool"
        ProcessBuilder(keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-keystore", file.path, "-storepass", "password").start().waitFor()
        val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, "password".toCharArray()) } }
        val tls = SSLContext.getInstance("TLS")
        tls.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "password".toCharArray()) }.keyManagers, TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers, null)
        val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/v1/items") { exchange ->
            val body = exchange.requestHeaders.getFirst("Accept").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "https://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}/v1/items"
        val executor = ApiRequestExecutor(Logger("Api"))
        val response = DispatchAction(5, executor, ApiRequest(url, "GET", mapOf("Accept" to "text/plain")))() as ApiResponse
        assertEquals(200 to "text/plain", response.code to response.body)
        assertEquals(response.toString(), ShadowLog.getLogsForTag("Api").single().msg)
        server.stop(0)
        val error = runCatching { DispatchAction(5, executor, ApiRequest(url, "GET", emptyMap()))() }.exceptionOrNull()!!
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
        assertTrue(error.message!!.contains(url) && error.cause is IOException)
        assertEquals(2, ShadowLog.getLogsForTag("Api").size)
    }

    @Test
    fun clicksWithin500MillisecondsAreDroppedAndStillStamped() {
        val throttle = ClickThrottle()
        val click = DispatchAction(6, throttle, { calls += "click" })
        click()
        throttle.lastClickTime = System.currentTimeMillis() - 400
        click()
        throttle.lastClickTime -= 200
        click()
        assertEquals(1, calls.size)
        throttle.lastClickTime -= 500
        click()
        assertEquals(2, calls.size)
    }

    @Test
    fun nextActionHandlersAreReadWhenEnabledElseEmpty() {
        assertSame(PaymentSheetNextActionHandlers.get(), DispatchAction(7, HandlerLookup(true), context)())
        assertEquals(emptyMap<Any?, Any?>(), DispatchAction(7, HandlerLookup(false), context)())
        val handlers = PaymentSheetNextActionHandlers
        val field = handlers.javaClass.getDeclaredField("INSTANCE")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), null)
        val failed = DispatchAction(7, HandlerLookup(true), context)()
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), handlers)
        assertEquals(emptyMap<Any?, Any?>(), failed)
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").single().msg.contains("PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND"))
    }

    @Test
    fun callbacksGetTheirArgumentsInOrder() {
        DispatchAction(8, record, "eight")()
        DispatchAction(16, record, "sixteen")()
        DispatchAction(15, ResultSink(record), "result")()
        DispatchAction(18, { calls += "first" }, { calls += "second" })()
        val flag = mutableStateOf(true)
        DispatchAction(23, { calls += flag.value }, flag)()
        DispatchAction(25, FocusController { calls += "focus cleared" }, { calls += "then" })()
        DispatchAction(27, PendingStatus(), { calls += "pending" })()
        DispatchAction(27, null, { calls += "ready" })()
        assertEquals(listOf("eight", "sixteen", "result", "first", "second", false, "focus cleared", "then", "ready"), calls)
    }

    @Test
    fun keyboardIsHiddenAfterTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity).also { activity.setContentView(it) }
        val inputMethodManager = activity.getSystemService(InputMethodManager::class.java)!!
        inputMethodManager.showSoftInput(field, 0)
        val inputMethods = shadowOf(inputMethodManager)
        DispatchAction(19, { calls += inputMethods.isSoftInputVisible }, DelegatingKeyboardController(TextInputService(field)))()
        assertEquals(listOf(true, false), calls + inputMethods.isSoftInputVisible)
    }

    @Test
    fun selectionProceedsOrChecksOutUnlessRecollectionIsNeeded() {
        val selection = MutableStateFlow<PaneState?>(PanePresent("card"))
        val listener = SelectionListener { calls += it }
        DispatchAction(9, listener, SheetViewModel(selection) { calls += "proceed" })()
        assertEquals(listOf(selection.value, "proceed"), calls)
        val checkout = { required: Boolean, layout: SheetLayout, screen: Any? ->
            val recollection = RecollectionHandler({ intent, details, mode -> calls.add(listOf(intent, details, mode)); required }, { details, _ -> calls += "recollect $details" })
            CheckoutViewModel(Selections(selection), MutableStateFlow(CardRange("intent")), CheckoutArguments("mode"), recollection, SheetConfig(layout), ScreenNavigation(ScreenStack(screen))) { pane, id -> calls += id }
        }
        calls.clear()
        DispatchAction(10, listener, checkout(true, SheetLayout.Vertical, null))()
        assertEquals(listOf(selection.value, listOf("intent", "card", "mode"), "recollect card"), calls)
        calls.clear()
        DispatchAction(10, listener, checkout(false, SheetLayout.Vertical, null))()
        DispatchAction(10, listener, checkout(true, SheetLayout.Horizontal, null))()
        DispatchAction(10, listener, checkout(true, SheetLayout.Vertical, ProcessingScreen()))()
        assertEquals(3, calls.count { it == CheckoutIdentifier.SheetBottomBuy })
        assertFalse(calls.any { it.toString().startsWith("recollect") })
    }

    @Test
    fun detailsResultGoesToTheViewModel() {
        val viewModel = DetailsViewModel()
        val result = DetailsResult()
        DispatchAction(11, viewModel, result)()
        assertSame(result, viewModel.result.value)
    }

    @Test
    fun formsAreInflatedAndBound() {
        val container = DebitFormLayout(context, null)
        val debit = DispatchAction(12, context, container)() as BecsDebitFormBinding
        assertSame(container.findViewById(2131296691), debit.nameInput)
        val widget = ShippingInfoWidget(context, null)
        val shipping = DispatchAction(13, context, widget)() as ShippingInfoWidgetBinding
        assertSame(widget.findViewById(2131296447), shipping.countryLayout)
        assertSame(widget.findViewById(2131296529), shipping.stateInput)
        assertSame(widget.findViewById(2131296913), shipping.stateLayout)
        assertEquals("parent", runCatching { DispatchAction(13, context, null)() }.exceptionOrNull()?.message)
    }

    @Test
    fun blockIsHandedOnInAComposableSlot() {
        DispatchAction(14, record, { calls += "content" })()
        ((calls.single() as ComposableBlock).block as TriFunction).invoke(null, null, 0)
        assertEquals("content", calls.last())
    }

    @Test
    fun valuesAreBuiltFromTheirParts() {
        val destination = Destination()
        val route = { pane: PaneState -> BankAccountRoute(true, "header", "form", false, true, false, true, false, true, pane, "link", "account", true) }
        val saved = SavedPane()
        assertEquals(BankAccountState(true, "header", "form", destination, false, true, false, true, false, true, saved, "link", "account", true), DispatchAction(17, route(saved), destination)())
        assertNull((DispatchAction(17, route(PanePresent(null)), destination)() as BankAccountState).pane)
        assertEquals(StringPairSource(StringPair("a", "b")), DispatchAction(21, "a", "b")())
        val store = ScreenStore(ScreenNavigation(ScreenStack(null)))
        val range = CardRange("intent")
        DispatchAction(24, store, range)()
        assertSame(range, (store.navigation.stack.current.get() as FormScreen).interactor.cardRange)
    }

    @Test
    fun eventsReachTheirHandlers() {
        val interactor = FormInteractor(ScreenStore(ScreenNavigation(ScreenStack(null))), CardRange(null))
        DispatchAction(22, interactor, mutableStateOf(FieldState("4242")))()
        assertEquals("4242", interactor.text)
        val flag = mutableStateOf(true)
        DispatchAction(flag, FormController { calls += it to flag.value })()
        DispatchAction(28, LabelHandler(record), AccountSummary("Checking"))()
        val opened = mutableStateOf(false)
        repeat(2) { DispatchAction(29, OpenHandler(record), opened)() }
        assertEquals(listOf(FormSignal.Dismissed to false, LabelSelected("Checking"), Opened), calls)
        val polling = Robolectric.buildActivity(PollingActivity::class.java).setup().get()
        DispatchAction(20, polling, mutableStateOf(PollingUiState(PollingStatus.Active)))()
        assertFalse(polling.isFinishing)
        DispatchAction(20, polling, mutableStateOf(PollingUiState(PollingStatus.Failed)))()
        assertTrue(polling.isFinishing)
    }
}
