/*
 * Stateless one-argument action, shared through INSTANCE, that tells the controller it is applied
 * to to spin.
 */
package app.slot.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.slot.SlotController;

public final class StartSlotsAction extends Lambda<Unit> implements Function1<SlotController, Unit> {

    public static final StartSlotsAction INSTANCE = new StartSlotsAction();

    public StartSlotsAction() {
        // Arity 1 for the single controller argument.
        super(1);
    }

    @Override
    public Unit invoke(SlotController controller) {
        Intrinsics.checkNotNullParameter(controller, "$receiver");

        controller.spin();
        return Unit.INSTANCE;
    }
}
