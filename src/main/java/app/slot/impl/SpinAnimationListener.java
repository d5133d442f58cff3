/*
 * Attached to a step's animator, it calls stepSpin on its SlotControllerImpl each time the
 * animator ends. A cancelled animator also reports its end, so stepSpin runs then too.
 */
package app.slot.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Takes the controller's next step when one step's animation ends.
 */
public final class SpinAnimationListener extends AnimatorListenerAdapter {

    public final SlotControllerImpl controller;

    public SpinAnimationListener(SlotControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.stepSpin();
    }
}
