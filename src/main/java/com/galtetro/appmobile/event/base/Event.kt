package com.galtetro.appmobile.event.base

/**
 * One event check; run reports its result and its data to the callback.
 */
interface Event {
    suspend fun run(result: (Boolean, String) -> Unit)
}
