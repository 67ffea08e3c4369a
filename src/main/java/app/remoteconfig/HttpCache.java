/*
 * Fetches HTTP response bodies as strings, with an expiring in-memory cache capped by size and
 * with concurrent requests for one URL merged. fetchCached serves an unexpired entry under the
 * cache lock, and otherwise joins or starts a single async fetch in scope. storeCache inserts
 * payloads with the given lifetime and evicts by recency. getClient derives clients per timeout
 * pair from the shared client. cache and cacheSize are only read or changed inside
 * synchronized(cache).
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.Dispatchers;

public final class HttpCache {
    /**
     * The third argument true makes this map access-ordered, so each get or put moves the URL to
     * the end and iteration starts at the least recently used entry. Values are ValuePair(expiry
     * millis, payload).
     */
    public static final LinkedHashMap cache = new LinkedHashMap(64, 0.75F, true);
    /**
     * Sum of the lengths in chars of all cached payloads, kept in step with cache on every put,
     * replace, expiry and eviction.
     */
    public static int cacheSize;
    /**
     * Base client whose pool keeps up to 12 idle connections for 5 minutes. Clients built by
     * getClient come from its newBuilder.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder().connectionPool(new ConnectionPool(12, 5L, TimeUnit.MINUTES)).build();
    public static final ContextScope scope = CoroutineUtilsKt.scopeOf(CollectionPreconditions.supervisorJob().plus(Dispatchers.getIO()));
    public static final ConcurrentHashMap clientsByTimeout = new ConcurrentHashMap();
    public static final ConcurrentHashMap inFlight = new ConcurrentHashMap();

    public static final OkHttpClient getClient(long connectTimeoutSec, long readTimeoutSec) {
        // Packs both timeouts into one map key: connect 10 s and read 30 s give 10*1000+30 =
        // 10030.
        long key = connectTimeoutSec * 1000L + readTimeoutSec;
        ConcurrentHashMap clients = clientsByTimeout;
        Object existing = clients.get(key);
        Object value = existing;
        if (existing == null) {
            Object created = client.newBuilder().connectTimeout(connectTimeoutSec, TimeUnit.SECONDS).readTimeout(readTimeoutSec, TimeUnit.SECONDS).build();
            // If two threads race, putIfAbsent keeps the first stored client, and the other thread
            // returns that one and drops its own build.
            existing = clients.putIfAbsent(key, created);
            value = existing;
            if (existing == null) {
                value = created;
            }
        }
        return (OkHttpClient)value;
    }

    public static final Object fetchCached(HttpUrl url, OkHttpClient httpClient, Continuation completion) {
        Object lock = cache;
        String cached;
        synchronized(lock) {
            ValuePair entry = (ValuePair)cache.get(url);
            cached = null;
            if (entry != null) {
                long expiresAt = ((Number)entry.first).longValue();
                cached = (String)entry.second;
                // An entry is valid only strictly before its expiry time. An expired entry is
                // removed and its length subtracted from cacheSize.
                if (System.currentTimeMillis() < expiresAt) {
                    return new HttpResponse(200, cached, null);
                }

                cache.remove(url);
                cacheSize -= cached.length();
                cached = null;
            }
        }
        if (cached != null) {
            return new HttpResponse(200, cached, null);
        } else {
            // Requests for the same URL share one in-flight fetch.
            Deferred pending = CoroutineBuilders.async(scope, null, new ConfigSuspendLambda(url, httpClient, null, 11), 1);
            Deferred existing = (Deferred)inFlight.putIfAbsent(url, pending);
            if (existing == null) {
                // The two-argument remove drops the entry only while it still maps to this fetch,
                // so after it finishes the next call for that URL starts a new request.
                pending.invokeOnCompletion(cause -> { inFlight.remove(url, pending); return Unit.INSTANCE; });
                pending.start();
                existing = pending;
            }

            if (existing != pending) {
                pending.cancel(null);
            }

            return existing.await(completion);
        }
    }

    public static final void storeCache(long maxAgeSec, HttpUrl url, String payload) {
        // Payloads longer than 1,000,000 chars are never stored. Against the 4,000,000 limit, this
        // also means the entry just put, which sits last in access order, is never evicted by its
        // own insert.
        if (payload.length() <= 1000000) {
            Object lock = cache;
            synchronized(lock) {
                long expiresAt = System.currentTimeMillis() + maxAgeSec * 1000L;
                ValuePair previous = (ValuePair)cache.put(url, new ValuePair(expiresAt, payload));
                if (previous != null) {
                    cacheSize -= ((String)previous.second).length();
                }

                cacheSize += payload.length();
                Iterator iterator = cache.entrySet().iterator();

                // Evict least recently used entries until the total size fits again.
                while(cacheSize > 4000000 && iterator.hasNext()) {
                    cacheSize -= ((String)((ValuePair)((Map.Entry)iterator.next()).getValue()).second).length();
                    iterator.remove();
                }
            }
        }

    }

    // Seconds a response may be cached: never for realtime and route calls, otherwise
    // the Cache-Control header decides, then fixed values per endpoint.
    public static final long cacheMaxAge(String url, String cacheControlHeader) {
        // Trailing slashes are trimmed first. A '/' is appended for the realtime test, so a path
        // ending in /realtime also matches.
        String path = StringUtils.trimEnd(url, '/');
        if(!StringUtils.contains(path + '/', "/realtime/", false) && !StringsKt.endsWith(path, "/route", false)) {
            if(cacheControlHeader != null) {
                // no-store or no-cache wins over any max-age in the same header.
                if(StringUtils.contains(cacheControlHeader, "no-store", false) || StringUtils.contains(cacheControlHeader, "no-cache", false)) {
                    return 0L;
                }
                Pattern maxAgePattern = Pattern.compile("max-age=(\\d+)");
                Matcher matcher = maxAgePattern.matcher(cacheControlHeader);
                // For 'public, max-age=300', group 1 is 300. Digits too large for a long make
                // toLongOrNull return null, so the endpoint defaults below apply.
                MatchResult match = new Regex(maxAgePattern).find(cacheControlHeader, 0);
                if(match != null) {
                    String maxAge = (String)match.getGroupValues().get(1);
                    if(maxAge != null) {
                        Number parsed = StringsKt.toLongOrNull(maxAge, 10);
                        if(parsed != null) {
                            return parsed.longValue();
                        }
                    }
                }
            }

            long maxAgeSec;
            // Order matters: /departures/nearby is tested before /nearby, and /api/routes before
            // /routes, since endsWith would otherwise give them the shorter suffix's value.
            if(StringsKt.endsWith(path, "/next-departures", false)) {
                maxAgeSec = 30L;
            } else if(StringsKt.endsWith(path, "/departures/nearby", false)) {
                maxAgeSec = 30L;
            } else if(StringsKt.endsWith(path, "/schedule", false)) {
                maxAgeSec = 120L;
            } else if(StringsKt.endsWith(path, "/nearby", false)) {
                maxAgeSec = 60L;
            } else if(StringsKt.endsWith(path, "/search-hierarchy", false)) {
                maxAgeSec = 60L;
            } else if(StringsKt.endsWith(path, "/trips/lookup", false)) {
                maxAgeSec = 60L;
            } else if(StringsKt.endsWith(path, "/api/routes", false)) {
                maxAgeSec = 600L;
            } else if(StringsKt.endsWith(path, "/shapes", false)) {
                maxAgeSec = 21600L;
            } else if(StringsKt.endsWith(path, "/stops", false)) {
                maxAgeSec = 21600L;
            } else if(StringsKt.endsWith(path, "/routes", false)) {
                maxAgeSec = 21600L;
            } else if(StringsKt.endsWith(path, "/stop-times", false)) {
                maxAgeSec = 21600L;
            } else if(StringsKt.endsWith(path, "/agencies", false)) {
                maxAgeSec = 21600L;
            } else if(StringsKt.endsWith(path, "/regions/list", false)) {
                maxAgeSec = 21600L;
            } else {
                // A single stop such as /api/stops/123 gets 21600 seconds, and any path not listed
                // gets 0.
                Pattern stopPattern = Pattern.compile(".*/api/stops/[^/]+$");
                if(stopPattern.matcher(path).matches()) {
                    maxAgeSec = 21600L;
                } else {
                    maxAgeSec = 0L;
                }
            }

            return maxAgeSec;
        } else {
            return 0L;
        }
    }
}
