/*
 * Routes an event outcome to the next screen. showEvent must be called first to record the
 * activity. onEventResult then navigates from it to ActionActivity on success or to MainActivity
 * otherwise, and finishes the recorded activity.
 */
package com.galtetro.appmobile.event

import android.app.Activity
import app.navigation.Navigator
import com.galtetro.appmobile.event.base.EventHandler
import com.galtetro.appmobile.ui.action.ActionActivity
import com.galtetro.appmobile.ui.main.MainActivity

internal class EventHandlerImpl(private val navigator: Navigator) : EventHandler {

    /**
     * Kept until the next showEvent call replaces it.
     */
    private var activity: Activity? = null

    override fun showEvent(activity: Activity) {
        this.activity = activity
    }


    override fun onEventResult(result: Boolean, data: String, operationOfData: (String) -> Unit) {
        if (result) {
            // Runs before the activity check, so data is handed over even when no activity is
            // recorded and navigation is skipped.
            operationOfData.invoke(data)
            navigator.navigate(activity ?: return, ActionActivity::class.java.name)
            activity?.finish()
        } else {
            navigator.navigate(activity ?: return, MainActivity::class.java.name)
            activity?.finish()
        }

    }
}
