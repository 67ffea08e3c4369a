package app.remoteconfig

import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlin.Pair as ValuePair

/**
 * Requests a path under the client's base URL via OkHttp and returns the body of a successful response.
 */
object FetchConfigCall {
    suspend fun execute(
        config: GtfsRoutesClient,
        path: String,
        queryParams: Array<ValuePair<String, String>>
    ): Any? {
        val normalizedBase = StringUtils.trimEnd(config.baseUrl, '/')
        // toHttpUrl throws on a malformed URL instead of returning null.
        val builder = "$normalizedBase/$path".toHttpUrl().newBuilder().apply {
            queryParams.forEach { (name, value) -> addQueryParameter(name, value) }
        }
        val response = fetchCached(builder.build(), client = config.client)
        // A non-success response returns null, the same as a missing body.
        val validResponse = response.takeIf(HttpResponse::isSuccessful)
        return validResponse?.body
    }
}
