/*
 * Packs many unrelated UI callbacks into one zero-argument function object: each instance stores a
 * case number plus two untyped values, and invoke casts those values to the types that case
 * expects and runs its step. The cases cover back navigation, launching activities and links, a
 * blocking HTTPS request, click throttling, a reflective handler lookup, view-binding inflation,
 * checkout selection and toggling Compose MutableState flags. Instances share no state; each case
 * acts only on the objects passed in. A caller must pair each case number with the matching target
 * and argument types, because a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package app.paymentsheet.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.accounts.AccountSummary
import app.authentication.HandlerLookup
import app.bank.BankAccountRoute
import app.bank.BankAccountState
import app.compose.ComposableBlock
import app.core.DelegatingKeyboardController
import app.core.KeyboardController
import app.destinations.Destination
import app.details.DetailsViewModel
import app.errors.ErrorEvent
import app.errors.ErrorReporterDefaults
import app.errors.ErrorReporters
import app.events.LabelHandler
import app.events.LabelSelected
import app.events.OpenHandler
import app.events.Opened
import app.exceptions.ConnectionErrors
import app.factory.InteractorFactory
import app.financial.PendingStatus
import app.focus.FocusController
import app.forms.FieldState
import app.forms.FormController
import app.forms.FormInteractor
import app.forms.FormSignal
import app.forms.TextEntered
import app.input.ClickThrottle
import app.keys.StringPair
import app.keys.StringPairSource
import app.links.LinkOpener
import app.listeners.SelectionListener
import app.network.ApiConnection
import app.network.ApiRequest
import app.network.ApiRequestExecutor
import app.payments.CardRange
import app.polling.PollingStatus
import app.polling.PollingUiState
import app.results.DetailsResult
import app.screens.FormScreen
import app.screens.ProcessingScreen
import app.screens.ResultSink
import app.selection.PanePresent
import app.selection.PaneState
import app.selection.SavedPane
import app.sheet.CheckoutCallback
import app.sheet.CheckoutIdentifier
import app.sheet.CheckoutViewModel
import app.sheet.SheetLayout
import app.sheet.SheetViewModel
import app.store.ScreenStore
import app.ui.PaneMapping
import app.ui.callbacks.ConnectionSetup
import app.ui.callbacks.ExceptionMapping
import app.views.DebitFormLayout
import Y9.ScreenHelper
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import stripe.viewbinding.BecsDebitFormBinding
import stripe.viewbinding.ShippingInfoWidgetBinding

/**
 * Runs one of several bundled callbacks, chosen by [caseIndex], on [target] and [argument].
 */
class DispatchAction(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * Shorthand for case 26: the flag goes into the argument slot and the controller into the
     * target slot, which is the order that case reads them, so the parameter order is swapped
     * relative to the primary constructor.
     */
    constructor(argument: MutableState<Boolean>, target: FormController) : this(26, target, argument)

    /**
     * Every branch casts target and argument unchecked; side-effect cases return Unit, while cases
     * 5, 7, 12, 13, 17 and 21 return a real value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any number not listed, negative or above 28, falls to the else branch, so an unexpected
        // index runs the open-once logic instead of failing.
        return when (caseIndex) {
            0 -> {
                val self = target as ActionHost
                val signal = argument as MutableState<*>
                // Pops the entry currently held in the state; a null value throws
                // NullPointerException at the !! before pop is reached.
                self.navigatorState().pop((signal.value as NavBackStackEntry?)!!, false)
                Unit
            }
            1 -> {
                val context = argument as Context
                val locale = androidx.compose.ui.text.intl.Locale.current
                // The page name joins the lowercased language and the uppercased region with an
                // underscore; for example, English in Australia gives en_AU.
                val language = locale.language.lowercase()
                val country = locale.region.uppercase()
                val url = String.format("https://static.afterpay.com/modal/%s.html", "${language}_${country}")
                val intentViewActivity = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intentViewActivity)
                Unit
            }
            2 -> {
                val ctx = argument as Context
                val intentCardScanActivity = Intent(ctx, CardScanActivity::class.java)
                val launcher = target as ActivityResultLauncher<Intent>
                // Passing null means no launch options; the scan result arrives through the
                // callback the launcher was registered with, not from this call.
                launcher.launch(intentCardScanActivity, null)
                Unit
            }
            3 -> {
                val host = target as Context
                val url = argument as String
                LinkOpener.open(host, url)
                Unit
            }
            4 -> {
                val self = target as FinancialConnectionsSheetNativeActivity
                val vm = self.viewModel
                val args = argument as NavController
                // The pane is resolved before popping, so the view model hears about the screen
                // being left rather than the one being returned to; a null destination gives a
                // null pane.
                val pane = args.currentDestination?.let { p -> PaneMapping.fromDestination(p) }
                // The back-navigation notice runs asynchronously in the view model's scope, so it
                // may finish after the pop below.
                vm.viewModelScope.launch {
                    vm.onBackNavigation(pane)
                }
                // popBackStack returns false when there was nothing to pop; the back press then
                // closes the whole flow with no error.
                if (!args.popBackStack()) {
                    self.viewModel.close(error = null)
                }
                Unit
            }
            5 -> {
                val client = target as ApiRequestExecutor
                val request = argument as ApiRequest
                val handler = ConnectionSetup(12)
                // A non-HTTPS URL fails this cast outside the error logging below; openConnection
                // does not contact the server yet, so the network work happens in readResponse.
                val connection = URL(request.url).openConnection() as HttpsURLConnection
                handler.configure(connection, request)
                val stripeClient = ApiConnection(connection)
                val endpoint = request.url
                val logger = client.logger
                // runCatching catches every throwable from reading, not only I/O failures, so each
                // one is logged before being rethrown.
                val attempt = runCatching {
                    val stripeResponse = stripeClient.readResponse()
                    logger.info(stripeResponse.toString())
                    stripeResponse
                }
                val outcome = attempt.getOrElse { error ->
                    logger.error("Exception while making Stripe API request", error)
                    // Only an IOException is wrapped as a connection error tagged with the request
                    // URL; any other failure is rethrown unchanged.
                    if (error is IOException) {
                        throw ConnectionErrors.create(error, endpoint)
                    }
                    throw error
                }
                // On success, the response read inside runCatching is returned to the caller of
                // invoke.
                outcome
            }
            6 -> {
                val throttle = target as ClickThrottle
                // A click runs only if at least 500 ms have passed since the last recorded click;
                // for example, with the last click at 1000 ms, a click at 1400 ms is skipped and
                // one at 1500 ms runs.
                if (System.currentTimeMillis() - throttle.lastClickTime >= 500L) {
                    (argument as () -> Any?)()
                }
                // The timestamp is updated even for skipped clicks, so a run of taps each less
                // than 500 ms apart keeps being suppressed until a 500 ms pause.
                throttle.lastClickTime = System.currentTimeMillis()
                Unit
            }
            7 -> {
                val self = target as HandlerLookup
                if (self.enabled) {
                    val authHandlers = try {
                        // Reads the handler map by reflection, through a static INSTANCE field and
                        // its get method; any exception there, including a missing member or a
                        // wrong result type, is reported and replaced by an empty map.
                        val instance = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE").get(null)
                        instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>
                    } catch (error: Exception) {
                        // argument is cast to Context only on this failure path, so it is not
                        // touched when the lookup succeeds or lookup is disabled.
                        ErrorReporterDefaults.report(
                            ErrorReporters.forContext(argument as Context),
                            ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                            ExceptionMapping.toStripeException(error),
                            null,
                            4
                        )
                        emptyMap<Any?, Any?>()
                    }
                    authHandlers
                } else {
                    // When disabled, no reflection is attempted and an empty map is returned.
                    emptyMap<Any?, Any?>()
                }
            }
            8 -> {
                val completion = target as (Any?) -> Any?
                completion(argument)
                Unit
            }
            9 -> {
                val state = argument as SheetViewModel
                // The listener is told of the current selection, which may be null, before proceed
                // is called.
                val pane = state.selection.value as PaneState?
                (target as SelectionListener).onSelected(pane)
                state.proceed()
                Unit
            }
            10 -> {
                val state = argument as CheckoutViewModel
                val destination = state.selections.current as StateFlow<*>
                (target as SelectionListener).onSelected(destination.value as PaneState?)
                // The selection is read a second time after the listener runs, so a listener that
                // changes the selection changes what is checked out.
                val pane = (state.selections.current as StateFlow<*>).value as PaneState?
                if (pane is PanePresent) {
                    val cardRange = state.cardRange.value as CardRange?
                    if (cardRange != null) {
                        val verify = state.arguments.mode
                        val swipe = state.recollectionHandler
                        val currentCard = cardRange.intent
                        val selectedHash = pane.details
                        // Diverting requires all three conditions: the handler reports
                        // recollection is needed for this intent, pane details and mode; the
                        // layout is not horizontal; and the current screen is not a processing
                        // screen.
                        if (swipe.isRequired(currentCard, selectedHash, verify) &&
                            state.config.layout != SheetLayout.Horizontal &&
                            state.navigation.stack.current.get() !is ProcessingScreen
                        ) {
                            // On diversion the recollection handler is launched with a callback
                            // over the view model and checkout is skipped; the early return leaves
                            // invoke with Unit.
                            swipe.launch(selectedHash, CheckoutCallback(state, 2))
                            return Unit
                        }
                    }
                }
                // Checkout receives the selection as read, which may be null or not a present
                // pane, tagged with the SheetBottomBuy identifier.
                state.checkout(pane, CheckoutIdentifier.SheetBottomBuy)
                Unit
            }
            11 -> {
                val self = target as DetailsViewModel
                val details = argument as DetailsResult
                // handle runs in the view model's scope, so its work outlives this call and is
                // cancelled when the view model is cleared.
                self.viewModelScope.launch {
                    self.handle(details)
                }
                Unit
            }
            12 -> {
                val parent = LayoutInflater.from(target as Context)
                // A null container throws with the message parent before anything is inflated.
                val container = argument as DebitFormLayout?
                    ?: throw NullPointerException("parent")
                // inflate with a non-null root attaches the inflated layout to the container,
                // which bind then searches for its child views.
                parent.inflate(2131493009, container)
                BecsDebitFormBinding.bind(container)
            }
            13 -> {
                val parent = LayoutInflater.from(target as Context)
                val template = argument as ShippingInfoWidget?
                    ?: throw NullPointerException("parent")
                parent.inflate(2131493006, template)
                // Each entry pairs a child view id with the class that view must have; the loop
                // checks all of them before the binding is built.
                val mapping: Array<Pair<Int, Class<out View>>> = arrayOf(
                    2131296447 to CountryTextInputLayout::class.java,
                    2131296519 to StripeEditText::class.java,
                    2131296520 to StripeEditText::class.java,
                    2131296522 to StripeEditText::class.java,
                    2131296525 to StripeEditText::class.java,
                    2131296526 to StripeEditText::class.java,
                    2131296528 to StripeEditText::class.java,
                    2131296529 to StripeEditText::class.java,
                    2131296903 to TextInputLayout::class.java,
                    2131296904 to TextInputLayout::class.java,
                    2131296906 to TextInputLayout::class.java,
                    2131296909 to TextInputLayout::class.java,
                    2131296910 to TextInputLayout::class.java,
                    2131296912 to TextInputLayout::class.java,
                    2131296913 to TextInputLayout::class.java
                )
                var idx = 0
                while (idx < mapping.size) {
                    val (id, castType) = mapping[idx]
                    // cast throws for a view of the wrong class, so only a missing view reaches
                    // the null check.
                    val view = castType.cast(ScreenHelper.findChildViewById(template, id))
                    if (view == null) {
                        // getResourceName turns the numeric id into its package:type/name form, so
                        // the error names the missing view.
                        val label = template.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: $label")
                    }
                    idx++
                }
                // The same lookups are repeated here; the loop has already shown each one is
                // present and of the listed class, so these casts succeed.
                ShippingInfoWidgetBinding(
                    template,
                    ScreenHelper.findChildViewById(template, 2131296447) as CountryTextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296519) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296520) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296522) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296525) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296526) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296528) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296529) as StripeEditText,
                    ScreenHelper.findChildViewById(template, 2131296903) as TextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296904) as TextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296906) as TextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296909) as TextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296910) as TextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296912) as TextInputLayout,
                    ScreenHelper.findChildViewById(template, 2131296913) as TextInputLayout
                )
            }
            14 -> {
                // The block is wrapped in a composable lambda built over a slot builder, and
                // target receives that lambda rather than the block itself.
                val block = argument as () -> Any?
                val composableLambda = ComposableBlock(-152204843, SlotBuilder(1, block), true)
                (target as (Any?) -> Any?)(composableLambda)
                Unit
            }
            15 -> {
                (target as ResultSink).send(argument)
                Unit
            }
            16 -> {
                val handler = target as (Any?) -> Any?
                handler(argument)
                Unit
            }
            17 -> {
                val context = target as BankAccountRoute
                val destinationState = argument as Destination
                // Copies every field of the route into a new state and replaces only destination;
                // pane keeps its value only when it is a SavedPane and becomes null for any other
                // type.
                BankAccountState(
                    isVerification = context.isVerification,
                    headerInfo = context.headerInfo,
                    formState = context.formState,
                    destination = destinationState,
                    badgeUpdateSelected = context.badgeUpdateSelected,
                    isFormTouched = context.isFormTouched,
                    isVerificationSubInfoExpanded = context.isVerificationSubInfoExpanded,
                    inRecoveryFlow = context.inRecoveryFlow,
                    showSliderCheckbox = context.showSliderCheckbox,
                    isValid = context.isValid,
                    pane = context.pane as? SavedPane,
                    linkInfo = context.linkInfo,
                    linkedAccount = context.linkedAccount,
                    showInstantBadge = context.showInstantBadge
                )
            }
            18 -> {
                (target as () -> Any?)()
                (argument as () -> Any?)()
                Unit
            }
            19 -> {
                (target as () -> Any?)()
                // Keyboard hiding is skipped when no controller is given; a non-null controller
                // must be the delegating kind or the cast throws.
                val controller = argument as KeyboardController?
                if (controller != null) {
                    (controller as DelegatingKeyboardController).inputService.hideKeyboard()
                }
                Unit
            }
            20 -> {
                val req = (argument as MutableState<*>).value as PollingUiState
                // Only a Failed status triggers failure handling; any other polling status is
                // ignored.
                if (req.status == PollingStatus.Failed) {
                    (target as PollingActivity).viewModel.value.handleFailure()
                }
                Unit
            }
            21 -> {
                val first = target as String
                val second = argument as String
                StringPairSource(StringPair(first, second))
            }
            22 -> {
                // The current field state's text is sent to the interactor as a text-entered
                // event.
                val event = (argument as MutableState<*>).value as FieldState
                (target as FormInteractor).handle(TextEntered(event.text))
                Unit
            }
            23 -> {
                val signal = argument as MutableState<Boolean>
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                signal.value = false
                (target as () -> Any?)()
                Unit
            }
            24 -> {
                val store = target as ScreenStore
                val cardParams = argument as CardRange
                // A form interactor is built from the store and card range, and navigation moves
                // to a form screen that hosts it.
                val card = InteractorFactory.create(store, cardParams)
                store.navigation.transitionTo(FormScreen(card))
                Unit
            }
            25 -> {
                (target as FocusController?)?.clearFocus()
                (argument as () -> Any?)()
                Unit
            }
            26 -> {
                val signal = argument as MutableState<Boolean>
                // As in case 23, the flag is cleared before Dismissed is dispatched to the
                // controller.
                signal.value = false
                (target as FormController).dispatch(FormSignal.Dismissed)
                Unit
            }
            27 -> {
                // The callback is skipped while target is a PendingStatus; any other value, null
                // included, lets it run.
                if (target !is PendingStatus) {
                    (argument as () -> Any?)()
                }
                Unit
            }
            28 -> {
                // Only the account summary's label is forwarded, wrapped in a LabelSelected event.
                val bankResult = (argument as AccountSummary).label
                val activePane = LabelSelected(bankResult)
                (target as LabelHandler).handle(activePane)
                Unit
            }
            else -> {
                // The flag guards against repeats: Opened is sent once and the flag is set to
                // true, so later calls do nothing until something resets it.
                val signal = argument as MutableState<Boolean>
                if (!signal.value) {
                    (target as OpenHandler).handle(Opened)
                    signal.value = true
                }
                Unit
            }
        }
    }
}
