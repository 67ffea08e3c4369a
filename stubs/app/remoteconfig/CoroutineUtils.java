package app.remoteconfig;

import java.util.concurrent.CancellationException;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for an invented name: a class that R8 merged from kotlinx.coroutines helpers (delay,
 * awaitCancellation, CoroutineScope.cancel) and Compose's snapshotFlow. The suspend ones take the
 * Kotlin coroutine bodies' own continuation, which Kotlin can't hand to a suspend function. Each
 * member hands on to the real library.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object awaitCancellation(Continuation<?> continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
