/*
 * isDispatchNeeded decides, for each block, whether dispatch must post it to the handler's looper.
 * immediate gives this instance, or a copy with invokeImmediately set that shares the handler and
 * name.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

/**
 * Runs dispatched blocks on the handler's looper; with invokeImmediately, a block already on
 * that looper runs at once.
 */
class LooperHandler(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : DefaultBase() {

    override val immediate: LooperHandler =
        if (invokeImmediately) this else LooperHandler(handler, name, true)

    /**
     * Posting is skipped only when invokeImmediately is set and the caller already runs on the
     * handler's looper; a thread with no looper always posts.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = name ?: handler.toString()
}
