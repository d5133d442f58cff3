/*
 * Builds Android Handlers that can send asynchronous messages, which are not held back by the
 * looper's sync barriers. The default field tries once to wrap such a main-looper handler in a
 * LooperHandler. Any failure while building it is absorbed by runCatching and leaves the field
 * null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {

    private val default = runCatching {
        LooperHandler(
            createHandler(
                looper = Looper.getMainLooper(),
                async = true
            ),
            null,
            false
        )
    }.getOrNull() as DefaultBase?


    // Async handler when requested: createAsync on API 28+, else the hidden three-argument constructor.
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A plain handler sends synchronous messages, which sync barriers can delay.
        if (!async) return Handler(looper)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // createAsync is static, so the invoke receiver is null.
            return method.invoke(null, looper) as Handler
        }

        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
            // The true argument makes every message sent through this handler asynchronous.
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
        }

        return Handler(looper)
    }

}
