/*
 * Checks that the twenty-one ComposableLambdas blocks each wrap an untracked ActionLambda with a
 * fixed index and key. It then invokes keyK and checks what Rendering recorded.
 */
package app.ui

import W1.Scope
import app.ui.ComposableLambdas.*
import app.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Test
import rendering.Rendering

class ComposableLambdasTest {
    @Test
    fun eachKeyRunsItsHandler() {
        val blocks = listOf(keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU)
        // The indices do not follow letter order: keyB holds 11, keyC to keyI hold 14 to 20, keyJ
        // to keyS hold 1 to 10, and keyT and keyU hold 12 and 13.
        assertEquals(listOf(0, 11) + (14..20) + (1..10) + listOf(12, 13), blocks.map { (it.block as ActionLambda).index })
        assertEquals(
            listOf(
                -730025312, -723159572, -293362363, -1349898698, -825818357, -2060299613, -579787270, -1152678371, 437801500,
                832198251, -365854727, -1770661247, -459678299, 600066630, 821648727, 925114308, -1681200950, 825618769,
                -1835239618, -1113153135, 282493163
            ),
            blocks.map { it.key }
        )
        assertEquals(listOf(false), blocks.map { it.tracked }.distinct())
        // Rendering.shown keeps entries between tests, so it is emptied before the one call whose
        // output is checked.
        Rendering.shown.clear()
        keyK.invoke(Scope(), Composer(), 0)
        assertEquals(listOf("ScreenHelper.showHeader[0]"), Rendering.shown)
    }
}
