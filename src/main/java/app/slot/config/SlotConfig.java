/*
 * Mutable slot settings defaulting to minimum 1, maximum 10 and unsetValue -1.
 */
package app.slot.config;

public final class SlotConfig {

    public int minimum = 1;

    public int maximum = 10;

    public int unsetValue = -1;
}
