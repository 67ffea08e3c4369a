package app.remoteconfig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for a class that R8 merged from the dispatchers that kotlinx.coroutines.Dispatchers
 * hands out (its Default and IO schedulers).
 */
public final class DefaultDispatcher {

    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = INSTANCE;
    public static final CoroutineDispatcher shared = INSTANCE;
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
