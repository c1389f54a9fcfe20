/*
 * Tests CaseCallback, where most constructions pass captured values followed by a case number, and
 * invoke applies that case to one argument. Each test builds the objects its case reads, invokes
 * it once or in a loop, and checks either the returned object or the changes left on shared
 * objects. Those objects include flows, view models, started activities, activity results and
 * Rendering's recorded output. Robolectric supplies the application, activities and shadows used
 * to read started intents and to deliver results.
 */
package app.ui.callbacks

import app.activity.*
import app.address.AddressResult
import app.addressui.AddressController
import app.bankaccount.*
import app.cardranges.CardAccountRangeRepositoryFactory
import app.cardrepo.*
import app.cards.*
import app.checkout.*
import app.collections.EmptyList
import app.compose.ComposableBlock
import app.confirmation.ConfirmationHandlerFactory
import app.confirmationui.ConfirmationViewModel
import app.consent.*
import app.core.ClickHandler
import app.customer.RepositoryHolder
import app.data.StripeRepository
import app.elements.*
import app.environment.*
import app.events.ItemEvent
import app.functions.ValueCallback
import app.geometry.PointerEvent
import app.googlepay.*
import app.handlers.ConfirmationHandler
import app.initial.InitialState
import app.injection.ComponentHolder
import app.itemevents.*
import app.lazy.LazyContentScope
import app.maps.EmptyMap
import app.panes.PanePresent
import app.panescreen.*
import app.paymentsheet.*
import app.results.ResultStore
import app.resultscreen.*
import app.routes.ScreenRoute
import app.runtime.*
import app.scopes.CoroutineScopeHolder
import app.screen.*
import app.screens.ResolvedScreen
import app.store.*
import app.tasks.CoroutineActions
import app.text.*
import app.topbar.*
import app.viewmodel.InitializerScope
import app.wrappers.ComposeWrapper
import args.SheetActivityArgs
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResult
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import java.util.Date
import java.util.concurrent.Executor
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import params.SheetConfiguration
import rendering.Rendering
import app.functions.Runnable as Action

@RunWith(RobolectricTestRunner::class)
class CaseCallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tapOpensUrlOrPassesClickableItem() {
        // Link ranges overlap: a covers 0 to 4, item covers 2 to 6 and b covers 5 to 9, with only
        // item marked clickable.
        val links = LayoutCache(listOf(LayoutLink("a", 0, 4, "URL"), LayoutLink("item", 2, 6, "clickable"), LayoutLink("b", 5, 9, "URL")))
        val layout = ValueState<TextLayoutResult?>(null)
        val clicked = ArrayList<Any?>()
        val callbacks = listOf(CaseCallback(layout, links, ClickHandler(app), 0), CaseCallback(links, layout, ValueCallback { clicked.add(it) }))
        // Each pointer position is tried first with no layout, then with a ten-character layout.
        for (laidOut in listOf(null, TextLayoutResult("abcdefghij", 10f))) {
            layout.value = laidOut
            // The x value's float bits are shifted into the upper half of the packed long, and the
            // lower half is zero.
            for (x in listOf(30f, 55f, 85f)) callbacks.forEach { it.invoke(PointerEvent(x.toRawBits().toLong() shl 32)) }
        }
        // Only two URLs open, read back as b then a, and a third read finds nothing.
        assertEquals(listOf("b", "a", null), List(3) { shadowOf(app).nextStartedActivity?.dataString })
        // The clickable item reaches the value callback twice.
        assertEquals(listOf("item", "item"), clicked)
    }

    @Test
    fun selectionFiltersAndSorts() {
        val (a, b, c) = listOf(SectionItem("a", null), SectionItem("b", SectionFilter("eu")), SectionItem("c", SectionFilter("us")))
        val view = ViewState(ViewArguments(CardRegion(setOf("eu"))))
        // Case 2 filters the items by the view's region, puts the selected item first and returns
        // a new ScreenState.
        val select = { id: String, kept: PanePresent? -> CaseCallback(listOf(a, b, c), SectionItem(id, null), view, 2).invoke(ScreenState(listOf(c), kept)) as ScreenState }
        val kept = PanePresent(b, null, null)
        // c is dropped because its filter is us, not eu; b is selected, so it leads, and a has no
        // filter, so it stays.
        assertEquals(listOf(b, a), select("b", null).items)
        // An ID matching no item keeps the existing selection.
        assertSame(kept, select("z", kept).selection)
        // With no match and no kept selection, the filtered items stay in their original order.
        assertEquals(listOf(a, b), select("z", null).items)
    }

    @Test
    fun paymentContext() {
        val payment = CaseCallback(app, ResultStore(), StripeRepository(), 3).invoke(EnvironmentConfig.Test) as PaymentContext
        // Case 3 builds a PaymentContext from the application and the environment, with the
        // minimal address config and both flags set.
        assertEquals(listOf(app, EnvironmentConfig.Test, AddressConfig(false, AddressFormat.Min, false), true, true),
            payment.run { listOf(context, environment, addressConfig, existingPaymentMethodRequired, allowCreditCards) })
    }

    @Test
    fun launchesAddressResultJob() {
        val tasks = ArrayList<Runnable>()
        // The executor only queues tasks, so the launched coroutine runs when the test drains the
        // list.
        val scope = CoroutineScopeHolder(CoroutineScope(Executor { tasks.add(it) }.asCoroutineDispatcher()))
        val (controller, result) = AddressController() to AddressResult()
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).create().get()
        CaseCallback(scope, controller, activity, 4).invoke(result)
        // Nothing is stored until the queued work runs.
        assertNull(controller.result)
        while (tasks.isNotEmpty()) tasks.removeAt(0).run()
        assertSame(result, controller.result)
        // Running the job delivers the result to the controller and finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lazyListItems() {
        val consent = ConsentState({ null }, setOf("x"), null)
        val scope = LazyContentScope()
        val chosen = ArrayList<Any?>()
        CaseCallback(consent, HeaderState(listOf("x", "y", "z")), ValueCallback { chosen.add(it) }, 5).invoke(scope)
        // The list starts with icon and header items, followed by one item per header entry keyed
        // by its value.
        assertEquals(listOf("icon", "header", "x", "y", "z"), scope.keys)
        Rendering.shown.clear()
        scope.contents.drop(2).forEach { it.invoke(scope, Composer(), 0) }
        // Only x is selected in the consent state, so it alone renders true.
        assertEquals(listOf("ItemListAction.item[x, true]", "ItemListAction.item[y, false]", "ItemListAction.item[z, false]"), Rendering.shown)
        Rendering.clicks.getValue(1).run()
        // The click handler recorded for the second item passes y to the callback.
        assertEquals(listOf("y"), chosen)
        val fallback = LazyContentScope()
        CaseCallback(consent, null, ValueCallback { it }, 5).invoke(fallback)
        // Without a header state, a single item with a null key follows icon and header.
        assertEquals(listOf("icon", "header", null), fallback.keys)

        val three = LazyContentScope()
        CaseCallback(ComposableBlock(1, { _: Any?, _: Any?, _: Any? -> Rendering.show("block") }, false), "first", "third", 9).invoke(three)
        Rendering.shown.clear()
        three.contents.forEach { it.invoke(three, Composer(), 0) }
        // Case 9 emits the block, then one TextLabel each for the two captured strings.
        assertEquals(listOf("block[]", "TextLabel[5, first]", "TextLabel[6, third]"), Rendering.shown)
    }

    @Test
    fun stampsRetryUntilSet() {
        var race = {}
        val date = object : Date(42) {
            // The first getTime call runs race once and then clears it, so later calls have no
            // side effect.
            override fun getTime() = super.getTime().also { race(); race = {} }
        }
        // race swaps the flow's value as the date is read, so the case must redo its update on the
        // newer state.
        val stamp = { model: Any, index: Int, flow: MutableStateFlow<*>, other: Any -> race = { (flow as MutableStateFlow<Any>).value = other }; CaseCallback(model, "m", date, index).invoke("") }
        val consent = ConsentViewModel(MutableStateFlow(ConsentState({ null }, emptySet<Any>(), null)))
        stamp(consent, 6, consent.stateFlow, ConsentState({ null }, setOf("shown"), null))
        // The final state is the swapped-in one, whose visible items are kept, stamped with the
        // message and the time 42.
        assertEquals(listOf(StampedMessage("m", 42), setOf("shown")), consent.stateFlow.value.run { listOf(message, visibleItems) })
        val result = ResultViewModel(MutableStateFlow(ResultState(null)))
        stamp(result, 10, result.stateFlow, ResultState(null))
        val topBar = TopBarViewModel(MutableStateFlow(TopBarState(null)))
        stamp(topBar, 13, topBar.stateFlow, TopBarState(null))
        val pane = PaneViewModel(MutableStateFlow(PaneState2(null)))
        stamp(pane, 14, pane.stateFlow, PaneState2(null))
        // Cases 10, 13 and 14 stamp the same message and time onto the result, top bar and pane
        // states.
        assertEquals(listOf(ResultItem("m", 42), TopBarItem("m", 42), PaneItem("m", 42)), listOf(result.stateFlow.value.item, topBar.stateFlow.value.item, pane.stateFlow.value.item))
    }

    @Test
    fun registersBankAccountLauncher() {
        val results = ArrayList<Any?>()
        val sent = ArrayList<Any?>()
        val route = BankAccountRoute()
        val activity = Robolectric.buildActivity(LauncherScopeActivity::class.java).setup().get()
        for (instant in listOf(true, false)) {
            val handler = BankAccountHandler(BankAccountState(instant, "arg"), ValueCallback { results.add(instant to it) })
            val wrapper = CaseCallback(handler, activity.launcherScope, route, 7).invoke(EffectScope()) as ComposeWrapper
            val launcher = handler.launcher!!
            // Instant debits take the payment next-action path and the other branch takes the
            // setup path, both with client secret cs and key pk.
            if (instant) launcher.handlePaymentNextAction("pk", null, "cs", null) else launcher.handleSetupNextAction("pk", null, "cs", E8.NextActionConfiguration())
            val intent = shadowOf(activity).nextStartedActivityForResult.intent
            // The launcher kind is 15 for instant debits and 14 otherwise, and the intent carries
            // the configuration built from cs and pk.
            assertEquals(listOf(if (instant) 15 else 14, "arg", SheetConfiguration("cs", "pk")), listOf(launcher.kind, launcher.secondary, (intent.getSerializableExtra("DordeVikSheetActivityArgs") as SheetActivityArgs).configuration))
            // For instant debits the returned Intent is wrapped in a
            // CollectBankAccountForInstantDebitsResult; otherwise the Intent itself is expected.
            shadowOf(activity).receiveResult(intent, 0, android.content.Intent().also { sent += instant to if (instant) CollectBankAccountForInstantDebitsResult(it) else it })
            // The returned wrapper has kind 14 and holds the route and handler in both branches.
            assertEquals(listOf(14, route, handler), wrapper.run { listOf(kind, first, second) })
        }
        // Each delivered result reaches the callback paired with its branch, in the order sent.
        assertEquals(sent, results)
    }

    @Test
    fun confirmationViewModel() {
        val configuration = ConfigurationHolder("card", "Shop")
        val repository = StripeRepository()
        val checkout = CheckoutViewModel(ConfirmationHandler())
        val component = ComponentHolder(configuration, { RepositoryHolder() }, { ConfirmationHandlerFactory(configuration, repository) }, { checkout }, { CardAccountRangeRepositoryFactory() }, { repository })
        val model = CaseCallback(component, InitialState(), ValueCallback { it }, 8).invoke(InitializerScope()) as ConfirmationViewModel
        // The coordinator uses the confirmation handler of the checkout view model supplied by the
        // component.
        assertSame(checkout.confirmationHandler, model.coordinator.confirmationHandler)
        val values = model.cardRepository.cardRange.values
        assertEquals(
            listOf("card", CardNetwork.Unknown, false, false, EmptyList, EmptyMap, "Shop", null, null, EmptyList, EmptyList, CardFilter(true, false), false, null, CardSearchState(null), null, null, null, true, CardRegion.INSTANCE),
            values.dropLast(1) + (values.last() as CardRegionMapper).region
        )
    }

    @Test
    fun itemEvents() {
        val ran = ArrayList<String>()
        val callback = CaseCallback(Action { ran += "a" }, Action { ran += "b" }, Action { ran += "c" }, 11)
        for (event in listOf(FirstEvent(), SecondEvent(), ThirdEvent(), object : ItemEvent() {})) callback.invoke(event)
        // Each of the three event types runs its own action once, and an unknown event runs none.
        assertEquals(listOf("a", "b", "c"), ran)
    }

    @Test
    fun resolvesText() {
        val store = ScreenStore(ScreenNavigation(ScreenStack(null)))
        val screen = CaseCallback(store, CardRange(), ScreenRoute("form"), 12).invoke("card") as ResolvedScreen
        // Case 12 returns a screen holding the text and also makes it the current entry of the
        // store's stack.
        assertEquals(listOf("card", screen), listOf(screen.text, store.navigation.stack.current.get()))
    }

    @Test
    fun paymentSheet() {
        val actions = CoroutineActions()
        val launcher = HostActivityLauncher()
        val holder = PaymentHolder(PaymentHolder.Dependencies({ true }, { setOf("x") }))
        val sheet = CaseCallback(holder, 7, actions, 15).invoke(launcher) as PaymentSheet
        // The primary and secondary clicks get kinds 2 and 3, and both share the given coroutine
        // actions.
        assertEquals(listOf(2, 3, actions), sheet.run { listOf(primaryClick.kind, secondaryClick.kind, primaryClick.actions) })
        // The sheet keeps the launcher and the ID 7, and takes its options from the holder's
        // dependencies.
        assertEquals(listOf(launcher, 7, true, true, setOf("x")), sheet.run { listOf(hostActivityLauncher, id, shown, enabled, options) })
    }
}
