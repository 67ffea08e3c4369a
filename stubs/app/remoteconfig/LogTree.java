package app.remoteconfig;

import timber.log.Timber;

/**
 * Stand-in for Timber's logging calls as R8 left them in the decompiled code (`LogTree.log(args)`):
 * the arguments are logged at debug level through {@code Timber}. As a tree (`Logger2.rootTree`),
 * {@code tag(tag)} sets the tag of the next line, and the level calls that R8 left without their
 * message ({@code error()}, {@code warn()}, {@code debug()}, {@code info()}) log an empty line at
 * that level under it.
 */
public final class LogTree {
    public LogTree() {
    }

    public LogTree tag(String tag) {
        Timber.Forest.tag(tag);
        return this;
    }

    /** Removes every tree planted in Timber. */
    public void uprootAll() {
        Timber.Forest.uprootAll();
    }

    public static void error() {
        Timber.Forest.e("");
    }

    /** Timber's {@code e} with its arguments joined, as {@link #log} joins them. */
    public static void error(Object... args) {
        Timber.Forest.e(join(args));
    }

    public static void warn() {
        Timber.Forest.w("");
    }

    public static void debug() {
        Timber.Forest.d("");
    }

    public static void info() {
        Timber.Forest.i("");
    }

    public static void logError() {
        error();
    }

    public static void logInfo() {
        info();
    }

    public static void logMapDataFailure() {
        error();
    }

    public static void logRegionFailure() {
        error();
    }

    public static void log(Object... args) {
        Timber.Forest.d(join(args));
    }

    private static String join(Object... args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        return message.toString();
    }
}
