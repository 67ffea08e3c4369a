package app.remoteconfig

/**
 * Written from its callers: the answer of a cached HTTP fetch (HttpCache, whose fetch builds it,
 * and the clients that read it). [code] is the HTTP status, or 0 when no HTTP answer arrived, in
 * which case [errorMessage] says why; [body] is the text of the answer.
 */
class HttpResponse(
    @JvmField val code: Int,
    @JvmField val body: String?,
    @JvmField val errorMessage: String?,
) {
    val isSuccessful: Boolean
        get() = code in 200..299
}
