/*
 * Controller action that installs a SlotsFinishedHandler, so that each finished spin on that
 * controller feeds its slots into the shared SlotSession.
 */
package app.slot.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.slot.SlotController;

public final class RegisterFinishHandler extends Lambda<Unit> implements Function1<SlotController, Unit> {

    public final SlotSession state;

    public RegisterFinishHandler(SlotSession state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(SlotController controller) {
        Intrinsics.checkNotNullParameter(controller, "$receiver");

        // A new handler is made for each controller, and all of them share this object's session.
        controller.setListener(new SlotsFinishedHandler(this));
        return Unit.INSTANCE;
    }
}
