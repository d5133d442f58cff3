/*
 * Rule that ignores the slot contents and accepts at random.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.slot.model.Slot;
import app.slot.rule.SlotCheck;

import java.util.List;

import kotlin.random.Random;

public final class RandomSlotRule implements SlotCheck {

    @Override
    public boolean accept(List<? extends List<Slot>> slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");

        // nextInt(0, 100) yields 0 to 99, so values 0 to 29 accept, which is a 30 percent chance.
        return Random.Default.nextInt(0, 100) < 30;
    }
}
