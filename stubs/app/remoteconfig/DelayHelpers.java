package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for an invented name: kotlinx.coroutines' {@code delay} as the app's Kotlin coroutine
 * bodies call it, with their own continuation (Kotlin can't pass one to a suspend function, Java
 * can). Hands on to the real {@code delay}.
 */
public final class DelayHelpers {
    private DelayHelpers() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
