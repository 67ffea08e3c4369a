package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for a class that R8 merged from coroutine context helpers (CoroutineContext.plus,
 * JobKt.isActive) and Hilt's Contexts.getApplication; each member hands on to the real library.
 */
public final class ContextUtils {

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
    public static boolean isActive(CoroutineContext context) { return JobKt.isActive(context); }
    public static Application getApplication(Context context) { return Contexts.getApplication(context); }
}
