/*
 * Loads an animation composition on a background thread and returns it as a Result. Kind 0 lazily
 * creates a shared disk cache and fetcher and tries the cached file for the URL first. On a miss
 * it downloads over HTTP and parses the response, and any success is stored in the in-memory LRU
 * cache under the cache key. Other kinds hand the whole job to CompositionLoader.loadFromUrl.
 * Failures are returned inside the Result rather than thrown, except runtime exceptions raised
 * when the connection is closed.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchCallable implements Callable {
    /**
     * 0 selects the cache-then-network path in call; any other value delegates to
     * CompositionLoader.
     */
    public final int kind;
    public final Context context;
    public final String url;
    /**
     * May be null, in which case both the disk lookup and the memory store are skipped.
     */
    public final String cacheKey;

    public LottieFetchCallable(Context context, String url, String cacheKey, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                String url = this.url;
                String cacheKey = this.cacheKey;
                ObjectWrapper fetcher = FetchSingletons.fetcher;
                // Check, lock and check again, so only the first caller creates the fetcher and
                // later callers skip the lock.
                if (fetcher == null) {
                    synchronized (ObjectWrapper.class) {
                        fetcher = FetchSingletons.fetcher;
                        if (fetcher == null) {
                            // The application context is used so the shared cache does not hold on
                            // to a short-lived context.
                            Context applicationContext = context.getApplicationContext();
                            DiskCache diskCache = FetchSingletons.diskCache;
                            if (diskCache == null) {
                                synchronized (DiskCache.class) {
                                    diskCache = FetchSingletons.diskCache;
                                    if (diskCache == null) {
                                        diskCache = new DiskCache(0, new ThemedInsetsProvider(applicationContext));
                                        FetchSingletons.diskCache = diskCache;
                                    }
                                }
                            }
                            fetcher = new ObjectWrapper(diskCache, new HttpFetcher(10));
                            FetchSingletons.fetcher = fetcher;
                        }
                    }
                }
                AnimationComposition cached = null;
                // The disk cache is only consulted when there is a key to parse the result under.
                if (cacheKey != null) {
                    DiskCache cacheSource = (DiskCache) fetcher.cacheSource;
                    Pair pair = null;
                    try {
                        File file = cacheSource.findCachedFile(url);
                        if (file != null) {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            // The format follows the file's extension, for example anim.zip gives
                            // ZIP, anim.json.gz gives GZIP and anything else is read as JSON.
                            FileFormat format = file.getAbsolutePath().endsWith(".zip") ? FileFormat.ZIP : file.getAbsolutePath().endsWith(".gz") ? FileFormat.GZIP : FileFormat.JSON;
                            file.getAbsolutePath();
                            is3.trace();
                            pair = new Pair(format, fileInputStream);
                        }
                    } catch (FileNotFoundException ignored) {
                    }
                    if (pair != null) {
                        FileFormat format = (FileFormat) pair.first;
                        InputStream inputStream = (InputStream) pair.second;
                        int ordinal = format.ordinal();
                        Result cachedResult;
                        // The branch is chosen by enum ordinal, so it relies on FileFormat's
                        // declaration order matching these cases.
                        if (ordinal == 1) {
                            cachedResult = CompositionLoader.fromZip(context, new ZipInputStream(inputStream), cacheKey);
                        } else if (ordinal == 2) {
                            try {
                                cachedResult = CompositionLoader.fromJsonSource(Checks.toSource(new GZIPInputStream(inputStream)), cacheKey);
                            } catch (IOException e) {
                                cachedResult = new Result(e);
                            }
                        } else {
                            cachedResult = CompositionLoader.fromJsonSource(Checks.toSource(inputStream), cacheKey);
                        }
                        // A failed parse leaves the value null, which sends the request on to the
                        // network below.
                        cached = cachedResult.value;
                    }
                }
                Result result;
                if (cached != null) {
                    result = new Result(cached);
                } else {
                    is3.trace();
                    is3.trace();
                    FetchResult fetchResult = null;
                    try {
                        fetchResult = HttpFetcher.openConnection(url);
                        HttpURLConnection connection = (HttpURLConnection) fetchResult.connection;
                        boolean successful = false;
                        try {
                            // Any 2xx code counts as success, so 204 passes and 304 does not; an
                            // IOException while reading the code counts as failure.
                            if (connection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException ignored) {
                        }
                        if (successful) {
                            // The response's content type is passed along so the fetcher can
                            // decide how to parse and store the body.
                            result = fetcher.parseResponse(context, url, connection.getInputStream(), connection.getContentType(), cacheKey);
                            is3.trace();
                        } else {
                            // A non-2xx reply becomes a failed Result carrying the fetcher's error
                            // message.
                            result = new Result(new IllegalArgumentException(fetchResult.errorMessage()));
                        }
                    } catch (Exception e) {
                        // Any exception from connecting, reading or parsing is returned inside the
                        // Result instead of being thrown.
                        result = new Result(e);
                    } finally {
                        if (fetchResult != null) {
                            try {
                                // Close errors that are runtime exceptions propagate; checked ones
                                // are only logged.
                                fetchResult.close();
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {
                                is3.logWarning("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                // Only a successful composition with a non-null key goes into the memory cache.
                if (cacheKey != null) {
                    AnimationComposition composition = result.value;
                    if (composition != null) {
                        LRUCacheProvider.instance.cache.store(cacheKey, composition);
                    }
                }
                return result;
            }
            default:
                return CompositionLoader.loadFromUrl(this.context, this.url, this.cacheKey);
        }
    }
}
