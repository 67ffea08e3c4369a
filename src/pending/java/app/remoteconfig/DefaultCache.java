/*
 * Holds one composable lambda, built once at class initialization from SheetItemContent mode 19,
 * as a shared constant.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultCache {
    public static final Function2 DEFAULT_CACHE;

    static {
        SheetItemContent content = new SheetItemContent(19);
        DEFAULT_CACHE = ComposableLambdaKt.composableLambdaInstance(-2126561889, false, content);
    }
}
