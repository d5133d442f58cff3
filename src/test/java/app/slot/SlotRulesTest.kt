/*
 * Drives SlotControllerImpl with three ImageViews and three tagged slots, recording start and end
 * calls and a copy of every reported slot list. It then follows one round's finish from
 * SlotsFinishedHandler through RegisterFinishHandler into SlotSession's verdict. Both controllers
 * of the first test share reports and callbacks, so reports is cleared between them.
 */
package app.slot

import android.widget.ImageView
import app.slot.impl.SlotControllerImpl
import app.slot.model.Slot
import app.slot.rule.SlotCheck
import app.slot.state.RegisterFinishHandler
import app.slot.state.SessionCallback
import app.slot.state.SlotSession
import app.slot.state.SlotsFinishedHandler
import com.galtetro.appmobile.R
import com.galtetro.appmobile.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SlotRulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private val reports = mutableListOf<List<Slot>>()
    private val callbacks = mutableListOf<String>()

    /**
     * minimum and maximum go to setSlotSize. The test expects (0, 1) to give a spin of no steps
     * and (1, 2) a spin of exactly one.
     */
    private fun controller(minimum: Int, maximum: Int) = SlotControllerImpl().apply {
        firstView = ImageView(App.instance)
        secondView = ImageView(App.instance)
        thirdView = ImageView(App.instance)
        // Tags are "tag" plus the drawable id, and the first assertion compares them in order.
        setSlots(listOf(R.drawable.slot_1, R.drawable.slot_2, R.drawable.slot_3).map { Slot(it, "tag$it", null) })
        setSlotSize(minimum, maximum)
        setListener(object : NoOpSlotListener() {
            override fun onSpinStart() {
                callbacks.add("start")
            }

            override fun onSpinEnd() {
                callbacks.add("end")
            }

            override fun onSlotsReady(currentSlots: List<Slot>) {
                reports.add(currentSlots.toList())
            }
        })
    }

    @Test
    fun aSpinStepsItsDrawnCountThenReports() {
        // With no steps, the start is recorded and the slots are reported at once in their
        // original order; no end has been recorded yet.
        controller(0, 1).spin()
        assertEquals(listOf("start"), callbacks)
        assertEquals(listOf("tag${R.drawable.slot_1}", "tag${R.drawable.slot_2}", "tag${R.drawable.slot_3}"), reports.single().map { it.tag })

        reports.clear()
        val controller = controller(1, 2)
        // The views are captured before the spin so that their reported order shows how far the
        // slots moved.
        val views = controller.currentSlots.map { it.imageView }
        controller.spin()
        // One animated step must finish first, so nothing is reported straight after spin.
        assertTrue(reports.isEmpty())
        // One second of looper time covers the step. The report then starts from the second view:
        // [v1, v2, v0].
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf(views[1], views[2], views[0]), reports.single().map { it.imageView })
    }

    @Test
    fun finishHandlerReportsOnceWhenTheCountReachesZeroAndClearsResults() {
        val verdicts = mutableListOf<Boolean>()
        // The verdict is true only if two results were gathered, one for each report below.
        val session = SlotSession(SlotCheck { it.size == 2 })
        session.completion = SessionCallback { verdicts.add(it) }
        // Two reports are needed before the session finishes.
        session.pendingCount = 2
        val handler = SlotsFinishedHandler(RegisterFinishHandler(session))
        handler.onSlotsReady(emptyList())
        // After one report the count is 1, so no verdict has been given yet.
        assertTrue(verdicts.isEmpty())
        handler.onSlotsReady(emptyList())
        assertEquals(listOf(true), verdicts)
        // The results are cleared once the verdict is given, leaving the session ready for another
        // round.
        assertTrue(session.results.isEmpty())
    }
}
