/*
 * Application subclass that publishes itself through instance as soon as it is constructed. It
 * builds a Retrofit client with a Moshi converter, taking the base URL from the api.url system
 * property, and creates the EventAPI proxy from that client. onCreate then creates the ApiClient
 * and starts Koin with appModule before calling super.
 */
package com.galtetro.appmobile.app

import android.app.Application
import app.di.appModule
import com.galtetro.appmobile.data.ApiClient
import com.galtetro.appmobile.event.ApiBuilder
import com.galtetro.appmobile.event.base.EventAPI
import com.galtetro.appmobile.providers.NetworkProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class App : Application() {

    /**
     * Declared first, so instance is assigned before the other property initializers run.
     */
    init {
        instance = this
    }

    private val networkProvider: NetworkProvider = NetworkProvider()
    private val apiBuilder = ApiBuilder(
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", "https://api.example/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    )
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferenceManager: ApiClient
    val eventApi: EventAPI = apiBuilder.retrofit.create(EventAPI::class.java)

    override fun onCreate() {
        sharedPreferenceManager = ApiClient(this)

        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        super.onCreate()
    }

    companion object {
        /**
         * Set when App is constructed; only App assigns it.
         */
        lateinit var instance: App
            private set
    }
}
