/*
 * Drives SupplierAdapter, which chooses a case by its integer index and applies it to a single
 * captured target when invoked with no arguments. The tests cover indices 0 through 30, grouped by
 * kind of result: routes built from arguments, pane state turned into messages, held values handed
 * back, views inflated, screens closed or dismissed, values computed, and configuration read. Each
 * test builds a target of the type its index reads, runs the adapter once and checks either the
 * returned value or the side effect left on the target. Robolectric supplies real activities,
 * windows and shared preferences. The last test changes PaymentConfiguration.instance and stored
 * preferences, and it resets both before it ends.
 */
package app.ui

import A0.TypedWrapper
import A8.ConfigProvider
import A8.PaneStore
import A8.PaneViewModel
import A8.StateHolder
import B8.ConfigHolder
import C7.Spec
import C8.ScanController
import C8.ScanHolder
import C9.CardRangeState
import D9.ScanViewBinding
import E7.Config
import E9.CallbackHolder
import H8.Provider
import I6.Info
import L8.Holder
import L9.Dismisser
import M7.PaymentContext
import M7.Result
import N.SessionHolder
import N0.Disposable
import N9.Host
import O9.ToggleState
import P8.*
import Q8.Callbacks
import Q8.Sheet
import Q8.SheetEvent
import W1.NamedArgument
import Y8.PaneData
import Y8.PaneError
import Y9.ViewHost
import android.app.Activity
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentContainerView
import b4.Launcher
import b4.LauncherFactory
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CardNumberEditText
import j6.ActivityHolder
import j6.ActivitySource
import j8.CardRange
import kotlinx.coroutines.flow.MutableStateFlow
import o6.PaymentConfiguration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import x7.Event

@RunWith(RobolectricTestRunner::class)
class SupplierAdapterTest {
    /**
     * The Robolectric application serves as the plain, non-activity context for views, preferences
     * and launchers.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A new adapter is built for each call; index picks the case and target is the only value that
     * case reads.
     */
    private fun run(index: Int, target: Any?) = SupplierAdapter(index, target).invoke()

    @Test
    fun routeTakesEachArgumentAsPlaceholder() {
        val arguments = arrayListOf(NamedArgument("id"), NamedArgument("tab"), NamedArgument("id"))
        // The name id appears twice among the arguments but once in the expected route. Repeated
        // names therefore collapse, and each name becomes a {name} placeholder joined by & after a
        // single ?.
        assertEquals("pane?id={id}&tab={tab}", run(0, Destination("pane", arguments)))
        // With no arguments the route is just the name, with no trailing ?.
        assertEquals("pane", run(0, Destination("pane", arrayListOf())))
    }

    @Test
    fun paneStateBecomesMessage() {
        val flow = MutableStateFlow<Any?>(PaneData())
        val holder = StateHolder(PaneViewModel(PaneStore(flow)))
        // assertSame checks that the very object held in the flow is carried by the message.
        assertSame(flow.value, (run(1, holder) as DataMessage).data)
        flow.value = PaneError()
        assertSame(flow.value, (run(1, holder) as ErrorMessage).error)
        flow.value = null
        // A null state yields null rather than either message type.
        assertNull(run(1, holder))
    }

    @Test
    fun handsOnHeldValues() {
        val value = Any()
        // Index 28 reads the field U of the edit text, so the shared value is placed there.
        val field = CardNumberEditText(context, null).apply { U = value }
        val targets = mapOf(
            2 to SessionHolder(value), 7 to CallbackHolder(value), 8 to Provider(value), 12 to Holder(value),
            20 to AppHolder(AppState(mutableStateOf(value))), 26 to MutableStateFlow(value), 28 to field
        )
        // The index goes into the failure message so a failing case names itself.
        targets.forEach { (index, target) -> assertSame("index $index", value, run(index, target)) }
        val info = Info()
        // Index 9 returns the Info target itself.
        assertSame(info, run(9, info))
    }

    @Test
    fun inflatesScanViewOrNamesMissingContainer() {
        val activity = Robolectric.buildActivity(CardScanActivity::class.java).create().get()
        val root = (run(3, activity) as ScanViewBinding).root() as android.view.ViewGroup
        assertTrue(root.getChildAt(0) is FragmentContainerView)
        // The first child of the inflated root is checked by type and by resource ID.
        assertEquals(2131296553, root.getChildAt(0).id)

        val bare = Robolectric.buildActivity(CardScanActivity::class.java).create().get()
        // The factory replaces any FragmentContainerView with a plain View built without
        // attributes, so it carries no ID and the binding's lookup fails.
        bare.layoutInflater.factory = LayoutInflater.Factory { name, viewContext, _ ->
            if (name.endsWith("FragmentContainerView")) View(viewContext) else null
        }
        val error = assertThrows(NullPointerException::class.java) { run(3, bare) }
        // The error names the resource whose view could not be found.
        assertEquals("Missing required view with ID: dordevik.app:id/scan_fragment_container", error.message)
    }

    @Test
    fun closesAndDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        assertSame(Unit, run(4, ScanHolder { ScanController(activity) }))
        // Index 4 returns Unit and leaves the activity finishing.
        assertTrue(activity.isFinishing)

        val calls = ArrayList<Any?>()
        run(11, Disposable { calls.add("disposed") })
        // A null target is accepted by index 11 and still yields Unit.
        assertSame(Unit, run(11, null))
        run(15, Dismisser(Host { calls.add("dismissed") }))
        run(16, Host { calls.add("onDismiss") })
        // A Host with a null callback adds nothing to calls, which the final list confirms.
        assertSame(Unit, run(16, Host(null)))
        run(23, Sheet(Callbacks { calls.add(it) }))
        run(23, Sheet(Callbacks(null)))
        // Four entries in this order show that each non-null callback fired once and that
        // Callbacks(null) contributed nothing.
        assertEquals(listOf("disposed", "dismissed", "onDismiss", SheetEvent.CLOSED), calls)

        val viewer = Viewer(ViewActions())
        run(21, viewer)
        // tryReceive reads the channel without suspending, so a missing DISMISS shows up as null.
        assertEquals(ViewAction.DISMISS, viewer.actions.channel.tryReceive().getOrNull())

        // setup drives the activity through its full start lifecycle so that its view model
        // exists.
        val sheet = Robolectric.buildActivity(FinancialConnectionsSheetActivity::class.java).setup().get()
        run(24, sheet)
        assertEquals(listOf(Event.CLOSE, true), listOf(sheet.viewModel.event.value, sheet.isFinishing))

        val host = ViewHost(activity)
        run(27, host)
        // Index 27 requests focus on the input view of the host's binding.
        assertTrue(host.viewBinding.input.isFocused)
    }

    @Test
    fun computesValues() {
        assertEquals(listOf("a", "b"), (run(5, arrayOf("a", "b")) as Iterator<*>).asSequence().toList())
        val spec = run(6, Config(false, "outlined", "Card")) as Spec
        // Config(false, "outlined", "Card") becomes a Spec with enabled false, active true, and
        // the same style and label.
        assertEquals(listOf(false, true, "outlined", "Card"), listOf(spec.enabled, spec.active, spec.style, spec.label))
        assertEquals(true, run(10, TypedWrapper(mutableStateOf(true))))
        assertEquals(false, run(17, ToggleState(mutableStateOf(false))))
        assertEquals(true, run(22, StateSource(MutableStateFlow<Any?>(CardRange(CardRangeState())))))
        assertEquals(false, run(22, StateSource(MutableStateFlow<Any?>(CardRange("other")))))
        // Index 22 is true only when the flow holds a CardRange wrapping a CardRangeState; another
        // payload or a null value gives false.
        assertEquals(false, run(22, StateSource(MutableStateFlow<Any?>(null))))
    }

    @Test
    fun readsStatusBarColorOfActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The color is set directly so both indices have a known value to read back.
        activity.window.statusBarColor = 0x123456
        // Wrapping the activity in a ContextWrapper still reaches its window, so index 13 finds
        // the activity behind the wrapper.
        assertEquals(0x123456, run(13, ActivityHolder(ContextWrapper(activity))))
        assertEquals(0x123456, run(25, ActivitySource(activity)))
        // The application context has no window, so both indices return null.
        assertNull(run(13, ActivityHolder(context)))
        assertNull(run(25, ActivitySource(context)))
    }

    @Test
    fun wrapsLauncherFromFactory() {
        // Index 14 returns a Result whose value is a Launcher made by the factory with the given
        // context.
        val launcher = (run(14, PaymentContext(LauncherFactory(), context)) as Result).value as Launcher
        assertSame(context, launcher.context)
    }

    @Test
    fun readsConfigurationAndPreferences() {
        assertEquals("pk_given", run(18, ConfigProvider(PaymentConfiguration("pk_given", null))))
        // assertSame shows index 19 returns the same SharedPreferences object the context gives
        // for that name in mode 0, which is private mode.
        assertSame(context.getSharedPreferences("DefaultPrefsRepository", 0), run(19, Repo(context)))
    }

    @Test
    fun publishableKeyComesFromInstanceOrPreferences() {
        PaymentConfiguration.instance = null
        // With no instance and nothing stored, index 29 throws rather than returning null.
        val error = assertThrows(IllegalStateException::class.java) { run(29, ConfigHolder(context)) }
        assertEquals("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().", error.message)

        val prefs = o6.PrefsStore(context).prefs
        // commit writes synchronously, so the next read sees both keys.
        prefs.edit().putString("key_publishable_key", "pk_stored").putString("key_account_id", "acct_1").commit()
        assertEquals("pk_stored", run(29, ConfigHolder(context)))
        // Index 29 also sets PaymentConfiguration.instance from the stored values, including the
        // account ID.
        assertEquals("acct_1", PaymentConfiguration.instance!!.accountId)
        prefs.edit().clear().commit()
        // Preferences are now empty, yet index 30 still returns pk_stored, so it reads the
        // instance that index 29 set.
        assertEquals("pk_stored", run(30, ConfigHolder(context)))
        // The static instance is reset so later tests start uninitialised.
        PaymentConfiguration.instance = null
    }
}
