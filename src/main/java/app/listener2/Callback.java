/*
 * Declares one callback method, onDone, which takes no arguments and returns nothing.
 */
package app.listener2;

public interface Callback {
    void onDone();
}
