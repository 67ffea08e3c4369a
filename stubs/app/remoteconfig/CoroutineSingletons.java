package app.remoteconfig;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for a class that R8 merged from kotlin.coroutines.intrinsics.CoroutineSingletons and
 * Compose's Composer.Empty marker; each member hands on to the real library.
 */
public final class CoroutineSingletons {

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;
}
