/*
 * Single-method callback interface for reporting that an update occurred.
 */
package app.listener;

public interface UpdateListener {

    void onUpdate();
}
