package app.remoteconfig;

public abstract class ThemeDefaults {
    public static final DispatchConfig defaultShapes = DispatchConfig.DEFAULT;
    public static final DispatchMode defaultTypography = DispatchMode.INSTANCE;

    /**
     * Returns a shared instance on every call, not a new object.
     */
    public static final DefaultDispatcher defaultColors() {
        return DefaultDispatcher.INSTANCE;
    }
}
