package app.remoteconfig;

import timber.log.Timber;

/**
 * Stand-in for Timber's logging calls as R8 left them in the decompiled code (`LogTree.log(args)`):
 * the arguments are logged at debug level through {@code Timber}.
 */
public final class LogTree {
    private LogTree() {
    }

    public static void log(Object... args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        Timber.Forest.d(message.toString());
    }
}
