/*
 * Drives StateMapper, whose integer kind picks one of many small mappings from an input value to a
 * result. The results include text and flags, string resources, form field entries, JSON settings,
 * a navigation graph, a view model and a drawn border. The map helper creates a fresh mapper for
 * every call, and the text helper resolves the TextResources some kinds return against the
 * application context. One test also launches the real native activity to compare its view model
 * with the one built from CreationExtras.
 */
package app.payments

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.DialogNavigator
import cards.PaymentCardBrand
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import drawing.DrawContext
import elements.FieldIcon
import elements.FieldIdentifier
import elements.FieldState
import forms.FieldEntry
import injection.CoreComponentHolder
import kotlinx.serialization.json.Json
import launcher.NativeActivityArgs
import launcher.SessionFeatures
import launcher.SyncResponse
import linking.LinkEntry
import model.ModelId
import model.ModelKey
import nativeflow.NativeViewModel
import nativeflow.WebAuthFlowInitial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import params.SheetConfiguration
import rendering.Rendering
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import status.ProcessingState
import strings.TextResources
import text.RegexMatch
import theme.ThemeStyle

@RunWith(RobolectricTestRunner::class)
class StateMapperTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun map(kind: Int, value: Any?) = StateMapper(kind).invoke(value)

    private fun text(kind: Int, value: Any?) = (map(kind, value) as TextResources).resolve(context)

    @Test
    fun regexMatchesGiveTheirTextAndLettersTheirNumber() {
        // find moves the matcher to its first match, "ZA" in "12ZA", before the mapper reads it.
        // Kind 0 returns the matched text and kind 19 turns the same match into "35".
        val match = RegexMatch("[A-Z]+".toPattern().matcher("12ZA").apply { find() })
        assertEquals("ZA", map(0, match))
        assertEquals("35", map(19, match))
    }

    @Test
    fun valuesToText() {
        // Kind 1 is true only for the empty string. Kind 27 reads a system property and gives ""
        // rather than null when it is unset.
        assertEquals(true, map(1, ""))
        assertEquals(false, map(1, "x"))
        assertEquals("Terms", map(2, LinkEntry("Terms")))
        assertEquals("same", map(5, "same"))
        assertEquals("true", map(22, true))
        assertEquals("model_7", map(25, ModelId("model_7")))
        assertEquals("key_7", map(26, ModelKey("key_7")))
        System.setProperty("payments.test", "set")
        assertEquals("set", map(27, "payments.test"))
        assertEquals("", map(27, "payments.unset"))
    }

    @Test
    fun unitKindsAndSemanticsMarker() {
        // These kinds accept null and return Unit. Kinds 11 and 28 instead add the marker
        // semantics property, with Unit as its value, to the receiver they are given.
        listOf(3, 21, 23).forEach { assertEquals(Unit, map(it, null)) }
        listOf(11, 28).forEach {
            val receiver = SemanticsReceiver()
            map(it, receiver)
            assertEquals(mapOf(SemanticsKeys.markerProperty to Unit), receiver.properties)
        }
    }

    @Test
    fun processingTextAndCvcLabel() {
        // Kind 4 wraps a text resource chosen by the processing flag. Kind 12 returns a resource
        // id: the CID label for American Express and CVC for Visa.
        assertEquals("Complete", text(4, ProcessingState(true)))
        assertEquals("Processing…", text(4, ProcessingState(false)))
        assertEquals("CID", context.getString(map(12, PaymentCardBrand.AmericanExpress) as Int))
        assertEquals("CVC", context.getString(map(12, PaymentCardBrand.Visa) as Int))
    }

    @Test
    fun nativeViewModelFromSavedState() {
        val manifest = FinancialConnectionsSessionManifest(false, FinancialConnectionsSessionManifest.Theme.DARK, null, Pane.CONSENT, true)
        val sync = SyncResponse(manifest, SessionFeatures(setOf("instant")))
        val args = NativeActivityArgs(SheetConfiguration("secret", "pk_test"), sync, null)
        // Puts the args under "DordeVikSheetNativeActivityArgs" and the saved state under
        // "DordeVikSheetNativeState" in the default-args bundle, the two keys kind 6 reads.
        fun create(state: Bundle?, withArgs: Boolean = true) = map(6, CreationExtras(mapOf(APPLICATION_KEY to context, DEFAULT_ARGS_KEY to Bundle().apply {
            if (withArgs) putSerializable("DordeVikSheetNativeActivityArgs", args)
            putBundle("DordeVikSheetNativeState", state)
        }))) as NativeViewModel

        val first = create(null)
        assertSame(sync, first.initialSyncResponse)
        assertSame(CoreComponentHolder.instance.get(context), first.dependencies)
        // With no saved state the model starts as a first init. testMode is the inverse of the
        // manifest's livemode, and theme, initial pane and features come from the sync response.
        with(first.state) {
            assertSame(WebAuthFlowInitial.instance, webAuthFlow)
            assertEquals(listOf(true, true, false, true, ThemeStyle.DARK, Pane.CONSENT, setOf("instant")),
                listOf(firstInit, testMode, manualEntryEnabled, singleAccount, theme, initialPane, enabledFeatures))
        }
        // An empty saved bundle still counts as a first init, so a missing firstInit key reads as
        // true.
        assertEquals(true, create(Bundle()).state.firstInit)
        val restarted = create(Bundle().apply { putBoolean("firstInit", false) })
        assertEquals(false, restarted.state.firstInit)
        // A restored model whose saved state says firstInit is false drops the initial sync
        // response.
        assertNull(restarted.initialSyncResponse)
        // Without args in the bundle, creation fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { create(null, withArgs = false) }
        val live = NativeActivityArgs(SheetConfiguration("live", "pk_live"), SyncResponse(FinancialConnectionsSessionManifest(true, null, null, Pane.PARTNER_AUTH, false), sync.features), "flow")
        // Starting the real activity with both test and live args checks that its view model takes
        // configuration, testMode, initial pane and elements context from whichever args it was
        // started with.
        for (started in listOf(args, live)) with(Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java, Intent().putExtra("DordeVikSheetNativeActivityArgs", started)).setup().get().viewModel.state) {
            assertEquals(listOf(started.configuration, !started.syncResponse.manifest.livemode, started.syncResponse.manifest.nextPane, started.elementsContext), listOf(configuration, testMode, initialPane, elementsContext))
        }
    }

    @Test
    fun brandEntriesAndIcon() {
        // Brand entries carry the brand's code and a true flag; kind 8 gives a null code for
        // Unknown.
        assertEquals(FieldIdentifier.brand to FieldEntry("amex", true), map(7, PaymentCardBrand.AmericanExpress))
        assertEquals(FieldIdentifier.brandChoice to FieldEntry("visa", true), map(8, PaymentCardBrand.Visa))
        assertEquals(FieldIdentifier.brandChoice to FieldEntry(null, true), map(8, PaymentCardBrand.Unknown))
        assertEquals(PaymentCardBrand.Visa.iconRes, (map(15, PaymentCardBrand.Visa) as FieldIcon).iconRes)
    }

    @Test
    fun expiryMonthAndYear() {
        fun month(value: String?) = (map(9, FieldEntry(value, false)) as Pair<*, *>).second
        fun year(value: String?) = (map(10, FieldEntry(value, false)) as Pair<*, *>).second
        // A value like "11/28" splits into month "11" and year "2028", with "20" added in front of
        // the two-digit year.
        assertEquals(FieldIdentifier.expiryMonth to FieldEntry("11", false), map(9, FieldEntry("11/28", false)))
        assertEquals(FieldIdentifier.expiryYear to FieldEntry("2028", false), map(10, FieldEntry("11/28", false)))
        // A four-digit value without a slash still gives month "05". Input that is too short, too
        // long or null gives "-1", and the false flag passes through unchanged.
        assertEquals(FieldEntry("05", false), month("0528"))
        assertEquals(listOf("-1", "-1", "-1", "-1"), listOf(month("528"), month(null), year("12345"), year(null)).map { (it as FieldEntry).value })
    }

    @Test
    fun codesToTextAndFieldValues() {
        // Kinds 13 and 17 turn a country code into its display name.
        assertEquals("France", text(13, "FR"))
        assertEquals("Japan", text(17, "JP"))
        assertEquals("visa", map(14, FieldState("visa")))
        assertEquals("amex", map(16, FieldState("amex")))
    }

    @Test
    fun jsonSettings() {
        // Kind 18 sets the Json builder to ignore unknown keys, use "type" as the class
        // discriminator and skip default values. Kind 20 uses "#class" and encodes defaults.
        val lenient = Json { map(18, this) }.configuration
        assertEquals(listOf(true, "type", false), listOf(lenient.ignoreUnknownKeys, lenient.classDiscriminator, lenient.encodeDefaults))
        val classed = Json { map(20, this) }.configuration
        assertEquals(listOf(true, "#class", true), listOf(classed.ignoreUnknownKeys, classed.classDiscriminator, classed.encodeDefaults))
    }

    @Test
    fun navigationGraphInOrder() {
        val builder = NavGraphBuilder()
        map(24, builder)
        val names = listOf("first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth",
            "eleventh", "twelfth", "thirteenth", "fourteenth", "fifteenth", "sixteenth")
        val screens = names.map { it + "_screen" }
        val overlays = names.take(5).map { it + "_overlay" }
        // Kind 24 adds sixteen screens and five dialog overlays in a fixed order: screens 1–3,
        // overlays 1–2, screens 4–10, overlay 3, screens 11–16, then overlays 4–5, for 21 routes
        // in total.
        val expected = screens.take(3) + overlays.take(2) + screens.subList(3, 10) + overlays[2] + screens.drop(10) + overlays.drop(3)
        assertEquals(expected, builder.destinations.map { it.route })
        // Only the overlays are registered as dialog destinations.
        assertEquals(overlays, builder.destinations.filterIsInstance<DialogNavigator.Destination>().map { it.route })
    }

    @Test
    fun otherKindsDrawTheBorder() {
        // Rendering.shown is a shared list, so it is cleared first and holds only this draw.
        Rendering.shown.clear()
        map(29, DrawContext(100f, 40f))
        // The border is one filled rounded rectangle covering the whole 100 by 40 area, with
        // corner radii of 8.
        assertEquals(listOf("roundedRect[4292271331, 0.0, 0.0, 100.0, 40.0, 8.0, 8.0, fill]"), Rendering.shown)
    }
}
