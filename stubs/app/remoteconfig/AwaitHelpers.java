package app.remoteconfig;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

/**
 * Stand-in for an invented name: kotlinx.coroutines' {@code awaitAll} over a collection of
 * deferred values, called by the app's Kotlin coroutine bodies with their own continuation.
 * Hands on to the real {@code awaitAll}.
 */
public final class AwaitHelpers {
    private AwaitHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Object awaitAll(Collection<?> deferreds, Continuation<?> continuation) {
        return AwaitKt.awaitAll((Collection<? extends Deferred<?>>) deferreds, (Continuation) continuation);
    }
}
