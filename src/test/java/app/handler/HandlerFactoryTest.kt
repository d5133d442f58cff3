/*
 * Checks that HandlerFactory.createHandler marks messages asynchronous exactly when asked. It also
 * checks that the private static default dispatcher, called from a plain thread, runs its block on
 * the main looper.
 */
package app.handler

import android.os.Looper
import android.os.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class HandlerFactoryTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Handler applies its async flag to each message while enqueuing it, so isAsynchronous
     * reflects how the handler was made.
     */
    private fun sentAsync(async: Boolean): Boolean {
        val handler = HandlerFactory.createHandler(Looper.getMainLooper(), async)
        val message = Message.obtain(handler) {}
        handler.sendMessage(message)
        return message.isAsynchronous
    }

    @Test
    fun createsSyncAndAsyncHandlersAndTheDefaultRunsOnTheMainLooper() {
        assertFalse(sentAsync(false))
        assertTrue(sentAsync(true))

        // default is private and static, so it is read by reflection with a null receiver.
        val field = HandlerFactory::class.java.getDeclaredField("default").apply { isAccessible = true }
        var ranOn: Looper? = null
        // The call comes from a thread with no looper, so the block can only run by being posted
        // to the main looper.
        val thread = Thread { (field.get(null) as DefaultBase).dispatch(EmptyCoroutineContext, Runnable { ranOn = Looper.myLooper() }) }
        thread.start()
        thread.join()
        // Robolectric's main looper runs posted work only when it is idled.
        ShadowLooper.idleMainLooper()
        assertEquals(Looper.getMainLooper(), ranOn)
    }
}
