/*
 * Runs SplashActivity against a local HTTP server whose answer each test sets through reply, then
 * checks which screen comes next. A true result stores the url under "content" only the first time
 * and opens ActionActivity. A false result, a missing result or no answer opens MainActivity and
 * stores nothing.
 */
package com.galtetro.appmobile.ui.splash

import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.awaitMain
import com.galtetro.appmobile.ui.action.ActionActivity
import com.galtetro.appmobile.ui.main.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        /** What the event server answers; null closes the connection without an answer. */
        @Volatile
        var reply: String? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, which is read back from server.address.
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // Only requests to /itisads get this handler.
            server.createContext("/itisads") { exchange ->
                val body = reply?.toByteArray()
                if (body != null) {
                    // Headers must be sent before the body is written. With a null reply nothing
                    // is sent, and close ends the exchange with no response.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.write(body)
                }
                exchange.close()
            }
            server.start()
            // The base url is set before any activity in this class is built.
            System.setProperty("api.url", "http://127.0.0.1:${server.address.port}/")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun splashOpens(body: String?): String {
        // The server's own thread reads reply, hence @Volatile.
        reply = body
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // awaitMain returns after about 5 s even if the splash never finishes, and then the next
        // line fails.
        awaitMain { splash.isFinishing }
        return shadowOf(App.instance).nextStartedActivity.component!!.className
    }

    @Test
    fun trueSavesTheUrlOnceAndOpensTheActionPage() {
        val preferences = App.instance.sharedPreferenceManager.preferences
        assertEquals(ActionActivity::class.java.name, splashOpens("""{"result": true, "url": "https://example.org/a"}"""))
        assertEquals("https://example.org/a", preferences.getString("content", null))
        // A second true answer with another url leaves the first stored url in place.
        splashOpens("""{"result": true, "url": "https://example.org/b"}""")
        assertEquals("https://example.org/a", preferences.getString("content", null))
    }

    @Test
    fun falseAMissingResultOrNoAnswerOpensTheGame() {
        for (body in listOf("""{"result": false, "url": "https://example.org/"}""", """{"url": "https://example.org/"}""", null)) {
            // The body is the assertion message, so a failure names the reply behind it.
            assertEquals(body, MainActivity::class.java.name, splashOpens(body))
        }
        assertEquals(null, App.instance.sharedPreferenceManager.preferences.getString("content", null))
    }
}
