/*
 * Shows the splash layout, asks the event handler to display itself, then runs a DefaultEvent
 * built from the app-wide event API on the IO dispatcher. The event's success flag and URL go back
 * to the same handler, together with a ContentSaver bound to this activity.
 */
package com.galtetro.appmobile.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.cache.ContentSaver
import com.galtetro.appmobile.R
import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.data.ApiClient
import com.galtetro.appmobile.event.DefaultEvent
import com.galtetro.appmobile.event.base.EventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin

class SplashActivity : AppCompatActivity() {

    @JvmField
    val apiClientDelegate: Lazy<ApiClient> = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ApiClient>()
    }

    private val eventHandler: EventHandler by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<EventHandler>()
    }


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Called before the coroutine is launched, so the handler has the activity before any
        // event result arrives.
        eventHandler.showEvent(this)
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {

                val event = DefaultEvent(
                    App.instance.eventApi
                )

                // The callback hands the result straight to the handler with a new ContentSaver
                // for this activity.
                event.run { success, eventUrl ->
                    eventHandler.onEventResult(
                        success,
                        eventUrl,
                        ContentSaver(this@SplashActivity)
                    )
                }
            }
        }
    }
}
