/*
 * An empty Provider of Retrofit with an empty companion object.
 */
package com.galtetro.appmobile.providers

import retrofit2.Retrofit

class NetworkProvider : Provider<Retrofit> {
    companion object
}
