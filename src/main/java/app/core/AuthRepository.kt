/*
 * Fetches the licence answer over HTTP on the IO dispatcher and parses the JSON body as
 * ApiResponse. The address comes from a system property, with a fallback default when it is unset.
 */
package app.core

import com.selvovex.cmffclub.presentation.components.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Asks the licence server whether the app may be used. Its address is the system property `license.url`. */
class AuthRepository(private val client: OkHttpClient) {

    suspend fun performRequest(url: String = System.getProperty(LICENSE_URL_SETTING, DEFAULT_LICENSE_URL)): ApiResponse =
        withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use(::readResponse)
        }

    private fun readResponse(response: Response): ApiResponse {
        // A non-2xx status throws IllegalStateException naming the code before the body is read;
        // the use call in performRequest closes the response either way.
        check(response.isSuccessful) { "Licence server answered ${response.code}" }
        return Json.decodeFromString(ApiResponse.serializer(), response.body!!.string())
    }

    companion object {
        const val LICENSE_URL_SETTING = "license.url"
        const val DEFAULT_LICENSE_URL = "http://127.0.0.1:8090/license"
    }
}
