/*
 * Configures a WebView with JavaScript, DOM storage, database and third-party cookies enabled and
 * a wide-viewport layout. Its nested client keeps every navigation inside the same view.
 */
package com.galtetro.appmobile.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galtetro.appmobile.data.ApiClient

class DefaultWebView(
    context: Context?, attrs: AttributeSet?
) : WebView(
    context!!, attrs
) {
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true

        settings.allowUniversalAccessFromFileURLs = false
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = false
        settings.databaseEnabled = true
        settings.allowContentAccess = true

        settings.useWideViewPort = true

        settings.loadsImagesAutomatically = true
        settings.allowFileAccessFromFileURLs = false

        // The third-party cookie setting applies per WebView, so it is set for this instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    }

    class WebClient(
        sharedPreferencesManager: ApiClient
    ) : WebViewClient() {
        /**
         * Loading the URL here and returning true keeps each link inside this view instead of
         * handing it to another app; the String overload below does the same for older callers.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
