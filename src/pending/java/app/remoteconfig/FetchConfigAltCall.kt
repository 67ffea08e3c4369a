package app.remoteconfig

import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlin.Pair as ValuePair

/**
 * Requests a path under the client's base URL via OkHttp and returns the body of a successful response.
 */
object FetchConfigAltCall {
    suspend fun execute(
        altConfig: TransitApiClient,
        path: String,
        queryParams: Array<ValuePair<String, String>>
    ): Any? {
        // Trailing slashes are removed so joining with path yields exactly one separator.
        val normalizedBase = StringUtils.trimEnd(altConfig.baseUrl, '/')
        // Query values are added through the builder, which encodes them; toHttpUrl throws on a
        // malformed URL.
        val builder = "$normalizedBase/$path".toHttpUrl().newBuilder().apply {
            queryParams.forEach { (name, value) -> addQueryParameter(name, value) }
        }
        val response = fetchCached(builder.build(), client = altConfig.client)
        // Any non-success status collapses to null, so callers cannot tell it from an empty body.
        val validResponse = response.takeIf(HttpResponse::isSuccessful)
        return validResponse?.body
    }
}
