/*
 * Checks LocalViewModelStore.get. A value provided through LocalViewModelStore.key wins, and
 * without one the owner set on the view tree above LocalView is found.
 */
package compose.locals

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.GroupComposer

@RunWith(RobolectricTestRunner::class)
class LocalViewModelStoreTest {
    @Test
    fun providedOwnerElseTheViewTreesOwner() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val view = View(context)
        parent.addView(view)
        val treeOwner = object : ViewModelStoreOwner {}
        // The owner sits on the parent, not on the view itself, so the fallback lookup has to
        // reach it from the view through its ancestors.
        parent.setViewTreeViewModelStoreOwner(treeOwner)
        val provided = object : ViewModelStoreOwner {}
        val composer = GroupComposer()
        var found: Any? = null
        var fallback: Any? = null

        // Only LocalView is provided here, so the first lookup has nothing but the view tree to go
        // on.
        CompositionLocalProvider(LocalView provides view) {
            fallback = LocalViewModelStore.get(composer)
            CompositionLocalProvider(LocalViewModelStore.key provides provided) {
                found = LocalViewModelStore.get(composer)
            }
        }

        assertSame(provided, found)
        assertSame(treeOwner, fallback)
        // Neither lookup may leave groups behind in the composer.
        assertTrue(composer.groups.isEmpty())
    }
}
