/*
 * Tests ActionActivity's web view. It should load the url stored under "content" and keep link
 * navigation inside the view. BackKeyListener goes back in the page history when it can and
 * otherwise finishes the activity; it swallows back events that are not presses and leaves other
 * keys alone.
 */
package com.galtetro.appmobile.ui.action

import android.view.KeyEvent
import com.galtetro.appmobile.R
import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.views.DefaultWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun start(): Pair<ActionActivity, DefaultWebView> {
        // The url is stored before setup, so the activity finds it as it starts.
        App.instance.sharedPreferenceManager.preferences.edit().putString("content", "https://example.org/a").apply()
        val activity = Robolectric.buildActivity(ActionActivity::class.java).setup().get()
        return activity to activity.findViewById(R.id.actionView)
    }

    private fun key(action: Int, code: Int) = KeyEvent(action, code)

    @Test
    fun loadsTheStoredUrlKeepsLinksInTheViewAndGoesBack() {
        val (activity, view) = start()
        assertEquals("https://example.org/a", view.url)
        // true means the client handled the link itself, and the next assertion shows it loaded
        // the link in the view.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://example.org/b"))
        assertEquals("https://example.org/b", view.url)
        val back = ActionActivity.BackKeyListener(view, activity)
        // canGoBack is set by hand so that each branch of the listener can be reached.
        shadowOf(view).setCanGoBack(true)
        assertTrue(back.onKey(view, KeyEvent.KEYCODE_BACK, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // The press went to goBack, which the shadow counts, and the activity stays open.
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(view).setCanGoBack(false)
        // With no history left, the same key finishes the activity.
        back.onKey(view, KeyEvent.KEYCODE_BACK, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backKeyListenerConsumesNonDownEventsAndPassesOtherKeys() {
        val (activity, view) = start()
        val back = ActionActivity.BackKeyListener(view, activity)
        // A back key release returns true, so it is consumed, yet it neither goes back nor
        // finishes.
        assertTrue(back.onKey(view, KeyEvent.KEYCODE_BACK, key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertFalse(activity.isFinishing)
        // Other keys return false and are left to the system.
        assertFalse(back.onKey(view, KeyEvent.KEYCODE_A, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
    }
}
