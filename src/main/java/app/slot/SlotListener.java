/*
 * Callbacks for spin start, spin end, and the final slots.
 */
package app.slot;

import app.slot.model.Slot;

import java.util.List;

public interface SlotListener {

  void onSpinStart();

  void onSpinEnd();

  void onSlotsReady(List<Slot> currentSlots);
}
