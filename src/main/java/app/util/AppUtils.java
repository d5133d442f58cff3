/*
 * bindImage shows a Slot's drawable in its ImageView, and createMoveAnimator returns an unstarted
 * animator of that view's y.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.slot.model.Slot;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Shows the slot's image in its view.
     */
    public static void bindImage(Slot slot) {
        slot.imageView.setImageResource(slot.drawableId);
    }

    /**
     * Moves the slot's view to y in durationMillis.
     */
    public static Animator createMoveAnimator(Slot slot, float y, long durationMillis) {
        // y is the view's visual top within its parent, so the target is a position, not an
        // offset.
        return ObjectAnimator.ofFloat(slot.imageView, "y", y).setDuration(durationMillis);
    }
}
