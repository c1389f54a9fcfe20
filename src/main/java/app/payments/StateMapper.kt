/*
 * Acts as a one-argument callback whose integer kind picks one of many small conversions. These
 * include text and resource lookups, card-brand and expiry field pairs, JSON and semantics
 * settings, navigation setup, a rounded-rect drawing, and building the native sheet view model
 * from saved state. Each branch casts value to the type it expects, so every kind must be paired
 * with that type. Branches that only act on their argument return Unit. The locals at the top are
 * fixed values shared by several branches, not state.
 */
package app.payments

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import app.ui.EighthScreen
import app.ui.EleventhScreen
import app.ui.FifteenthScreen
import app.ui.FifthOverlay
import app.ui.FifthScreen
import app.ui.FirstOverlay
import app.ui.FirstScreen
import app.ui.FourteenthScreen
import app.ui.FourthOverlay
import app.ui.FourthScreen
import app.ui.NavDestinations
import app.ui.NinthScreen
import app.ui.SecondOverlay
import app.ui.SecondScreen
import app.ui.SeventhScreen
import app.ui.SixteenthScreen
import app.ui.SixthScreen
import app.ui.TenthScreen
import app.ui.ThirdOverlay
import app.ui.ThirdScreen
import app.ui.ThirteenthScreen
import app.ui.TwelfthScreen
import cards.PaymentCardBrand
import core.ValuePair
import dependencies.PaymentDependencies
import drawing.DrawContext
import elements.FieldIcon
import elements.FieldIdentifier
import elements.FieldState
import forms.FieldEntry
import functions.ValueCallback
import geometry.Corners
import injection.CoreComponentHolder
import injection.NativeSheetComponent
import json.JsonSettings
import launcher.NativeActivityArgs
import linking.LinkEntry
import model.ModelId
import model.ModelKey
import nativeflow.NativeSheetState
import nativeflow.NativeViewModel
import nativeflow.WebAuthFlowInitial
import nativeflow.WebAuthFlowState
import navigation.NavBuilder
import paint.DrawHelpers
import semantics.SemanticsKeys
import semantics.SemanticsModifiers
import semantics.SemanticsReceiver
import status.ProcessingState
import strings.TextResources
import styling.ThemeMapping
import text.NumberParsing
import text.RegexMatch
import text.TextSlicing
import theme.ThemeColors
import theme.ThemeStyle
import viewmodel.InitializerScope

/**
 * kind is fixed at construction, so an instance always performs the same conversion.
 */
class StateMapper(val kind: Int) : ValueCallback {

    override fun invoke(value: Any?): Any? {
        // optionalKid serves as an absent brand code, isEmpty and isCvcEmpty as fixed false and
        // true defaults, and unionRdt as the Unit returned by side-effect branches.
        val optionalKid: String? = null
        val isEmpty = false
        val isCvcEmpty = true
        val unionRdt = Unit
        when (kind) {
            0 -> {
                val bookmark = value as RegexMatch
                return bookmark.value()
            }

            1 -> {
                val kid = value as String
                // Only the empty string gives true, so " " gives false.
                return kid.length == 0
            }

            2 -> {
                val kid = value as LinkEntry
                return kid.label
            }

            3 -> {
                // Kinds 3, 21 and 23 ignore value and just return Unit.
                return unionRdt
            }

            4 -> {
                val payload = value as ProcessingState
                // Chooses between two string resources depending on whether processing is
                // complete, using the ids as given.
                val expired = if (payload.complete) 2131886606 else 2131886675
                return TextResources.fromResource(expired)
            }

            5 -> {
                val scopeFilter = value as String
                return scopeFilter
            }

            6 -> {
                val scope = value as InitializerScope
                val savedState = scope.createSavedStateHandle()
                val appContext = scope.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as Application
                // The launch arguments are required, so a missing entry throws
                // IllegalArgumentException before anything else is built.
                val shell = savedState.get<NativeActivityArgs>("DordeVikSheetNativeActivityArgs")
                    ?: throw IllegalArgumentException("Required value was null.")
                // The saved bundle is optional. Without it, the web auth flow starts from
                // WebAuthFlowInitial.instance and firstInit defaults to true.
                val data = savedState.get<Bundle>("DordeVikSheetNativeState")

                val nativeState = (
                    if (data == null) {
                        null
                    } else {
                        // A bundle with no webAuthFlow entry also falls back to the initial state.
                        data.getParcelable<WebAuthFlowState?>("webAuthFlow")
                    }
                    ) ?: WebAuthFlowInitial.instance

                val session = shell.syncResponse
                val features = session.features.enabled
                val theme = session.manifest
                // status is the negation of the manifest's livemode flag.
                val status = !theme.livemode

                // firstInit is read with a default of true, so a bundle saved without it counts as
                // a first start.
                val flag = if (data != null) {
                    data.getBoolean("firstInit", true)
                } else {
                    isCvcEmpty
                }

                val paneOverride = theme.theme
                // A null manifest theme falls back to ThemeStyle.DEFAULT, and otherwise
                // ThemeMapping converts it.
                val themeStyle = if (paneOverride != null) {
                    ThemeMapping.toStyle(paneOverride)
                } else {
                    ThemeStyle.DEFAULT
                }

                // A null manualEntryEnabled is read as false.
                val manifestFlag = theme.manualEntryEnabled ?: isEmpty
                val initialPane = theme.nextPane

                val configuration = shell.configuration
                val singleAccount = theme.singleAccount
                val elementsContext = shell.elementsContext

                // The arguments are positional, so their order must match NativeSheetState's
                // constructor. The sixth is always null here and the seventh is isEmpty, which is
                // false.
                val nav = NativeSheetState(
                    nativeState,
                    flag,
                    configuration,
                    features,
                    status,
                    null,
                    isEmpty,
                    initialPane,
                    themeStyle,
                    manifestFlag,
                    singleAccount,
                    elementsContext
                )

                // Initial sync data is only handed over on the first start.
                val initialParams = if (flag) session else null
                // Dependencies come from CoreComponentHolder for this application. They are
                // combined with the saved state and the navigation state above to produce the view
                // model.
                val dependencies: PaymentDependencies = CoreComponentHolder.instance.get(appContext)
                val factory = NativeSheetComponent(
                    dependencies,
                    initialParams,
                    savedState,
                    appContext,
                    nav,
                    configuration
                )
                // The cast expects the component's provider to yield a NativeViewModel.
                return factory.viewModelProvider.get() as NativeViewModel
            }

            7 -> {
                val payload = value as PaymentCardBrand
                // Pairs the brand field with the brand's code, with the same true flag for every
                // brand.
                val fragment = ValuePair(
                    FieldIdentifier.brand,
                    FieldEntry(payload.code, true)
                )
                return fragment
            }

            8 -> {
                val payload = value as PaymentCardBrand
                // An Unknown brand, matched by identity, yields a null value through optionalKid
                // instead of its code. Any other brand contributes its code.
                val state = ValuePair(
                    FieldIdentifier.brandChoice,
                    FieldEntry(
                        if (payload === PaymentCardBrand.Unknown) optionalKid else payload.code,
                        true
                    )
                )
                return state
            }

            9 -> {
                val outer = value as FieldEntry
                // Parses the expiry month only when the text from Digits.of is exactly four long,
                // then passes it through TextSlicing.padStart with length 2. For example, "0427"
                // parses "04" to 4, whose text "4" is padded. Any other length, or a null value,
                // gives -1.
                val cardInfo = ValuePair(
                    FieldIdentifier.expiryMonth,
                    FieldEntry.withValue(
                        outer,
                        TextSlicing.padStart(
                            (outer.value?.let { digits ->
                                val raw = Digits.of(digits)
                                // If NumberParsing.toIntOrNull returns null, the branch throws
                                // IllegalArgumentException instead of falling back to -1.
                                if (raw.length == 4) {
                                    (NumberParsing.toIntOrNull(TextSlicing.takeFirst(raw, 2))
                                        ?: throw IllegalArgumentException("Required value was null.")).toInt()
                                } else {
                                    -1
                                }
                            } ?: -1).toString(),
                            2
                        )
                    )
                )
                return cardInfo
            }

            10 -> {
                val outer = value as FieldEntry
                val pinInfo = ValuePair(
                    FieldIdentifier.expiryYear,
                    FieldEntry.withValue(
                        outer,
                        (outer.value?.let { digits ->
                            val raw = Digits.of(digits)
                            // For example, "0427" takes "27" and yields "2027". Any other length,
                            // or a null value, yields "-1" with no padding.
                            if (raw.length == 4) {
                                // Two-digit year taken as a year of the 2000s.
                                ((NumberParsing.toIntOrNull(TextSlicing.takeLast(raw, 2))
                                    ?: throw IllegalArgumentException("Required value was null.")).toInt()
                                    + 2000)
                            } else {
                                -1
                            }
                        } ?: -1).toString()
                    )
                )
                return pinInfo
            }

            11 -> {
                val receiver = value as SemanticsReceiver
                // Marks the receiver by setting SemanticsKeys.markerProperty to Unit.
                receiver.set(SemanticsKeys.markerProperty, unionRdt)
                return unionRdt
            }

            12 -> {
                val kid = value as PaymentCardBrand
                // AmericanExpress picks one string resource id and every other brand picks the
                // other. The raw id is returned, not resolved text.
                val resId = if (kid == PaymentCardBrand.AmericanExpress) {
                    2131886452
                } else {
                    2131886455
                }
                return resId
            }

            13 -> {
                val code = value as String
                // Wraps the country name for the code as plain text, and kind 17 does the same.
                return TextResources.fromString(CountryNames.nameOf(code))
            }

            14 -> {
                val stripeNetwork = value as FieldState
                // Kinds 14 and 16 both return the field state's current value.
                return stripeNetwork.current()
            }

            15 -> {
                val source = value as PaymentCardBrand
                // Builds an icon from the brand's icon resource, with the remaining arguments
                // fixed for every brand.
                val label = FieldIcon(source.iconRes, false, null, 10)
                return label
            }

            16 -> {
                val networkData = value as FieldState
                return networkData.current()
            }

            17 -> {
                val statusValue = value as String
                return TextResources.fromString(CountryNames.nameOf(statusValue))
            }

            18 -> {
                val seek = value as JsonSettings
                // Only relaxes unknown-key handling. Kind 20 does the same and also sets a
                // "#class" discriminator and default encoding.
                seek.ignoreUnknownKeys = true
                return unionRdt
            }

            19 -> {
                val bookmark = value as RegexMatch
                // Only the first character of the whole match is converted, so a match "B" gives
                // 66 - 55, which is "11".
                val next = bookmark.matcher.group()
                // Letters map to numbers starting at 10 for 'A'.
                return (next.first().code - 55).toString()
            }

            20 -> {
                val seek = value as JsonSettings
                seek.ignoreUnknownKeys = true
                seek.classDiscriminator = "#class"
                seek.encodeDefaults = true
                return unionRdt
            }

            21 -> {
                return unionRdt
            }

            22 -> {
                val flag = value as Boolean
                return flag.toString()
            }

            23 -> {
                return unionRdt
            }

            24 -> {
                val target = value as NavBuilder
                // Registers sixteen screens and five overlays on one builder, in the order
                // written.
                NavDestinations.addScreen(target, FirstScreen.destination)
                NavDestinations.addScreen(target, SecondScreen.destination)
                NavDestinations.addScreen(target, ThirdScreen.destination)
                NavDestinations.addOverlay(target, FirstOverlay.destination)
                NavDestinations.addOverlay(target, SecondOverlay.destination)
                NavDestinations.addScreen(target, FourthScreen.destination)
                NavDestinations.addScreen(target, FifthScreen.destination)
                NavDestinations.addScreen(target, SixthScreen.destination)
                NavDestinations.addScreen(target, SeventhScreen.destination)
                NavDestinations.addScreen(target, EighthScreen.destination)
                NavDestinations.addScreen(target, NinthScreen.destination)
                NavDestinations.addScreen(target, TenthScreen.destination)
                NavDestinations.addOverlay(target, ThirdOverlay.destination)
                NavDestinations.addScreen(target, EleventhScreen.destination)
                NavDestinations.addScreen(target, TwelfthScreen.destination)
                NavDestinations.addScreen(target, ThirteenthScreen.destination)
                NavDestinations.addScreen(target, FourteenthScreen.destination)
                NavDestinations.addScreen(target, FifteenthScreen.destination)
                NavDestinations.addScreen(target, SixteenthScreen.destination)
                NavDestinations.addOverlay(target, FourthOverlay.destination)
                NavDestinations.addOverlay(target, FifthOverlay.destination)
                return unionRdt
            }

            25 -> {
                val bookmark = value as ModelId
                // Kinds 25 and 26 both return the key's toString text.
                return bookmark.toString()
            }

            26 -> {
                val handle = value as ModelKey
                return handle.toString()
            }

            27 -> {
                val name = value as String
                // A missing system property becomes an empty string, never null.
                return System.getProperty(name) ?: ""
            }

            28 -> {
                val dsl = value as SemanticsReceiver
                SemanticsModifiers.configure(dsl)
                return unionRdt
            }

            else -> {
                // Every kind not matched above, including negative ones, lands here. It draws a
                // rounded rectangle with ThemeColors.border and Corners.radius(8f, 8f), passing
                // the other arguments as fixed values.
                val seek = value as DrawContext
                DrawHelpers.drawRoundedRect(
                    seek,
                    ThemeColors.border,
                    0L,
                    0L,
                    Corners.radius(8f, 8f),
                    null,
                    246
                )
                return unionRdt
            }
        }
    }
}
