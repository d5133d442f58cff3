/*
 * Collects finished slot lists into the session and reports the rule's verdict after the last
 * pending one arrives.
 */
package app.slot.state;

import android.util.Log;

import app.slot.NoOpSlotListener;
import app.slot.model.Slot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SlotsFinishedHandler extends NoOpSlotListener {

    public final RegisterFinishHandler state;

    public SlotsFinishedHandler(RegisterFinishHandler state) {

        this.state = state;
    }

    @Override
    public void onSlotsReady(List<Slot> slots) {
        Intrinsics.checkNotNullParameter(slots, "slots");

        Log.i("123", "finished slots " + slots);
        state.state.results.add(slots);

        // For example, with pendingCount 3 the third call reaches 0, checks all three lists,
        // notifies completion if one is set, then clears results; a count already at 0 goes
        // negative and never fires.
        if (--state.state.pendingCount == 0) {
            if (state.state.completion != null) {
                state.state.completion.onResult(state.state.algorithm.accept(state.state.results));
            }

            state.state.results.clear();
        }
    }
}
