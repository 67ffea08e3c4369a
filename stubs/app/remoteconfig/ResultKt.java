package app.remoteconfig;

import androidx.compose.ui.util.MathHelpersKt;

/**
 * Stand-in for a class that R8 merged from kotlin.ResultKt, Compose's lerp and other helpers; each
 * member hands on to the real library.
 */
public final class ResultKt {

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static void checkResult(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static void ensureSuccess(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static void y(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static float lerp(float start, float stop, float fraction) { return MathHelpersKt.lerp(start, stop, fraction); }
}
