/*
 * Static helpers for Java callers, held on the companion of an abstract Injectable type whose
 * subclasses supply the callbacks and style lookups declared at the end. The companion covers
 * several areas: error reporting for the analytics tracker, baseline and line-height padding for
 * TextViews, font-variation and density helpers, Compose renderers for phone and checkbox fields,
 * swipe-drag wiring, assembly of the FinancialComponent dependency graph, billing field selection,
 * ActionMode callback wrapping, text metrics parameters and the sheet launch Intent. Most helpers
 * are independent of each other. The exceptions are these: renderPhoneField delegates to
 * renderAccountField, applyFontVariations relies on createDensity, and cancelViewAnimations reads
 * the per-view holder created by getOrCreateViewTag. The nullable companion fields are
 * process-wide mutable state with no synchronization in this class.
 */
package dordevik.support

import activities.findActivity
import analytics.AnalyticsEvent
import analytics.ErrorCode
import analytics.EventMetadata
import analytics.EventName
import analytics.FinancialConnectionsAnalyticsTracker
import analytics.SheetEvent
import analytics.paneValue
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.checkbox.CheckboxComposable
import app.section.SectionComposable
import args.SheetActivityArgs
import billing.AddressCollectionMode
import billing.BillingDetailsCollectionConfiguration
import billing.CollectionMode
import checks.Preconditions
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import component.AccountsRepositoryFactory
import component.FinancialComponent
import config.ConfigModule
import core.ErrorLogger
import density.FontScaleConverter
import density.FontScaleConverters
import density.FontScaling
import density.LinearFontScaler
import density.ScaledDensity
import di.DelegateProvider
import di.InstanceProvider
import di.ProviderMap
import di.ProviderMapBuilder
import di.ScopedProviders
import domain.ExpectedDomainError
import drawing.DrawingStore
import elements.AddressElement
import elements.EmailElement
import elements.FormElement
import elements.MandateTextElement
import elements.NameElement
import elements.PhoneElement
import elements.PlaceholderField
import elements.SetAsDefaultPaymentMethodElement
import elements.errorEventParams
import errors.ExpectedFlowError
import errors.ExpectedInputError
import errors.WebBrowserUnavailableError
import events.EventReporter
import exceptions.ApiException
import factories.ComponentFactory
import factories.ContextFactory
import factories.ModuleFactory
import fields.CountryDropdown
import fields.FieldError
import fields.IdentifierSpecFactory
import fields.PhoneNumberController
import fields.PhoneNumberTextField
import fields.ToggleRow
import fields.rememberFieldColors
import flows.collectState
import fonts.PaintHolder
import fonts.VariationSettings
import geometry.PathTarget
import graphics.ImageCache
import graphics.ImageState
import injection.Injectable
import injection.ProviderFactory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import layout.EmptyLayoutPolicy
import lazylist.ItemContentProvider
import locale.LocaleFactory
import material.DragFinishedSignal
import material.FieldShape
import material.LocalPalette
import material.SelectionColors
import material.SelectionStyle
import material.SwipeState
import modules.AppModule
import params.SheetConfiguration
import platform.ApiVersion
import platform.ComposeViewReleaseListener
import platform.PaintVariations
import precomputed.TextMetricsParams
import providers.DependencyFactory
import reflect.SuppressedMethods
import repository.ComponentProviderFactory
import repository.ManifestRepositoryFactory
import repository.SessionRepositoryFactory
import requests.AccountSelectionRequest
import requests.AccountsRequest
import requests.AttachRequest
import requests.CompleteRequest
import requests.ConsentRequest
import requests.InstitutionRequest
import requests.LinkAccountRequest
import requests.ManifestRequest
import requests.PartnerAuthRequest
import requests.SessionRequest
import requests.UsageRequest
import tags.ListenerHolder
import tasks.TaskResult
import textcompat.ActionModeCallbackWrapper
import textcompat.TextViewApi23
import textcompat.TextViewApi24
import textcompat.TextViewApi28
import usage.UsageFactory
import util.filterNotNullValues
import util.mapWithEntry
import vector.VectorConfig
import java.io.BufferedReader
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses provide error and result callbacks, two composable style lookups, a map view, a
 * position callback and two Short operations; the companion members never touch an instance.
 */
abstract class DordeVikUtils : Injectable {

    /**
     * Every member is marked JvmField or JvmStatic, so Java code reaches them as plain static
     * fields and methods without going through Companion.
     */
    companion object {
        /**
         * Starts as null and stays null until some caller assigns it, so every reader has to
         * handle the null case.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * A nullable Boolean has three states: null (not yet set), true and false; readers can
         * tell "unset" apart from false.
         */
        @JvmField
        var sharedFlag: Boolean? = null

        /**
         * This field and the three below are shared by every caller of the companion and start as
         * null; this class does not coordinate writes to them from different threads.
         */
        @JvmField
        var sharedState: ImageState? = null

        @JvmField
        var sharedCache: ImageCache? = null

        @JvmField
        var sharedStore: DrawingStore? = null

        @JvmField
        var sharedConfig: VectorConfig? = null

        /**
         * Reports one failure in four steps. It tracks an analytics event, always logs through the
         * ErrorLogger, and then may forward a sheet ERROR event to the global EventReporter
         * listener. That forward is skipped when the error is an ApiException carrying a non-empty
         * events_to_emit string.
         */
        @JvmStatic
        fun FinancialConnectionsAnalyticsTracker.reportError(
            extraMessage: String,
            error: Throwable,
            logger: ErrorLogger,
            pane: Pane
        ) {
            // Example: an ExpectedInputError produces "error.expected", while an
            // IllegalStateException produces "error.unexpected". Only these three expected types
            // count; any subclass of them also matches because the checks use is.
            val errorEventName = if (error is ExpectedFlowError || error is ExpectedInputError || error is ExpectedDomainError) {
                "error.expected"
            } else {
                "error.unexpected"
            }
            // The pane entry comes first, and the error-derived parameters come from
            // errorEventParams using the message and the throwable. The combined map passes
            // through filterNotNullValues before it goes to track.
            val interceptEventParams = filterNotNullValues(
                mapWithEntry(
                    "pane" to paneValue(pane),
                    errorEventParams(extraMessage, error),
                )
            )
            // The event name picked above travels together with the filtered parameter map.
            track(
                AnalyticsEvent(errorEventName, interceptEventParams, true)
            )

            // Logging happens before the events_to_emit check, so an error that returns early is
            // still logged.
            logger.error(extraMessage, error)

            // Errors that carry their own events to emit are not reported again here.
            val eventsToEmit = (error as? ApiException)?.stripeError?.extraFields?.get("events_to_emit") as String?
            if (eventsToEmit != null && eventsToEmit.length > 0) return

            // Only WebBrowserUnavailableError gets its own code; every other error is sent as
            // UNEXPECTED_ERROR, including the expected kinds classified above. runCatching
            // swallows anything the listener throws, and a null listener means nothing is sent.
            if (error is WebBrowserUnavailableError) {
                val metadata = EventMetadata(errorCode = ErrorCode.WEB_BROWSER_UNAVAILABLE)
                runCatching {
                    EventReporter.listener?.onEvent(SheetEvent(EventName.ERROR, metadata))
                }
            } else {
                val metadata = EventMetadata(errorCode = ErrorCode.UNEXPECTED_ERROR)
                runCatching {
                    EventReporter.listener?.onEvent(SheetEvent(EventName.ERROR, metadata))
                }
            }
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * Captures the full printed stack trace, including causes and suppressed exceptions, as
         * one string instead of writing it to stderr.
         */
        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            // Flushing makes sure everything printed through the PrintWriter has reached the
            // StringWriter before its contents are read.
            pw.flush()
            return sw.toString()
        }

        /**
         * Reads the Application that the ViewModel factory put into the extras. If the extras lack
         * APPLICATION_KEY, requireNotNull throws IllegalArgumentException rather than returning
         * null.
         */
        @JvmStatic
        fun CreationExtras.requireApplication(): Application {
            return requireNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        }

        /**
         * Returns the app's private data directory path on every API level.
         */
        @JvmStatic
        fun dataDirPath(context: Context): String {
            // Context.getDataDir only exists from API 24; older devices read the same path from
            // ApplicationInfo.dataDir.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.dataDir.path
            } else context.applicationInfo.dataDir
        }

        /**
         * Resolves the hosting activity from the composition's LocalContext.
         */
        @Composable
        @JvmStatic
        fun currentNativeActivity(): FinancialConnectionsSheetNativeActivity {
            val activity = LocalContext.current.findActivity()
            // The as cast throws if the composable is hosted by any other activity type, so this
            // may only be called inside FinancialConnectionsSheetNativeActivity content.
            val finActivity = activity as FinancialConnectionsSheetNativeActivity
            return finActivity
        }

        /**
         * Drains the reader into a string in chunks of DEFAULT_BUFFER_SIZE characters. Example:
         * 10000 characters take reads of 8192 and 1808, and the next read returns -1 to end the
         * loop. An empty reader gives an empty string. The reader is left open for the caller to
         * close.
         */
        @JvmStatic
        fun readAll(reader: BufferedReader): String {
            val sb = StringWriter()
            val buf = CharArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            // read returns the number of characters filled, or -1 at end of stream; only the first
            // read characters of buf are valid on each pass.
            while (reader.read(buf).also { read = it } >= 0) {
                sb.write(buf, 0, read)
            }
            return sb.toString()
        }

        /**
         * Sets top padding so the first baseline sits the requested distance below the view's top
         * edge.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            // The argument is checked by Preconditions.checkArgumentNonnegative before any layout
            // change.
            Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
            // API 28 and later have a native setter, which this delegates to and then stops.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TextViewApi28.setFirstBaselineToTopHeight(view, firstBaselineToTopHeight)
                return
            }
            val fontMetrics = view.paint.fontMetricsInt
            // With font padding included the line box starts at top, otherwise at ascent; both
            // values are negative because they lie above the baseline.
            val fontMetricsTop = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // Example: top = -20 and a request of 30 give top padding 30 + (-20) = 10, so the
            // baseline lands 10 + 20 = 30 px below the edge. A request of 20 or less leaves the
            // padding untouched, because the font alone already reaches that far.
            if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
                view.setPadding(
                    view.paddingLeft,
                    firstBaselineToTopHeight + fontMetricsTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        /**
         * Returns a typeface with variation-axis settings applied. Below API 26, or when the input
         * typeface is null, it returns the input unchanged, and it also returns the input when the
         * settings list is empty.
         */
        @JvmStatic
        fun applyFontVariations(
            typeface: Typeface?,
            variationSettings: VariationSettings,
            context: Context
        ): Typeface? {
            var result = typeface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (typeface == null) {
                    result = null
                } else {
                    val settings = variationSettings.settings
                    if (!settings.isEmpty()) {
                        // The Paint is kept per thread, so each thread reuses its own instance
                        // instead of allocating one per call, and no two threads write the same
                        // Paint.
                        val threadLocalPaint = PaintHolder.threadLocalPaint
                        var paint = threadLocalPaint.get()
                        if (paint == null) {
                            paint = Paint()
                            threadLocalPaint.set(paint)
                        }
                        // The reused Paint may still hold the previous call's typeface, so it is
                        // reset here before the variations are applied on top.
                        paint.typeface = typeface
                        val density = createDensity(context)
                        // Each setting renders its own string using the density from
                        // createDensity, and the strings are joined with ", " into one
                        // font-variation-settings value.
                        PaintVariations.setFontVariationSettings(
                            paint,
                            settings.joinToString { setting -> setting.toVariationString(density) }
                        )
                        // The Paint builds a new typeface from the variation string; that typeface
                        // is the result, so it is read back before anything else on this thread
                        // uses the Paint.
                        result = paint.typeface
                    }
                }
            }
            return result
        }

        /**
         * Sets bottom padding so the last baseline sits the requested distance above the bottom
         * edge. Unlike the top variant, there is no platform shortcut on newer APIs.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
            val fontMetrics = view.paint.fontMetricsInt
            // bottom and descent are positive because they lie below the baseline. Example: bottom
            // = 6 and a request of 10 give bottom padding 10 - 6 = 4. A request of 6 or less
            // changes nothing.
            val fontMetricsBottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    lastBaselineToBottomHeight - fontMetricsBottom
                )
            }
        }

        /**
         * Forces line height by adjusting extra line spacing rather than scaling it.
         */
        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            Preconditions.checkArgumentNonnegative(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing in pixels.
            val fontHeight = view.paint.getFontMetricsInt(null)
            // Example: a font height of 19 and a request of 24 add 5 px per line, while a request
            // of 16 adds -3 and tightens the lines. An equal value leaves the current spacing
            // settings untouched.
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        /**
         * Draws the controller's toggle row with fixed padding of 16dp at the start and 8dp at the
         * end.
         */
        @Composable
        @JvmStatic
        fun renderToggle(controller: PhoneNumberController, enabled: Boolean) {
            ToggleRow(controller.toggle, enabled, Modifier.padding(start = 16.dp, end = 8.dp))
        }

        /**
         * Builds the density used for font-variation strings from the display density and the
         * user's font scale.
         */
        @JvmStatic
        fun createDensity(context: Context): ScaledDensity {
            val fontScale = context.resources.configuration.fontScale
            // When linear scaling is switched on, the scale is applied proportionally. Otherwise a
            // table converter for this scale is used, with linear scaling as the fallback when
            // FontScaleConverters has none.
            val converter: FontScaleConverter = if (FontScaling.linearScalingEnabled.value) {
                LinearFontScaler(fontScale)
            } else {
                FontScaleConverters.forScale(fontScale) ?: LinearFontScaler(fontScale)
            }
            return ScaledDensity(context.resources.displayMetrics.density, fontScale, converter)
        }

        /**
         * Shows an enabled phone field inside a section without a title, placing the controller's
         * current error message beneath it.
         */
        @Suppress("UNUSED_PARAMETER")
        @Composable
        @JvmStatic
        fun renderPhoneField(
            phoneNumberController: PhoneNumberController,
            modifier: Modifier = Modifier,
            countryDropdown: @Composable () -> Unit = { CountryDropdown(phoneNumberController, true) },
            isSelected: Boolean = false,
            sectionTitle: Int? = null,
            requestFocusWhenShown: Boolean = false,
            showOptionalLabel: Boolean = false,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            imeAction: ImeAction
        ) {
            // The error flow is collected as Compose state, so a new error or a cleared one
            // recomposes the section.
            val error: FieldError? = phoneNumberController.error.collectState().value
            val errorMessage = if (error == null) {
                null
            } else {
                val formatArgs = error.formatArgs
                // A message with format arguments is formatted with them; one without arguments is
                // looked up plainly. The elvis fallback only applies when formatArgs is null.
                val formatted = if (formatArgs == null) {
                    null
                } else {
                    stringResource(error.errorMessage, *formatArgs)
                }
                formatted ?: stringResource(error.errorMessage)
            }
            // Auto-advance on completion is always off here and there is no trailing icon; the
            // caller's focus request and IME action are passed through unchanged.
            SectionComposable.show(null, errorMessage, Modifier.padding(vertical = 8.dp), isSelected) {
                renderAccountField(
                    true,
                    phoneNumberController,
                    modifier,
                    countryDropdown,
                    requestFocusWhenShown,
                    false,
                    interactionSource,
                    null,
                    imeAction
                )
            }
        }

        /**
         * Collects the controller's flows into state and forwards them to PhoneNumberTextField,
         * adding optional auto-advance and an initial focus request.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun renderAccountField(
            enabled: Boolean,
            controller: PhoneNumberController,
            modifier: Modifier = Modifier,
            countryDropdown: @Composable () -> Unit = { CountryDropdown(controller, enabled) },
            requestFocusWhenShown: Boolean = false,
            moveToNextFieldOnceComplete: Boolean = false,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            trailingIcon: (@Composable () -> Unit)? = null,
            imeAction: ImeAction
        ) {
            val coroutineScope = rememberCoroutineScope()
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            val focusManager = LocalFocusManager.current
            val fieldValue = controller.fieldValue.collectState()
            val isComplete = controller.isComplete.collectState()
            val error = controller.error.collectState()
            val label = controller.label.collectState()
            val placeholder = controller.placeholder.collectState()
            val visualTransformation = controller.visualTransformation.collectState()
            // Field colors are remembered by error presence, so they switch to the error palette
            // only when an error appears or clears.
            val colors = rememberFieldColors(error.value != null)
            // Focus state is held in rememberSaveable, so it survives configuration changes and
            // the auto-advance check below sees the right value after recreation.
            val hasFocus = rememberSaveable { mutableStateOf(false) }

            if (moveToNextFieldOnceComplete) {
                // The effect restarts each time completeness changes, and focus moves on only when
                // the field just became complete while it holds focus. A field completed
                // programmatically without focus does not move focus.
                LaunchedEffect(isComplete.value) {
                    if (isComplete.value && hasFocus.value) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
            }

            // The field is laid out left to right even in RTL locales, so the country dropdown and
            // the digits keep their order.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                PhoneNumberTextField(
                    controller,
                    modifier,
                    bringIntoViewRequester,
                    interactionSource,
                    coroutineScope,
                    hasFocus,
                    enabled,
                    countryDropdown,
                    trailingIcon,
                    imeAction,
                    focusManager,
                    colors,
                    fieldValue,
                    label,
                    placeholder,
                    visualTransformation
                )
            }

            if (requestFocusWhenShown) {
                // The Unit key runs this once each time the field enters composition. It emits a
                // focus interaction into the shared interaction source rather than repeating it on
                // every recomposition.
                LaunchedEffect(Unit) {
                    interactionSource.emit(FocusInteraction.Focus())
                }
            }
        }

        /**
         * Shows the "set as default" checkbox only while the element's shouldShow flow is true.
         */
        @Composable
        @JvmStatic
        fun renderDefaultPaymentMethod(
            enabled: Boolean,
            element: SetAsDefaultPaymentMethodElement,
            modifier: Modifier
        ) {
            val controller = element.controller
            // The unchecked cast assumes isChecked is a StateFlow of Boolean; any other element
            // type fails at runtime.
            @Suppress("UNCHECKED_CAST")
            val checked = (controller.isChecked as StateFlow<Boolean>).collectState()
            val labelResource = controller.label.collectState()
            val resources = LocalContext.current.resources
            // The three flows are collected before this branch, so those state reads happen
            // whether or not the checkbox is shown.
            if (element.shouldShow.collectState().value) {
                val isChecked = checked.value
                val label = resources.getString(labelResource.value)
                // A click sends the negation of the latest collected value, so repeated taps
                // alternate true and false.
                CheckboxComposable.show(
                    modifier,
                    "SET_AS_DEFAULT_PAYMENT_METHOD_TEST_TAG",
                    isChecked,
                    label,
                    enabled,
                    { controller.onValueChange(!checked.value) }
                )
            }
        }

        /**
         * Emits a layout node without children; only the modifier and EmptyLayoutPolicy decide how
         * it measures.
         */
        @Composable
        @JvmStatic
        fun renderLayoutNode(modifier: Modifier) {
            Layout(modifier = modifier, measurePolicy = EmptyLayoutPolicy)
        }

        /**
         * Renders one lazy-list item inside a saved-state scope tied to key, so its saved state
         * returns when the same key comes back into view. The holder arrives as Any and must
         * actually be a SaveableStateHolder, or the cast throws.
         */
        @Composable
        @JvmStatic
        fun renderSelectable(itemProvider: ItemContentProvider, saveableStateHolder: Any, index: Int, key: Any) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                itemProvider.Item(index, key)
            }
        }

        /**
         * Runs block with freshly computed inputs inside coroutineScope, so the call waits for any
         * child coroutines the block launches. A DragFinishedSignal thrown out of that scope ends
         * the call quietly, while any other exception propagates to the caller.
         */
        @JvmStatic
        suspend fun <I> executeSuspending(inputs: () -> I, block: suspend (I) -> Unit) {
            try {
                coroutineScope {
                    block(inputs())
                }
            } catch (signal: DragFinishedSignal) {
                // The drag finished early; there is nothing left to run.
            }
        }

        /**
         * Attaches exception as suppressed unless it is the same object; Throwable.addSuppressed
         * throws IllegalArgumentException for self-suppression.
         */
        @JvmStatic
        fun Throwable.addSuppressedSafe(exception: Throwable) {
            if (this !== exception) {
                val sdkInt = ApiVersion.sdkInt
                // Below API 19 it calls the optional method from SuppressedMethods, and does
                // nothing if that is null. When ApiVersion.sdkInt is null, the direct call is
                // used.
                if (sdkInt != null && sdkInt < Build.VERSION_CODES.KITKAT) {
                    SuppressedMethods.addSuppressed?.invoke(this, exception)
                } else {
                    addSuppressed(exception)
                }
            }
        }

        /**
         * Adapts a SwipeState to Modifier.draggable.
         */
        @JvmStatic
        fun draggableModifier(
            modifier: Modifier,
            state: SwipeState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            defaultsMask: Int
        ): Modifier {
            // When bit value 8 is set in defaultsMask, the reverseDirection argument is ignored
            // and false is used. Example: a mask of 8 gives false, while a mask of 0 passes
            // reverseDirection through.
            val reverse = if ((defaultsMask and 8) != 0) false else reverseDirection
            // While the state is heading to an animation target, dragging starts on first touch
            // instead of waiting for touch slop, so the user can catch moving content.
            val isAnimating = state.animationTarget.value != null
            return modifier.draggable(
                state = state.draggableState,
                orientation = orientation,
                enabled = enabled,
                interactionSource = null,
                startDragImmediately = isAnimating,
                onDragStopped = { velocity -> state.settle(velocity) },
                reverseDirection = reverse,
            )
        }

        /**
         * Drives the swipe state toward targetValue by running dragToTarget with the given
         * velocity inside anchoredDrag at MutatePriority.Default.
         */
        @JvmStatic
        suspend fun animateTo(state: SwipeState, targetValue: Any?, velocity: Float) {
            state.anchoredDrag(targetValue, MutatePriority.Default) {
                state.dragToTarget(velocity)
            }
        }

        /**
         * Walks the view and every descendant, disposing the composition of each
         * ComposeViewReleaseListener stored in that view's listener holder.
         */
        @JvmStatic
        fun cancelViewAnimations(view: View) {
            for (child in view.allViews) {
                // getOrCreateViewTag attaches an empty holder to any view that lacks one, so this
                // walk leaves every visited view tagged.
                val listeners = getOrCreateViewTag(child).listeners
                // Walking from the last index down keeps unvisited indices stable if a disposal
                // removes its own entry from the list. Any entry that is not a
                // ComposeViewReleaseListener makes the cast throw.
                for (i in listeners.lastIndex downTo 0) {
                    (listeners[i] as ComposeViewReleaseListener).view.disposeComposition()
                }
            }
        }

        /**
         * Builds selection colors from the palette: the accent color when selected, onSurface at
         * 60% alpha when unselected, and onSurface at the disabled content alpha when disabled.
         */
        @Composable
        @JvmStatic
        fun rememberColorScheme(
            selectedColor: Color = LocalPalette.current.accent,
            unselectedColor: Color = LocalPalette.current.onSurface.copy(alpha = 0.6f)
        ): SelectionColors {
            val disabledColor = LocalPalette.current.onSurface.copy(alpha = ContentAlpha.disabled)
            // Keyed on all three colors, so a new SelectionColors is created only when one of them
            // changes.
            return remember(selectedColor, unselectedColor, disabledColor) {
                SelectionColors(selectedColor, unselectedColor, disabledColor)
            }
        }

        /**
         * Wires the FinancialComponent graph by hand. The call arguments become InstanceProvider
         * values, and the repositories are built from them and wrapped with
         * ScopedProviders.doubleCheck. The finished component is read from componentProvider.
         */
        @JvmStatic
        fun createGraph(
            context: Context,
            configuration: SheetConfiguration,
            enableLogging: Boolean,
            workContext: CoroutineContext,
            uiContext: CoroutineContext,
            requestHeaders: Map<*, *>,
            publishableKeyProvider: () -> Any?,
            productUsage: Set<*>,
            isTestMode: Boolean,
            isNativeFlow: Boolean
        ): FinancialComponent {
            val appModule = AppModule(9, 0.toByte())
            val configModule = ConfigModule(3)
            // The component provider starts as an empty delegate so that factories built below can
            // depend on it before the component exists. Its delegate is installed near the end.
            val componentProvider = DelegateProvider()
            val componentFactory = ScopedProviders.doubleCheck(ComponentFactory(5, componentProvider))
            val componentDependencies = ScopedProviders.doubleCheck(DependencyFactory(componentFactory, 1))
            val contextInstance = InstanceProvider.of(context)
            val contextProvider = ScopedProviders.doubleCheck(ContextFactory(contextInstance, 9))
            val moduleProvider = ScopedProviders.doubleCheck(ModuleFactory(componentProvider, contextProvider, 4))
            val loggingInstance = InstanceProvider.of(enableLogging)
            val configProvider = ScopedProviders.doubleCheck(ModuleFactory(configModule, loggingInstance, 3))
            val workContextInstance = InstanceProvider.of(workContext)
            val requestFactory = ProviderFactory(configProvider, workContextInstance, 0)
            val configurationInstance = InstanceProvider.of(configuration)
            val uiContextInstance = InstanceProvider.of(uiContext)
            val keyProviderInstance = InstanceProvider.of(publishableKeyProvider)
            val testModeInstance = InstanceProvider.of(isTestMode)
            // The session repository consumes the configuration, logging flag, UI context, key
            // provider and test-mode flag, along with the shared request factory.
            val sessionRepository = ScopedProviders.doubleCheck(
                SessionRepositoryFactory(
                    moduleProvider,
                    componentFactory,
                    requestFactory,
                    configurationInstance,
                    loggingInstance,
                    uiContextInstance,
                    keyProviderInstance,
                    testModeInstance
                )
            )
            val sessionDependencies = ScopedProviders.doubleCheck(DependencyFactory(componentFactory, 2))
            val sessionRequestProvider = DependencyFactory(appModule, sessionDependencies)
            val headersInstance = InstanceProvider.of(requestHeaders)
            val manifestRepository = ScopedProviders.doubleCheck(
                ManifestRepositoryFactory(
                    moduleProvider,
                    requestFactory,
                    configurationInstance,
                    loggingInstance,
                    uiContextInstance,
                    headersInstance,
                    keyProviderInstance,
                    testModeInstance,
                    contextProvider
                )
            )
            val accountsRepository = ScopedProviders.doubleCheck(
                AccountsRepositoryFactory(manifestRepository, componentDependencies, contextInstance, 0)
            )
            val localeProvider = ScopedProviders.doubleCheck(LocaleFactory.instance)
            val productUsageInstance = InstanceProvider.of(productUsage)
            val usageProvider = ScopedProviders.doubleCheck(
                UsageFactory(localeProvider, loggingInstance, keyProviderInstance, productUsageInstance, 3)
            )
            @Suppress("UNUSED_VARIABLE")
            val capacity = ProviderMap.capacity
            // The map has 11 entries: manifestRepository serves five request types,
            // accountsRepository four, and the session and usage providers one each.
            val builder = ProviderMapBuilder()
            builder.put(SessionRequest::class.java, sessionRequestProvider)
            builder.put(ManifestRequest::class.java, manifestRepository)
            builder.put(ConsentRequest::class.java, manifestRepository)
            builder.put(InstitutionRequest::class.java, manifestRepository)
            builder.put(AccountsRequest::class.java, accountsRepository)
            builder.put(AccountSelectionRequest::class.java, accountsRepository)
            builder.put(LinkAccountRequest::class.java, accountsRepository)
            builder.put(AttachRequest::class.java, accountsRepository)
            builder.put(PartnerAuthRequest::class.java, manifestRepository)
            builder.put(CompleteRequest::class.java, manifestRepository)
            builder.put(UsageRequest::class.java, usageProvider)
            val providerMap = ProviderMap(builder.entries)
            val nativeFlowInstance = InstanceProvider.of(isNativeFlow)
            // The delegate has to be installed before get is called below, since componentProvider
            // has nothing to produce until then.
            DelegateProvider.setDelegate(
                componentProvider,
                ScopedProviders.doubleCheck(
                    ComponentProviderFactory(
                        componentDependencies,
                        sessionRepository,
                        providerMap,
                        nativeFlowInstance,
                        contextInstance,
                        2
                    )
                )
            )
            // The cast throws if the delegate's product is not a FinancialComponent.
            return componentProvider.get() as FinancialComponent
        }

        /**
         * Maps a placeholder field, by its enum ordinal, to the form element to show, or to null.
         * Reordering PlaceholderField changes which branch each value takes.
         */
        @JvmStatic
        fun resolveFieldElement(
            field: PlaceholderField,
            placeholderOverrideList: List<*>,
            includeMandate: Boolean,
            configuration: BillingDetailsCollectionConfiguration
        ): FormElement? {
            return when (field.ordinal) {
                // Rule shared by the name, email and phone branches: Always includes the element
                // and Never excludes it. Any other mode includes it only when
                // placeholderOverrideList contains its identifier. Example: email set to a mode
                // that is neither Always nor Never shows only if the list holds the email
                // identifier.
                0 -> {
                    val element = NameElement()
                    val mode = configuration.name
                    if (mode != CollectionMode.Always &&
                        (!placeholderOverrideList.contains(element.identifier) || mode == CollectionMode.Never)
                    ) {
                        null
                    } else {
                        element
                    }
                }
                1 -> {
                    val element = EmailElement()
                    val mode = configuration.email
                    if (mode != CollectionMode.Always &&
                        (!placeholderOverrideList.contains(element.identifier) || mode == CollectionMode.Never)
                    ) {
                        null
                    } else {
                        element
                    }
                }
                2 -> {
                    val element = PhoneElement()
                    val mode = configuration.phone
                    if (mode != CollectionMode.Always &&
                        (!placeholderOverrideList.contains(element.identifier) || mode == CollectionMode.Never)
                    ) {
                        null
                    } else {
                        element
                    }
                }
                // The two address branches apply the same rule with Full in place of Always. They
                // differ only in the flag and the number passed to AddressElement.
                3 -> {
                    val mode = configuration.address
                    val element = AddressElement(null, null, false, 63)
                    if (mode != AddressCollectionMode.Full &&
                        (!placeholderOverrideList.contains(element.identifier) || mode == AddressCollectionMode.Never)
                    ) {
                        null
                    } else {
                        element
                    }
                }
                4 -> {
                    val mode = configuration.address
                    val element = AddressElement(null, null, true, 31)
                    if (mode != AddressCollectionMode.Full &&
                        (!placeholderOverrideList.contains(element.identifier) || mode == AddressCollectionMode.Never)
                    ) {
                        null
                    } else {
                        element
                    }
                }
                // The mandate text is returned only when includeMandate is true; billing
                // configuration plays no part here.
                5 -> {
                    val element = MandateTextElement(2131886697, IdentifierSpecFactory.generic("sepa_mandate"))
                    if (!includeMandate) null else element
                }
                else -> null
            }
        }

        /**
         * Returns the wrapped callback on API 26 and later when given an
         * ActionModeCallbackWrapper; anything else comes back as it is.
         */
        @JvmStatic
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) callback.wrappedCallback else callback
        }

        /**
         * Wraps only on API 26 and 27, and only a non-null callback that is not already a wrapper,
         * so repeated calls never nest wrappers.
         */
        @JvmStatic
        fun wrapCallback(original: ActionMode.Callback?, target: TextView): ActionMode.Callback? =
            when {
                Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1 && original !is ActionModeCallbackWrapper && original != null ->
                    ActionModeCallbackWrapper(original, target)
                else -> original
            }

        /**
         * Lazily attaches one ListenerHolder to the view under a fixed tag key; later calls return
         * that same instance. A different object already stored under that key makes the cast
         * throw.
         */
        @JvmStatic
        fun getOrCreateViewTag(view: View): ListenerHolder {
            var tag = view.getTag(2131296747) as ListenerHolder?
            if (tag == null) {
                tag = ListenerHolder()
                view.setTag(2131296747, tag)
            }
            return tag
        }

        /**
         * Gathers paint, text direction, break strategy and hyphenation frequency for precomputed
         * text. API 28 and later read all of these from the platform in one call.
         */
        @JvmStatic
        fun getTextMetricsParams(view: AppCompatTextView): TextMetricsParams {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.P) {
                return TextMetricsParams(TextViewApi28.getTextMetricsParams(view))
            }
            // Copying the paint keeps later changes to the view's paint from altering the returned
            // parameters.
            val paint = TextPaint(view.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = TextViewApi23.getBreakStrategy(view)
            val hyphenationFrequency = TextViewApi23.getHyphenationFrequency(view)
            // Password text is always laid out left to right, whatever the text direction setting.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= Build.VERSION_CODES.P && (view.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                val digits = TextViewApi28.getDigitStrings(TextViewApi24.getDecimalFormatSymbols(view.textLocale))
                val directionality = Character.getDirectionality(digits[0].codePointAt(0)).toInt()
                heuristic = if (directionality != 1 && directionality != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Each textDirection value maps to a fixed heuristic. Value 6 keeps the
                // FIRSTSTRONG_LTR default. Any unlisted value takes FIRSTSTRONG_RTL when the
                // layout direction is RTL and keeps the default otherwise.
                when (view.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        /**
         * Builds the launch Intent for FinancialConnectionsSheetActivity with its transition
         * animation suppressed. The args travel under the "DordeVikSheetActivityArgs" extra key,
         * which the receiving side has to read with that same key.
         */
        @JvmStatic
        fun createSheetIntent(context: Context, args: SheetActivityArgs): Intent {
            val intent3 = Intent(context, FinancialConnectionsSheetActivity::class.java)
            intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent3.putExtra("DordeVikSheetActivityArgs", args)
            return intent3
        }
    }

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: TaskResult)

    /**
     * This lookup and the next are composables, so implementations may read composition locals but
     * must be called from composition.
     */
    @Composable
    abstract fun currentFieldShape(): FieldShape

    @Composable
    abstract fun currentSelectionStyle(): SelectionStyle

    abstract fun asMap(): Map<*, *>

    abstract fun onPosition(target: PathTarget, x: Float, y: Float)

    abstract fun transformShort(value: Short): Short

    abstract fun combineShorts(first: Short, second: Short): Short
}
