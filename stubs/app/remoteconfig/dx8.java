package app.remoteconfig;

/**
 * Stand-in for R8's name dx8: Kotlin's Result check that the coroutine bodies call on the value
 * they are resumed with (kotlin.ResultKt.throwOnFailure, as ResultKt.y).
 */
public final class dx8 {
    private dx8() {
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
