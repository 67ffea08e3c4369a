/*
 * Logs Lottie warnings under the tag "LOTTIE" at most once per distinct message text. It remembers
 * sent messages in the shared WarningLogger.loggedMessages set.
 */
package app.remoteconfig;

import android.util.Log;

public abstract class LottieLogger {
    public static final WarningLogger dedupeLogger = new WarningLogger();

    public static void ensureInitialized() {
        // Reading the static field makes LottieLogger's static initializer create dedupeLogger.
        dedupeLogger.getClass();
    }

    public static void warnOnce(String message) {
        WarningLogger logger = dedupeLogger;
        logger.getClass();
        if (WarningLogger.loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        WarningLogger.loggedMessages.add(message);
    }

    public static void warnOnceWithThrowable(String message, Throwable throwable) {
        WarningLogger logger = dedupeLogger;
        logger.getClass();
        // Messages are deduplicated by text alone, so an earlier warnOnce call with the same
        // message suppresses this one and its throwable.
        if (WarningLogger.loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        WarningLogger.loggedMessages.add(message);
    }
}
