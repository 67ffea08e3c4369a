/*
 * Builds shared dispatchers once, when the class is first loaded. It creates two WorkDispatcher
 * instances from DispatcherFactory.create with different arguments, and a main-thread dispatcher
 * named "main" that wraps a handler on the main Looper. emptyContext is taken from
 * ThemeDefaults.defaultTypography. All four fields are static final, so every user sees the same
 * instances.
 */
package app.remoteconfig;

import android.os.Looper;

public abstract class CoroutineDispatchers {
    public static final WorkDispatcher defaultDispatcher;
    public static final DispatchContext emptyContext;
    public static final MainLoopDispatcher mainHandler;
    public static final WorkDispatcher ioDispatcher;

    static {
        LocalProviderFactory provider = LocalProviderFactory.DefaultShape;
        new LazyHolder(provider);
        defaultDispatcher = DispatcherFactory.create(2);
        ioDispatcher = DispatcherFactory.create(1);
        MainHandler handler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        mainHandler = new MainLoopDispatcher(handler, "main", false);
        emptyContext = ThemeDefaults.defaultTypography;
    }
}
