/*
 * Receives the session's final verdict once every pending slot has finished.
 */
package app.slot.state;

public interface SessionCallback {

    void onResult(boolean result);
}
