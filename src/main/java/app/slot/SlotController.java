/*
 * Configures and runs a slot spin: step duration, the slots, bounds for the step count, the
 * listener, and a trigger.
 */
package app.slot;

import app.slot.model.Slot;

import java.util.List;

public interface SlotController {

  void setSpinDuration(long durationMillis);

  void setSlots(List<Slot> slots);

  void setSlotSize(int minSpinCount, int maxSpinCount);

  void setListener(SlotListener listener);

  void spin();

  void clearListener();
}
