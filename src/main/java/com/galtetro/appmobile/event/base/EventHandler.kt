/*
 * Contract for showing an event from an activity and handling one check's result and data.
 */
package com.galtetro.appmobile.event.base

import android.app.Activity

interface EventHandler {
    fun showEvent(activity: Activity)
    fun onEventResult(result: Boolean, data: String, operationOfData: (String) -> Unit)
}
