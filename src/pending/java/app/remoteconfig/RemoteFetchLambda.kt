/*
 * Appends the path to the client's base URL with its trailing slashes trimmed, adds each query
 * pair in order, and fetches through fetchCached. It returns the body on success and null
 * otherwise.
 */
package app.remoteconfig

import okhttp3.HttpUrl.Companion.toHttpUrl

suspend fun GtfsRealtimeClient.remoteFetch(
    path: String,
    params: Array<Pair<String, String>>
): String? {
    val url = "${baseUrl.trimEnd('/')}/$path".toHttpUrl().newBuilder().apply {
        for ((paramName, paramValue) in params) {
            addQueryParameter(paramName, paramValue)
        }
    }.build()
    val response = fetchCached(url, httpClient)
    return if (!response.isSuccessful) null else response.body
}
