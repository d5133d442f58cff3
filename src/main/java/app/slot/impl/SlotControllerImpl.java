/*
 * Runs a row of three slot images. setSlots seeds the row from the first three given slots, and
 * spin starts a run of steps. Each step animates the three views one position along, rotates
 * currentSlots and gives the wrapped slot a random image. The shared SlotConfig holds the step
 * bounds and a countdown that the first step draws. When the countdown ends, the listener gets the
 * current slots.
 */
package app.slot.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import app.slot.SlotController;
import app.slot.SlotListener;
import app.slot.config.SlotConfig;
import app.slot.model.Slot;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SlotControllerImpl implements SlotController {
    /**
     * Pool that supplies new images. It is shuffled in place on every rotation.
     */
    public final List<Slot> originalSlots = new ArrayList();
    /**
     * The visible slots in position order. Index 0 is the one that wraps on the next step.
     */
    public final List<Slot> currentSlots = new ArrayList();
    /**
     * The step logic reads -1 in unsetValue as "no countdown drawn yet".
     */
    public final SlotConfig spinState = new SlotConfig();
    public ImageView secondView;
    public ImageView thirdView;
    public ImageView firstView;
    public SlotListener listener;
    public long spinDuration = 125L;

    @Override
    public void setSlots(List<Slot> slots) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        // Needs at least three slots. Both lists are replaced, so a second call changes the reels.
        originalSlots.clear();
        currentSlots.clear();
        originalSlots.addAll(slots);
        currentSlots.add(Slot.copy(slots.get(0), 0, null, null, 7));
        currentSlots.add(Slot.copy(slots.get(1), 0, null, null, 7));
        currentSlots.add(Slot.copy(slots.get(2), 0, null, null, 7));
        // Assign the view fields before this call. Otherwise the slots get null views, and the
        // step code falls back to a Y of 0.
        currentSlots.get(0).imageView = firstView;
        currentSlots.get(1).imageView = secondView;
        currentSlots.get(2).imageView = thirdView;
        for (Slot slot : currentSlots) {
            AppUtils.bindImage(slot);
        }
        SlotListener slotListener = listener;
        if (slotListener != null) {
            slotListener.onSpinEnd();
        }
    }

    @Override
    public void setSlotSize(int minSpinCount, int maxSpinCount) {
        spinState.minimum = minSpinCount;
        spinState.maximum = maxSpinCount;
    }

    public final void stepSpin() {
        // On the first step pick a random number of remaining steps
        if (this.spinState.unsetValue == -1) {
            spinState.unsetValue = b.x.Random.Default.nextInt(spinState.minimum, spinState.maximum);
        }
        // Example: a draw of 3 gives animated steps at 2, 1 and 0, then -1 reports onSlotsReady.
        // Reaching -1 also leaves the countdown ready for the next spin.
        spinState.unsetValue--;
        if (this.spinState.unsetValue == -1) {
            SlotListener slotListener = listener;
            if (slotListener != null) {
                slotListener.onSlotsReady(currentSlots);
                return;
            }
            return;
        }
        // With any other count, the step only counts down.
        if (this.currentSlots.size() == 3) {
            // Rotate the reel: each slot moves to the previous slot's position and the
            // first one wraps around to the last position with a random image.
            Slot copy = Slot.copy(currentSlots.get(0), 0, null, null, 7);
            Slot copy2 = Slot.copy(currentSlots.get(1), 0, null, null, 7);
            Slot copy3 = Slot.copy(currentSlots.get(2), 0, null, null, 7);
            Slot slot = currentSlots.get(2);
            Slot slot2 = currentSlots.get(1);
            Slot slot3 = currentSlots.get(0);
            AnimatorSet animatorSet = new AnimatorSet();
            AnimatorSet animatorSet2 = new AnimatorSet();
            ImageView imageView = slot2.imageView;
            float middleY = 0.0f;
            if (imageView != null) {
                middleY = imageView.getY();
            }
            // All Y values are read before the animation starts. Index 2's view moves to index 1's
            // Y, and index 1's view moves to index 0's Y.
            animatorSet2.play(AppUtils.createMoveAnimator(slot, middleY, spinDuration));
            AnimatorSet animatorSet3 = new AnimatorSet();
            ImageView imageView2 = slot3.imageView;
            animatorSet3.play(AppUtils.createMoveAnimator(slot2, imageView2 != null ? imageView2.getY() : 0.0f, spinDuration));
            AnimatorSet animatorSet4 = new AnimatorSet();
            Animator[] animatorArr = new Animator[2];
            ImageView imageView3 = slot3.imageView;
            float slideOutY = 0.0f;
            if (imageView3 != null) {
                // Index 0's view slides 300 px past its own Y, then jumps with zero duration to
                // index 2's old Y.
                slideOutY = 300.0f + imageView3.getY();
            }
            animatorArr[0] = AppUtils.createMoveAnimator(slot3, slideOutY, spinDuration);
            ImageView imageView4 = slot.imageView;
            animatorArr[1] = AppUtils.createMoveAnimator(slot3, imageView4 != null ? imageView4.getY() : 0.0f, 0L);
            animatorSet4.playSequentially(animatorArr);
            animatorSet.playTogether(animatorSet2, animatorSet3, animatorSet4);
            animatorSet.addListener(new SpinAnimationListener(this));
            animatorSet.start();
            // Rebuilt in the new order: old 1, old 2, then old 0, which keeps its view but gets a
            // new drawable.
            this.currentSlots.clear();
            this.currentSlots.add(copy2);
            this.currentSlots.add(copy3);
            // The random drawable may match one already showing.
            Collections.shuffle(originalSlots);
            this.currentSlots.add(Slot.copy(copy, originalSlots.get(0).drawableId, null, null, 6));
            AppUtils.bindImage(this.currentSlots.get(2));
        }
    }

    @Override
    public void setSpinDuration(long durationMillis) {
        spinDuration = durationMillis;
    }

    @Override
    public void setListener(SlotListener slotViewListener) {
        Intrinsics.checkNotNullParameter(slotViewListener, "slotViewListener");
        listener = slotViewListener;
    }

    @Override
    public void spin() {
        SlotListener slotListener = listener;
        if (slotListener != null) {
            slotListener.onSpinStart();
        }
        // If a countdown is still running, this step continues it and does not draw a new one.
        stepSpin();
    }

    @Override
    public void clearListener() {
        // Every callback site null-checks listener, so spins after this call run without
        // notifications.
        listener = null;
    }
}
