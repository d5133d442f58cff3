/*
 * Inflates a three-cell slot layout, wires its image views into a SlotControllerImpl and lets
 * callers configure that controller through a callback. The views are attached once during
 * construction, and configure then always passes the same controller.
 */
package com.galtetro.appmobile.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.slot.SlotController
import app.slot.impl.SlotControllerImpl
import com.galtetro.appmobile.R

class SlotView(
    context: Context, attributeSet: AttributeSet
) : FrameLayout(
    context, attributeSet
) {

    private val slotModel = SlotControllerImpl()

    private val cell1Image: ImageView

    private val cell2Image: ImageView

    private val cell3Image: ImageView

    init {
        inflate(context, R.layout.item_slot, this)
        cell1Image = findViewById(R.id.slot1)
        cell2Image = findViewById(R.id.slot2)
        cell3Image = findViewById(R.id.slot3)

        // The controller receives the cells in layout order, from first to third.
        requireNotNull(slotModel) {
        }.also { slotControllerImpl ->
            slotControllerImpl.firstView = cell1Image
            slotControllerImpl.secondView = cell2Image
            slotControllerImpl.thirdView = cell3Image

            // Bind the cell views to the current slots when all three exist
            if (slotControllerImpl.currentSlots.size == 3) {
                slotControllerImpl.currentSlots[0].imageView =
                    slotControllerImpl.firstView
                slotControllerImpl.currentSlots[1].imageView =
                    slotControllerImpl.secondView
                slotControllerImpl.currentSlots[2].imageView =
                    slotControllerImpl.thirdView
            }


        }
    }

    /**
     * The block runs synchronously, with the controller already holding the three cell views.
     */
    fun configure(
        block: (SlotController) -> Unit
    ) {
        block(
            slotModel
        )
    }

    fun getCell1(): ImageView {
        return cell1Image
    }

    fun getCell2(): ImageView {
        return cell2Image
    }

    fun getCell3(): ImageView {
        return cell3Image
    }
}
