package app.remoteconfig;

/**
 * Stand-in for kotlin.ResultKt's throwOnFailure under an invented name (SwitchedSuspendLambda's
 * coroutine bodies check the resumed result with it), handing on to the real member, as ResultUtils.
 */
public final class Aliases {
    private Aliases() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
