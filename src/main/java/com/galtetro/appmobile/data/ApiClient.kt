/*
 * Callers read and write the exposed preferences themselves; AppTest expects the object resolved
 * through Koin to share it with App's sharedPreferenceManager.
 */
package com.galtetro.appmobile.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings (the event url under "content"). Every instance opens the same file.
 */
class ApiClient(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("api_client", Context.MODE_PRIVATE)
}
