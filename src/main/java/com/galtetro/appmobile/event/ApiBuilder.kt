/*
 * Holds a configured Retrofit instance that API proxies are created from.
 */
package com.galtetro.appmobile.event

import retrofit2.Retrofit

class ApiBuilder(val retrofit: Retrofit)
