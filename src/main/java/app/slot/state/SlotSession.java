/*
 * Shared round state that SlotsFinishedHandler updates: the check rule, the pending count, the
 * collected results and the completion callback.
 */
package app.slot.state;

import kotlin.jvm.internal.Intrinsics;

import app.slot.model.Slot;
import app.slot.rule.SlotCheck;

import com.galtetro.appmobile.views.SlotView;

import java.util.ArrayList;
import java.util.List;

public final class SlotSession {

    public final SlotCheck algorithm;
    /**
     * Must equal the number of finishes expected before they arrive; each finish decrements it,
     * and only reaching exactly zero triggers completion.
     */
    public int pendingCount;
    public final List<List<Slot>> results = new ArrayList<>();
    public final List<SlotView> slotViews = new ArrayList<>();
    public SessionCallback completion;

    public SlotSession(SlotCheck slotAlgorithm) {
        Intrinsics.checkNotNullParameter(slotAlgorithm, "slotAlgorithm");
        this.algorithm = slotAlgorithm;
    }
}
