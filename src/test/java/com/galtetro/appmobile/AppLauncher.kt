/*
 * start builds the activity named by an intent through its full setup. launch follows the one
 * hand-over found in the application's started-activity queue, and show walks the view tree,
 * printing WebView urls and TextView texts. stopKoin lets Koin start again for another run in the
 * same process.
 */
package com.galtetro.appmobile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start here: launches the manifest's launcher activity with the real App under
 * Robolectric, waits until it hands over to the next screen, and prints that screen. Its name
 * keeps it out of the test run; run.sh runs it against the event server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // This is the manifest activity with the launcher filter; !! fails if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launch)
        println("Started ${activity.javaClass.simpleName}")
        // awaitMain idles the main looper until the first activity finishes, which it does when it
        // hands over.
        awaitMain { activity.isFinishing }
        // nextStartedActivity is null if nothing was started, and then the component!! in start
        // fails.
        activity = start(shadowOf(app).nextStartedActivity)
        // lets the screen's background reads post their results to the main looper
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        println("Screen: ${activity.javaClass.simpleName}")
        show(activity.window.decorView)
    }

    /**
     * Class.forName loads the activity by name, and asSubclass fails if the class is not an
     * Activity.
     */
    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun show(view: View) {
        // WebView is matched before ViewGroup because it is one. A Button, being a TextView,
        // prints its label.
        when (view) {
            is WebView -> println("  page: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> println("  text: ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
