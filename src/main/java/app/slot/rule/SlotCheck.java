/*
 * Rule that judges a collection of slot result lists and returns whether they are accepted.
 */
package app.slot.rule;

import app.slot.model.Slot;

import java.util.List;

public interface SlotCheck {

    boolean accept(List<? extends List<Slot>> slot);
}
