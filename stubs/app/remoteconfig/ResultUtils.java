package app.remoteconfig;

/**
 * Stand-in for kotlin.ResultKt's throwOnFailure under an invented name; Kotlin callers can't reach
 * the real member (it is internal), so this hands on to it from Java.
 */
public final class ResultUtils {

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
