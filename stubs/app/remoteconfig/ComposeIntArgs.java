package app.remoteconfig;


/**
 * Stand-in for an invented name: the runtime's updateChangedFlags (through ComposeUtils).
 */
public final class ComposeIntArgs {

    public static int updateChangedFlags(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    private ComposeIntArgs() {
    }
}
