package app.remoteconfig;

/**
 * Stand-in for Kotlin's Result check that the coroutine bodies call on the value they are resumed
 * with (kotlin.ResultKt.throwOnFailure; Kotlin callers can't reach the real member, it is internal).
 */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
