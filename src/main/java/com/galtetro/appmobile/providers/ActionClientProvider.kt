/*
 * Keeps an ApiClient and declares itself a Provider of WebViewClient, with no body.
 */
package com.galtetro.appmobile.providers

import android.webkit.WebViewClient
import com.galtetro.appmobile.data.ApiClient

class ActionClientProvider(val sharedPreferenceManager: ApiClient) :
    Provider<WebViewClient>
