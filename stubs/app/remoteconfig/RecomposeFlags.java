package app.remoteconfig;

/**
 * Stand-in for an invented name: the runtime's updateChangedFlags (through ComposeUtils).
 */
public final class RecomposeFlags {

    public static int update(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    private RecomposeFlags() {
    }
}
