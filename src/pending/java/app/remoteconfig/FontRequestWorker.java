/*
 * Loads a typeface for a list of font requests and caches the result under an identifier string
 * built from the requests and style. getFontSync checks the shared cache, resolves the font
 * families, and folds the resolver status and per-font codes into one result code. On success it
 * builds a typeface, caches it and returns it. The executor, lock and pending-request map are
 * static state held alongside the cache.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestWorker {
    public static final DaoHolder sTypefaceCache = new DaoHolder(16);
    public static final ThreadPoolExecutor sExecutor;
    public static final Object sLock = new Object();
    public static final IntKeyMapBase sPendingRequests;

    static {
        // With no core threads, a maximum of one and an unbounded queue, queued tasks run one at a
        // time on a single worker that exits after 10 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new RejectedHandler(2));
        sExecutor = executor;
        executor.allowCoreThreadTimeOut(true);
        sPendingRequests = new IntKeyMapBase(0);
    }

    /**
     * Joins each request's query with the style, with semicolons between entries; e.g. queries a
     * and b with style 1 give "a-1;b-1", and an empty list gives an empty string.
     */
    public static String buildIdentifier(int style, List requests) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < requests.size()) {
            builder.append(((FontRequest) requests.get(i)).query);
            builder.append("-");
            builder.append(style);
            if (i < requests.size() - 1) {
                builder.append(";");
            }
            i += 1;
        }
        return builder.toString();
    }

    public static FontLoadResult getFontSync(String cacheId, Context context, List requests, int style) {
        Trace.beginSection(TraceUtils.sectionName("getFontSync"));
        try {
            Typeface cached = (Typeface) sTypefaceCache.get(cacheId);
            // A cache hit returns at once; the outer finally still closes the trace section, as it
            // does on every return path.
            if (cached != null) {
                return new FontLoadResult(cached);
            }
            FontFamilyResult result;
            try {
                result = FontFamilyResolver.resolve(context, requests);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontLoadResult(-1);
            }
            List fonts = result.fonts;
            int statusCode = result.statusCode;
            int resultCode;
            if (statusCode == 0) {
                // Status 0 assumes fonts has at least one entry; only the first array is checked
                // for per-font codes.
                FontResultInfo[] infos = (FontResultInfo[]) fonts.get(0);
                if (infos != null && infos.length != 0) {
                    resultCode = 0;
                    for (FontResultInfo info : infos) {
                        int code = info.resultCode;
                        if (code != 0) {
                            // A negative code from any font counts as a failed load.
                            resultCode = code < 0 ? -3 : code;
                            break;
                        }
                    }
                } else {
                    // A missing or empty font array yields 1.
                    resultCode = 1;
                }
            } else if (statusCode == 1) {
                // Status 1 maps to -2 and any other status to -3.
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new FontLoadResult(resultCode);
            }
            Typeface typeface;
            // Several font arrays on API 29 and later are combined with fallback; otherwise only
            // the first array is used.
            if ((fonts.size() > 1) && (Build.VERSION.SDK_INT >= 29)) {
                Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceCompatImpl.INSTANCE.createFromFontInfoWithFallback(style, context, fonts);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontResultInfo[] infos = (FontResultInfo[]) fonts.get(0);
                Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceCompatImpl.INSTANCE.createFromFontInfo(context, infos, style);
                } finally {
                    Trace.endSection();
                }
            }
            if (typeface != null) {
                sTypefaceCache.put(cacheId, typeface);
                return new FontLoadResult(typeface);
            }
            // A null typeface is reported as -3, and nothing is cached.
            return new FontLoadResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
