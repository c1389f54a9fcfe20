/*
 * Exercises the DordeVikUtils helpers under Robolectric, each test calling them inside with(u) so
 * its extension functions resolve. The tests cover error reporting, small stream, throwable and
 * context helpers, TextView padding and line height, and font variations with sp-to-dp density.
 * They also cover action mode callbacks and text metrics, view tags and the sheet intent, the
 * dependency graph, placeholder fields, draggable settling, and composables that read composition
 * locals. Global values such as SDK_INT, font scale, the event listener and linear scaling are
 * changed within a test and set back before it ends.
 */
package dordevik.support

import android.os.Build
import android.text.TextDirectionHeuristics.*
import android.view.*
import android.widget.*
import androidx.compose.foundation.gestures.*
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.*
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.*
import androidx.lifecycle.viewmodel.CreationExtras
import billing.*
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import core.ErrorLogger
import di.Binding
import dordevik.app.R
import elements.*
import errors.*
import events.*
import exceptions.*
import fields.*
import fonts.*
import kotlinx.coroutines.*
import material.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers.setStaticField
import params.SheetConfiguration
import platform.*
import rendering.Rendering.shown
import java.io.*

@RunWith(RobolectricTestRunner::class)
class DordeVikUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val u = DordeVikUtils

    // Sets Build.VERSION.SDK_INT by reflection for the length of block only; the finally puts it
    // back to 35 even if block throws, so code after the call sees 35.
    private fun <T> onSdk(level: Int, block: () -> T) =
        try { setStaticField(Build.VERSION::class.java, "SDK_INT", level); block() } finally { setStaticField(Build.VERSION::class.java, "SDK_INT", 35) }

    @Test
    fun reportErrorTracksLogsAndTells() = with(u) {
        val tracker = analytics.FinancialConnectionsAnalyticsTracker()
        val told = ArrayList<Any?>()
        // The listener records each error code and then throws; the asserts below show that
        // reporting still tracks and logs all three errors.
        EventReporter.listener = EventListener { told += it.metadata.errorCode; error("x") }
        for (e in listOf(ExpectedInputError("bad"), WebBrowserUnavailableError(), ApiException(StripeError(mapOf("events_to_emit" to "1"))))) tracker.reportError("x", e, ErrorLogger(), Pane.CONSENT)
        EventReporter.listener = null
        // Only the input error counts as expected; the browser and API errors are tracked as
        // unexpected.
        assertEquals("[error.expected, error.unexpected, error.unexpected]", tracker.tracked.map { it.name }.toString())
        // The expected event carries the pane, the given error name, the error's class name and
        // its message.
        assertEquals("{pane=consent, error=x, error_type=ExpectedInputError, error_message=bad}", tracker.tracked[0].params.toString())
        // Only two of the three errors reach the listener.
        assertEquals("[UNEXPECTED_ERROR, WEB_BROWSER_UNAVAILABLE]", told.toString())
        // Each reported error writes one log line under the logger's tag.
        assertEquals(3, org.robolectric.shadows.ShadowLog.getLogsForTag(ErrorLogger.TAG).size)
    }

    @Test
    fun smallHelpers() = with(u) {
        assertTrue(intsEqual(3, 3) && !intsEqual(3, 4))
        assertTrue(stackTraceToString(Error("x")).startsWith("java.lang.Error: x\n\tat "))
        val reader = BufferedReader(StringReader("a".repeat(9000)))
        // readAll returns all 9000 characters and leaves the reader at its end, so the next read
        // gives -1.
        assertEquals(listOf(9000, -1), listOf(readAll(reader).length, reader.read()))
        assertEquals(context.dataDir.path, dataDirPath(context))
        val error = Error()
        // requireApplication returns the application stored in the extras and throws
        // IllegalArgumentException when none is there.
        assertSame(context, CreationExtras(mapOf(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY to context)).requireApplication())
        assertThrows(IllegalArgumentException::class.java) { CreationExtras().requireApplication() }
        // At both SDK levels, adding an error to itself is skipped while a different error is
        // added, so only the two named errors end up suppressed.
        for (sdk in listOf(18, 35)) { ApiVersion.sdkInt = sdk; error.addSuppressedSafe(error); error.addSuppressedSafe(Error("$sdk")) }
        assertEquals("[18, 35]", error.suppressed.map { it.message }.toString())
        // executeSuspending hands the block's result 2 to the callback, and a DragFinishedSignal
        // thrown there does not escape runBlocking.
        runBlocking { executeSuspending({ 2 }) { assertEquals(2, it); throw DragFinishedSignal() } }
    }

    @Test
    fun baselinesAndLineHeight() = with(u) {
        val view = TextView(context)
        assertThrows(IllegalArgumentException::class.java) { setLineHeight(view, -1) }
        val metrics = view.paint.fontMetricsInt
        // On SDK 27, a height of 50 sets top padding to 50 plus the font's top metric, which is
        // negative; the later call with 0 leaves that padding as it was.
        onSdk(27) { setFirstBaselineToTopHeight(view, 50); setFirstBaselineToTopHeight(view, 0) }
        // Bottom padding becomes 30 minus the font's bottom metric.
        setLastBaselineToBottomHeight(view, 30)
        // Asking for 4 pixels less than the font's own line height turns into a line spacing extra
        // of -4.
        setLineHeight(view, view.paint.getFontMetricsInt(null) - 4)
        assertEquals(listOf(50 + metrics.top, 30 - metrics.bottom, -4), listOf(view.paddingTop, view.paddingBottom, view.lineSpacingExtra.toInt()))
    }

    @Test
    fun fontVariationsAndDensity() = with(u) {
        RuntimeEnvironment.setFontScale(2f)
        // The weight passes through as given, while the opsz setting marked inSp is multiplied by
        // the font scale of 2, giving 20.
        val result = applyFontVariations(android.graphics.Typeface.SERIF, VariationSettings(listOf(VariationSetting("wght", 700f), VariationSetting("opsz", 10f, inSp = true))), context)
        // The returned typeface and the variation string are left on the thread-local paint.
        assertEquals(result to "'wght' 700.0, 'opsz' 20.0", PaintHolder.threadLocalPaint.get().let { it.typeface to it.fontVariationSettings })
        fun dp() = createDensity(context).converter.convertSpToDp(30f)
        val table = dp()
        density.FontScaling.linearScalingEnabled.value = true
        val linear = dp()
        density.FontScaling.linearScalingEnabled.value = false
        RuntimeEnvironment.setFontScale(1f)
        // At font scale 2, the default conversion of 30 sp gives less than 60, and linear scaling
        // gives exactly 30 × 2 = 60. Back at scale 1, the result is 30.
        assertEquals(listOf(true, 60f, 30f), listOf(table < 60f, linear, dp()))
    }

    @Test
    fun textViewCompat() = with(u) {
        val view = androidx.appcompat.widget.AppCompatTextView(context)
        // The proxy answers true to every callback method.
        val callback = java.lang.reflect.Proxy.newProxyInstance(view.javaClass.classLoader, arrayOf(ActionMode.Callback::class.java)) { _, _, _ -> true } as ActionMode.Callback
        // On SDK 27, wrapCallback returns a new wrapper rather than the callback.
        val wrapped = onSdk(27) { wrapCallback(callback, view) }
        // At SDK 35, wrapping gives back the callback itself and unwrapping the wrapper gives the
        // callback. At SDK 25, unwrapCallback returns the wrapper unchanged.
        assertEquals(listOf(false, callback, callback, wrapped), listOf(callback === wrapped, wrapCallback(callback, view), unwrapCallback(wrapped), onSdk(25) { unwrapCallback(wrapped) }))
        // A plain view reports first-strong LTR text direction.
        assertSame(FIRSTSTRONG_LTR, onSdk(27) { getTextMetricsParams(view) }.textDirection)
        view.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
        // With a password transformation, the direction becomes plain LTR.
        assertSame(LTR, onSdk(27) { getTextMetricsParams(view) }.textDirection)
    }

    @Test
    fun viewTagsAndSheetIntent() = with(u) {
        val parent = FrameLayout(context)
        // The tag is created on a child, so cancelling from the parent has to reach into its
        // children.
        val holder = getOrCreateViewTag(View(context).also { parent.addView(it) })
        val disposed = ArrayList<Int>()
        for (n in 1..2) holder.listeners += ComposeViewReleaseListener(object : AbstractComposeView(context) { override fun disposeComposition() { disposed += n } })
        cancelViewAnimations(parent)
        // cancelViewAnimations disposes the registered compose views in reverse order of adding:
        // 2, then 1.
        assertEquals(listOf(2, 1), disposed)
        val args = args.SheetActivityArgs(SheetConfiguration("c", "p"))
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // With checkActivities on, starting an activity that cannot be resolved would throw.
        Shadows.shadowOf(context).checkActivities(true)
        from.startActivity(createSheetIntent(from, args))
        val intent = Shadows.shadowOf(from).nextStartedActivity
        // The intent targets FinancialConnectionsSheetActivity, carries flags 65536 and stores the
        // args as a serializable extra under DordeVikSheetActivityArgs.
        assertEquals(listOf("FinancialConnectionsSheetActivity", 65536, args), listOf(intent.component!!.className.substringAfterLast("."), intent.flags, intent.getSerializableExtra("DordeVikSheetActivityArgs")))
        // Starting that activity with the intent gives its view model the very same args object.
        assertSame(args, Robolectric.buildActivity(com.stripe.android.financialconnections.FinancialConnectionsSheetActivity::class.java, intent).setup().get().viewModel.args)
    }

    @Test
    fun graphServesEachRequest() = with(u) {
        val component = createGraph(context, SheetConfiguration("c", "p"), true, Dispatchers.IO, Dispatchers.IO, mapOf<Any, Any>(), { "p" }, setOf<Any>(), true, false)
        val providers = component.requestProviders.get()
        // Requests that share a provider instance fall into one group, so four providers serve the
        // eleven request types.
        assertEquals("[[Session], [Manifest, Consent, Institution, PartnerAuth, Complete], [Accounts, AccountSelection, LinkAccount, Attach], [Usage]]",
            providers.keys.groupBy { providers[it] }.values.map { list -> list.map { it.simpleName.removeSuffix("Request") } }.toString())
        // The component itself is reachable through the dependencies binding, as the first value
        // of its first value.
        assertSame(component, ((component.dependencies.get() as Binding).values[0] as Binding).values[0])
    }

    @Test
    fun placeholderFields() = with(u) {
        // Maps each PlaceholderField to the simple name of the element resolved for it, without
        // the Element suffix, or to null. One mode is used for all three collection settings and
        // picks the address mode with the same ordinal.
        fun resolve(listed: List<*>, mode: CollectionMode, mandate: Boolean = false) = PlaceholderField.entries.map {
            resolveFieldElement(it, listed, mandate, BillingDetailsCollectionConfiguration(mode, mode, mode, AddressCollectionMode.entries[mode.ordinal]))?.javaClass?.simpleName
        }.toString().replace("Element", "")
        // Name and address identifiers are marked as already listed.
        val listed = listOf(NameElement().identifier, AddressElement(null, null, false, 63).identifier)
        // Automatic collection with a mandate yields a name element, two address elements and a
        // mandate text element.
        assertEquals("[Name, null, null, Address, Address, MandateText]", resolve(listed, CollectionMode.Automatic, true))
        // With Never, nothing is resolved for any of the six placeholders.
        assertEquals("[null, null, null, null, null, null]", resolve(listed, CollectionMode.Never))
    }

    @Test
    fun draggableSettlesWithVelocity() = with(u) {
        // The anchors put closed at offset 0 and open at 100.
        val state = SwipeState("closed", mapOf("closed" to 0f, "open" to 100f))
        // Builds the draggable modifier and takes its only element, so the test can inspect how it
        // starts, stops and reverses.
        fun element(mask: Int) = draggableModifier(Modifier, state, Orientation.Horizontal, true, true, mask).elements.single() as DraggableElement
        state.animationTarget.value = "closed"
        // Mask 0 reverses the drag direction and mask 8 does not; both start dragging at once.
        assertTrue(element(0).reverseDirection && !element(8).reverseDirection && element(0).startDragImmediately)
        state.draggableState.dispatchRawDelta(30f)
        runBlocking { element(0).onDragStopped(this, 500f) }
        // A stop with velocity 500 after a 30 drag settles on open at offset 100 and clears the
        // animation target.
        assertEquals(listOf("open", 100f, null), listOf(state.currentValue, state.offset, state.animationTarget.value))
    }

    @Test
    fun composablesReadLocalsAndHandOnState() = with(u) {
        val moves = ArrayList<Any>()
        // Records each focus move so the test can see when the field hands focus on.
        val focus = object : FocusManager { override fun moveFocus(focusDirection: FocusDirection) = moves.add(focusDirection) }
        // The controller starts with an error whose text is formatted with Ace, and with its
        // toggle on.
        val controller = PhoneNumberController("555").apply { error.value = FieldError(R.string.sepa_mandate, arrayOf("Ace")); toggle.value = true }
        // Each item renders the account field set to take focus when shown and to move to the next
        // field once complete.
        val items = lazylist.ItemContentProvider { renderAccountField(true, controller, requestFocusWhenShown = true, moveToNextFieldOnceComplete = true, imeAction = ImeAction.Next) }
        val holder = androidx.compose.runtime.saveable.rememberSaveableStateHolder()
        val activity = FinancialConnectionsSheetNativeActivity()
        val (red, blue) = Color(1f, 0f, 0f) to Color(0f, 0f, 1f)
        val element = SetAsDefaultPaymentMethodElement(SetAsDefaultPaymentMethodController(), kotlinx.coroutines.flow.MutableStateFlow(true))
        shown.clear()
        CompositionLocalProvider(LocalContext provides context, LocalPalette provides Palette(red, blue), LocalFocusManager provides focus, LocalLayoutDirection provides LayoutDirection.Rtl) {
            // Selection colors come from the palette: the first color, then the second color at
            // alpha 0.6 and at alpha 0.38.
            assertEquals(SelectionColors(red, blue.copy(alpha = 0.6f), blue.copy(alpha = 0.38f)), rememberColorScheme())
            // currentNativeActivity finds the activity inside a ContextWrapper.
            CompositionLocalProvider(LocalContext provides android.content.ContextWrapper(activity)) { assertSame(activity, currentNativeActivity()) }
            renderToggle(controller, false)
            renderLayoutNode(Modifier)
            renderDefaultPaymentMethod(true, element, Modifier)
            renderPhoneField(controller, isSelected = true, imeAction = ImeAction.Done)
            // Marking the controller complete lets the field move focus on a later render.
            controller.isComplete.value = true
            renderSelectable(items, holder, 0, "phone")
            // The first render after completion has not moved focus yet.
            assertEquals(0, moves.size)
            renderSelectable(items, holder, 0, "phone")
        }
        // The second render moved focus once, to Next.
        assertEquals(listOf(FocusDirection.Next), moves)
        // The toggle row carries the padding shown, and the checkbox record holds its test tag and
        // default label.
        assertEquals(listOf("ToggleRow" + listOf(true, false, Modifier.padding(start = 16.dp, end = 8.dp).elements), "Layout[[], EmptyLayoutPolicy]",
            "CheckboxComposable.show[SET_AS_DEFAULT_PAYMENT_METHOD_TEST_TAG, false, Save as default payment method, true, []]"), shown.take(3))
        // The fourth record contains the controller's error text.
        assertTrue(context.getString(R.string.sepa_mandate, "Ace") in shown[3])
        // Three text field records show 555 laid out left to right, even though the locals give
        // RTL.
        assertEquals(3, shown.count { "TextField[555" in it && "Ltr" in it })
        val click = rendering.Rendering.clicks.getValue(2)
        // Running the click stored under 2 twice flips the checkbox from true to false.
        assertEquals(listOf(true, false), List(2) { click.run(); element.controller.isChecked.value })
    }
}
