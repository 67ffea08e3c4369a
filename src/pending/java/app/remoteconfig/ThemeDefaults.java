/*
 * Holds shared defaults: DispatchConfig.DEFAULT, DispatchMode.INSTANCE, and defaultColors, which
 * returns Dispatchers.Default, the kotlinx coroutine dispatcher for CPU-bound work.
 */
package app.remoteconfig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ThemeDefaults {
    public static final DispatchConfig defaultShapes = DispatchConfig.DEFAULT;
    public static final DispatchMode defaultTypography = DispatchMode.INSTANCE;

    public static final CoroutineDispatcher defaultColors() {
        return Dispatchers.getDefault();
    }
}
