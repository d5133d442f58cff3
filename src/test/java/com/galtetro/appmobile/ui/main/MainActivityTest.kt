/*
 * Tests the slot screen: a full spin round on four reels, balance and wins after a win and after a
 * loss, the trip to the info screen and back, the navigator on an unknown id, and view model
 * reuse. Screen state is read back from the bet, balance and wins texts. Those texts update
 * asynchronously, so each check waits with awaitMain.
 */
package com.galtetro.appmobile.ui.main

import android.widget.TextView
import app.navigation.ActivityNavigator
import app.slot.impl.SlotControllerImpl
import app.ui.main.vm.MainViewModel
import app.viewmodel.ViewModelResolver
import app.viewmodel.ViewModelStoreProvider
import com.galtetro.appmobile.R
import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.awaitMain
import com.galtetro.appmobile.ui.info.InfoActivity
import com.galtetro.appmobile.views.SlotView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Reads a TextView's text as a String; fails if the view is not a TextView.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Bet, balance and wins, in that order, for whole-screen comparisons.
     */
    private fun MainActivity.shown() = listOf(text(R.id.betText), text(R.id.balanceText), text(R.id.winsText))

    @Test
    fun spinPlaysOneRoundOnAllFourReels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The texts are filled from LiveData after start-up, so the test first waits for the
        // starting balance.
        awaitMain { activity.text(R.id.balanceText) == "Balance: 1000" }
        // Spin is clicked twice, yet the assertion below accepts only a single settled round of
        // one 100 bet.
        activity.findViewById<android.view.View>(R.id.spinButton).performClick()
        activity.findViewById<android.view.View>(R.id.spinButton).performClick()
        // The balance leaves 1000 only once the round is decided.
        awaitMain { activity.text(R.id.balanceText) != "Balance: 1000" }
        val shown = activity.shown()
        // Either outcome is accepted: a loss takes the bet of 100, while a win adds 100 and counts
        // one win.
        assertTrue(shown.toString(), shown == listOf("Bet: 100", "Balance: 900", "Wins: 0") ||
            shown == listOf("Bet: 100", "Balance: 1100", "Wins: 1"))
        for (id in listOf(R.id.slotOne, R.id.slotTwo, R.id.slotThree, R.id.slotFour)) {
            // configure hands over each reel's controller. Every slot's image must have been
            // created from that slot's own drawableId.
            activity.findViewById<SlotView>(id).configure { controller ->
                for (slot in (controller as SlotControllerImpl).currentSlots) {
                    assertEquals(slot.drawableId, shadowOf(slot.imageView.drawable).createdFromResId)
                }
            }
        }
    }

    @Test
    fun aWinAndALossMoveBalanceAndWinsByTheBet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onResult is called directly, without a spin: true should add the bet and count a win.
        activity.onResult(true)
        awaitMain { activity.text(R.id.winsText) == "Wins: 1" }
        assertEquals(listOf("Bet: 100", "Balance: 1100", "Wins: 1"), activity.shown())
        // A loss takes 100 back and leaves wins unchanged.
        activity.onResult(false)
        awaitMain { activity.text(R.id.balanceText) == "Balance: 1000" }
        assertEquals(listOf("Bet: 100", "Balance: 1000", "Wins: 1"), activity.shown())
    }

    @Test
    fun infoButtonOpensInfoWhoseBackReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.infoButton).performClick()
        // Robolectric records the intent instead of starting the activity, so InfoActivity is
        // built by hand from it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, intent.component!!.className)
        val info = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
        // The info screen's back button finishes that screen.
        info.findViewById<android.view.View>(R.id.backButton).performClick()
        assertTrue(info.isFinishing)
    }

    @Test
    fun navigatorIgnoresAnUnknownId() {
        // A null nextStartedActivity shows that no intent was recorded.
        ActivityNavigator().navigate(App.instance, "unknown")
        assertNull(shadowOf(App.instance).nextStartedActivity)
    }

    @Test
    fun viewModelResolverGivesTheActivitysMainViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val resolver = ViewModelResolver(activity, null, ViewModelStoreProvider(activity), null)
        val viewModel = resolver.invoke()
        assertTrue(viewModel is MainViewModel)
        // A second invoke returns the same instance, kept for the activity.
        assertSame(viewModel, resolver.invoke())
    }
}
