/*
 * Shows a full-screen DefaultWebView that opens the address stored under "content" in the app-wide
 * ApiClient preferences. onCreate inflates the layout, gives the view a DefaultWebView.WebClient
 * built from that same ApiClient, loads the stored page, and then attaches BackKeyListener so the
 * back key walks the web history before the activity closes.
 */
package com.galtetro.appmobile.ui.action

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galtetro.appmobile.R
import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.data.ApiClient
import com.galtetro.appmobile.providers.ActionClientProvider
import com.galtetro.appmobile.views.DefaultWebView

class ActionActivity : AppCompatActivity() {

    private val sharedPreferenceManager: ApiClient = App.instance.sharedPreferenceManager

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Property initializers run in declaration order, so sharedPreferenceManager is already set
     * when this provider is built.
     */
    private val clientProvider = ActionClientProvider(sharedPreferenceManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action)
        val viewWeb = findViewById<DefaultWebView>(R.id.actionView)
        viewWeb.setWebViewClient(DefaultWebView.WebClient(clientProvider.sharedPreferenceManager))
        // The page to open is stored in the preferences under "content"
        viewWeb.loadUrl(sharedPreferenceManager.preferences.getString("content", null) ?: "")
        viewWeb.setOnKeyListener(BackKeyListener(viewWeb, this))
    }

    class BackKeyListener(
        private val webView: DefaultWebView,
        private val activity: ActionActivity
    ) :
        View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {

            // Every event that is not a key press is consumed, so only the press of back acts, and
            // the release never reaches default handling.
            if (event.action != KeyEvent.ACTION_DOWN) return true
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    activity.finish()
                }
                return true
            }
            // Other keys pass through to the view's default handling.
            return false
        }
    }
}
