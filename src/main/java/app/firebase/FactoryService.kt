/*
 * Holds one OkHttpClient, created when the instance is constructed.
 */
package app.firebase

import okhttp3.OkHttpClient

class FactoryService {
    val client = OkHttpClient()
}
