/*
 * Rotates the activity's slots left by index before handing them over: with slots [a, b, c, d] and
 * index 1, the controller gets [b, c, d, a].
 */
package com.galtetro.appmobile.ui.main

import app.slot.SlotController

/**
 * Per-reel set-up: hands the controller the activity's slots, starting at the reel's index.
 */
class SlotStopListener(private val index: Int, private val activity: MainActivity) : (SlotController) -> Unit {
    override fun invoke(controller: SlotController) {
        controller.setSlots(activity.slots.drop(index) + activity.slots.take(index))
    }
}
