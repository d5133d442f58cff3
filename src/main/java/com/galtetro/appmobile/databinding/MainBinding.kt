/*
 * DataBinderMapperImpl builds this around activity_main's root, and every view is looked up once.
 * setViewModel observes credits, balance and wons into betText, balanceText and winsText, so
 * setLifecycleOwner must be called first. Spin clicks reach the Callback's onDone.
 */
package com.galtetro.appmobile.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.listener2.Callback
import app.ui.main.vm.MainViewModel
import com.galtetro.appmobile.R
import com.galtetro.appmobile.views.SlotView

/**
 * Binding of activity_main: the reels, the info button, and bet, balance and wins shown from
 * the view model through the lifecycle owner.
 */
class MainBinding(root: View) : ViewDataBinding(root) {
    val slotOne: SlotView = root.findViewById(R.id.slotOne)
    val slotTwo: SlotView = root.findViewById(R.id.slotTwo)
    val slotThree: SlotView = root.findViewById(R.id.slotThree)
    val slotFour: SlotView = root.findViewById(R.id.slotFour)
    val infoButton: View = root.findViewById(R.id.infoButton)
    private val spinButton: View = root.findViewById(R.id.spinButton)

    fun setViewModel(viewModel: MainViewModel) {
        show(viewModel.credits, R.id.betText, R.string.bet)
        show(viewModel.balance, R.id.balanceText, R.string.balance)
        show(viewModel.wons, R.id.winsText, R.string.wins)
    }

    fun setListener(listener: Callback) {
        spinButton.setOnClickListener { listener.onDone() }
    }

    private fun show(value: LiveData<Int>, viewId: Int, format: Int) {
        val view: TextView = root.findViewById(viewId)
        // lifecycleOwner!! throws if no owner was set. Each emitted value is formatted into the
        // string resource, so a balance of 1000 shows as "Balance: 1000", the text
        // MainActivityTest waits for.
        value.observe(lifecycleOwner!!) { view.text = root.context.getString(format, it) }
    }
}
