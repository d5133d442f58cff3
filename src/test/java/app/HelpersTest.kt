/*
 * Tests two helpers under Robolectric. ItemClickListener passes its fixed position and the clicked
 * view to its lambda, and launchWhenCreated holds its block back until the activity is created.
 * tearDown stops Koin so that the next test's App can start it again.
 */
package app

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.click.ItemClickListener
import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.ui.info.InfoActivity
import f.o.launchWhenCreated
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun itemClickListenerHandsOnItsPositionAndView() {
        val view = View(App.instance)
        var clicked: Pair<Int, View>? = null
        // Position 3 is fixed when the listener is made; the click supplies only the view.
        view.setOnClickListener(ItemClickListener({ position, v -> clicked = position to v }, 3))
        view.performClick()
        assertEquals(3 to view, clicked)
    }

    @Test
    fun launchWhenCreatedRunsItsBlockOnceCreated() {
        val controller = Robolectric.buildActivity(InfoActivity::class.java)
        var runs = 0
        controller.get().lifecycleScope.launchWhenCreated { runs++ }
        // The activity is only built, not created, so after idling the block must not have run.
        ShadowLooper.idleMainLooper()
        assertEquals(0, runs)
        // create moves the activity to CREATED, and after the looper is idled the block has run
        // exactly once.
        controller.create()
        ShadowLooper.idleMainLooper()
        assertEquals(1, runs)
    }
}
