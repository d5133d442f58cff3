/*
 * Declares a Retrofit GET on the relative path itisads, returning an EventModel.
 */
package com.galtetro.appmobile.event.base

import retrofit2.Call
import retrofit2.http.GET

interface EventAPI {
    @GET("itisads")
    fun getEvent(): Call<EventModel>
}
