package app.remoteconfig;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.ListenableFutureKt;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for an invented name: concurrent-futures-ktx's {@code ListenableFuture.await}, called
 * by the app's Kotlin coroutine bodies with their own continuation (Kotlin can't pass one to a
 * suspend function). Hands on to the real {@code await}.
 */
public final class FutureAwait {
    private FutureAwait() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object await(ListenableFuture<?> future, Continuation<?> continuation) {
        return ListenableFutureKt.await(future, (Continuation) continuation);
    }
}
