/*
 * Runs every ActionLambda index from 0 to 21 with the same scope, composer and flags value 31.
 * Each call must return Unit and add exactly one render to Rendering.shown, which is cleared first
 * because the list is shared. The bracketed number in each expected entry is the flag value the
 * part received: 14 or 0 for plain parts and 54 for pane views. Indices 20 and 21 both render the
 * default block.
 */
package app.ui

import W1.Scope
import app.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import rendering.Rendering

class ActionLambdaTest {
    @Test
    fun eachHandlerShowsItsPartWithMaskedFlags() {
        Rendering.shown.clear()
        for (index in 0..21) assertSame(Unit, ActionLambda(index).invoke(Scope(), Composer(), 31))
        assertEquals(
            listOf(
                "ButtonBlocks.renderPrimary[14]", "CardBlocks.renderSecondary[14]", "ScreenHelper.showHeader[0]",
                "TextBlocks.renderTitle[0]", "ButtonBlocks.renderIcon[0]", "ImageBlocks.renderLogo[0]",
                "RowBlocks.renderDivider[0]", "Sheets.renderSheet[14]", "Sheets.renderFooter[14]", "Panes.renderPane[14]",
                "Panes.renderEmpty[0]", "IconBlocks.renderClose[0]", "Panes.showPane[BANK_AUTH_REPAIR, false, 54]",
                "ScreenHelper.showFooter[0]", "Panes.showPane[PARTNER_AUTH, true, 54]", "Panes.showPane[PARTNER_AUTH, false, 54]",
                "ButtonBlocks.renderSubmit[0]", "Panes.showLoading[0]", "ButtonBlocks.renderCancel[0]", "TextBlocks.renderBody[0]",
                "Blocks.renderDefault[0]", "Blocks.renderDefault[0]"
            ),
            Rendering.shown
        )
        // handlerNine needs a scope, and a null one fails with NullPointerException.
        assertThrows(NullPointerException::class.java) { ActionLambda.handlerNine.invoke(null, Composer(), 1) }
    }
}
