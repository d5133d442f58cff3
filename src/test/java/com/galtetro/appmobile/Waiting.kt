/*
 * Runs up to 100 rounds: idle one second of looper time, test done(), then sleep 50 ms. On timeout
 * it returns without error, so callers must assert afterwards.
 */
package com.galtetro.appmobile

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper, letting background work post to it, until done() or about 5 s. */
fun awaitMain(done: () -> Boolean) {
    for (i in 0 until 100) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        if (done()) return
        Thread.sleep(50)
    }
}
