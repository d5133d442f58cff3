/*
 * A Moshi-generated response model: a required boolean from the JSON key result, and the JSON key
 * url mapped to dataQuery, which is empty when the key is absent.
 */
package com.galtetro.appmobile.event.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventModel(
    @Json(name = "result")
    val resultQuery: Boolean,
    @Json(name = "url")
    val dataQuery: String = ""
)
