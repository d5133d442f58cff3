package app.slot;

// Empty spin callbacks; subclasses only have to handle the result.
public abstract class NoOpSlotListener implements SlotListener {

  /**
   * Subclasses may still override either hook; these empty bodies only supply defaults.
   */
  @Override public void onSpinStart() {
  }

  @Override public void onSpinEnd() {
  }
}
