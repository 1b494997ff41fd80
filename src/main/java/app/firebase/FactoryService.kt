package app.firebase

import okhttp3.OkHttpClient

/** The HTTP client that the app's blocking requests run on. */
class FactoryService {
    val client = OkHttpClient()
}
