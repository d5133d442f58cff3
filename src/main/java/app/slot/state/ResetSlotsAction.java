/*
 * Stateless one-argument action, shared through INSTANCE, that calls clearListener on whichever
 * SlotController it is applied to.
 */
package app.slot.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.slot.SlotController;

public final class ResetSlotsAction extends Lambda<Unit> implements Function1<SlotController, Unit> {

    public static final ResetSlotsAction INSTANCE = new ResetSlotsAction();

    public ResetSlotsAction() {
        // Arity 1: the receiver controller is the only argument.
        super(1);
    }

    @Override
    public Unit invoke(SlotController controller) {
        Intrinsics.checkNotNullParameter(controller, "$receiver");

        controller.clearListener();
        return Unit.INSTANCE;
    }
}
