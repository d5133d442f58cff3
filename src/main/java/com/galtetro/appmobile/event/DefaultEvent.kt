/*
 * Event implementation that calls EventAPI.getEvent synchronously on the IO dispatcher. It reports
 * resultQuery and dataQuery to the callback, using false and an empty string when the body is
 * missing.
 */
package com.galtetro.appmobile.event

import com.galtetro.appmobile.event.base.Event
import com.galtetro.appmobile.event.base.EventAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultEvent(private val api: EventAPI) : Event {

    override suspend fun run(result: (Boolean, String) -> Unit) = withContext(Dispatchers.IO) {
        try {
            val response = api.getEvent().execute()
            // result runs on the IO thread inside the try, so an exception it throws is also
            // caught and leads to a second call with false.
            result(response.body()?.resultQuery ?: false, response.body()?.dataQuery ?: "")
        } catch (e: Throwable) {
            // Any failure is reported as a negative result
            result(false, "")
        }
    }
}
