package app.remoteconfig

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Written from its callers (TimetableClient, TransitRouteTask): the cached fetch as the suspend
 * function that Kotlin code calls. HttpCache.fetchCached is Java taking the continuation as its
 * last parameter, which kotlinc does not see as a suspend function; this hands the caller's
 * continuation on to it.
 */
suspend fun fetchCached(url: HttpUrl, client: OkHttpClient): HttpResponse =
    suspendCoroutineUninterceptedOrReturn { continuation -> HttpCache.fetchCached(url, client, continuation) }

/**
 * Written from its caller (TimetableClient): HttpCache's shared client with the given connect and
 * read timeouts, under the top-level name that Kotlin code calls.
 */
fun createHttpClient(connectTimeoutSec: Long, readTimeoutSec: Long): OkHttpClient =
    HttpCache.getClient(connectTimeoutSec, readTimeoutSec)
