/*
 * Runs a four-reel slot round on the main screen and settles its outcome against the profile
 * balance. onCreate binds the view model, gives each reel a SlotStopListener with its index, and
 * registers all four reels with a SlotSession whose completion is this activity. onDone starts
 * every reel when none is pending. onResult adds or takes away the current bet, then refreshes
 * balance and wins. onDestroy detaches the session and resets the reels.
 */
package com.galtetro.appmobile.ui.main

import android.os.Bundle
import com.galtetro.appmobile.R
import com.galtetro.appmobile.base.BaseActivity
import com.galtetro.appmobile.databinding.MainBinding
import app.slot.state.RegisterFinishHandler
import app.slot.state.ResetSlotsAction
import app.slot.state.SessionCallback
import app.slot.state.SlotSession
import app.slot.state.StartSlotsAction
import app.slot.model.Slot
import app.listener2.Callback
import app.ui.main.vm.MainViewModel
import app.viewmodel.InfoNavigationClickListener
import app.viewmodel.RandomSlotRule
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MainActivity : BaseActivity<MainBinding>(), SessionCallback,
    Callback {

    override val layoutId: Int
        get() = R.layout.activity_main

    private val viewModel by viewModel<MainViewModel>()

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Five slot entries, each given a random UUID when the activity is constructed.
     */
    val slots = listOf(
        Slot(
            R.drawable.slot_1,
            UUID.randomUUID().toString(),
            null
        ),
        Slot(
            R.drawable.slot_2,
            UUID.randomUUID().toString(),
            null
        ),
        Slot(
            R.drawable.slot_3,
            UUID.randomUUID().toString(),
            null
        ),
        Slot(
            R.drawable.slot_4,
            UUID.randomUUID().toString(),
            null
        ),
        Slot(
            R.drawable.slot_5,
            UUID.randomUUID().toString(),
            null
        )
    )

    private val slotManager =
        SlotSession(RandomSlotRule())


    override fun onDone() {
        // Start the slots only when there are some and none is still running
        if (slotManager.slotViews.size >= 1 && slotManager.pendingCount == 0) {
            // With four reels registered this becomes 4, so a repeated onDone before it returns to
            // 0 starts nothing.
            slotManager.pendingCount = slotManager.slotViews.size
            for (view in slotManager.slotViews) {
                view.configure(StartSlotsAction.INSTANCE)
            }
        }
        // Marks a round as running; onResult clears it.
        viewModel.loaded = true
    }

    override fun onResult(win: Boolean) {
        if (win) {
            // The bet is the current credits value, or 100 when it holds null. For example,
            // credits of 50 on a win deposits 50.
            val bet = viewModel.credits.value ?: 100
            viewModel.profileRepository.deposit(bet)
            viewModel.fetchBalance()
            // Only a win updates the win count and refreshes the wins total.
            viewModel.profileRepository.countWin()
            viewModel.fetchWons()
        } else {
            val bet = viewModel.credits.value ?: 100
            // A loss withdraws the same bet and refreshes only the balance.
            viewModel.profileRepository.withdraw(bet)
            viewModel.fetchBalance()
        }
        viewModel.loaded = false
    }

    override fun onDestroy() {
        // Completion is cleared before the reels are reset and removed, so the session no longer
        // holds this activity.
        slotManager.completion = null
        for (view in slotManager.slotViews) {
            view.configure(ResetSlotsAction.INSTANCE)
        }
        slotManager.slotViews.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withBinding {
            lifecycleOwner = this@MainActivity
            setViewModel(this@MainActivity.viewModel)
            setListener(this@MainActivity)

            // Indices 0 to 3 match the order in which the reels are added to slotViews below.
            slotOne.configure(SlotStopListener(0, this@MainActivity))
            slotTwo.configure(SlotStopListener(1, this@MainActivity))
            slotThree.configure(SlotStopListener(2, this@MainActivity))
            slotFour.configure(SlotStopListener(3, this@MainActivity))
            slotManager.completion = this@MainActivity
            // Four views are registered, so every started round sets pendingCount to 4.
            slotManager.slotViews.addAll(listOf(slotOne, slotTwo, slotThree, slotFour))
            for (view in slotManager.slotViews) {
                // Each reel gets a finish handler bound to the session after completion is set, so
                // the session already has its callback.
                view.configure(RegisterFinishHandler(slotManager))
            }
            infoButton.setOnClickListener(InfoNavigationClickListener(this@MainActivity))
        }
    }
}
