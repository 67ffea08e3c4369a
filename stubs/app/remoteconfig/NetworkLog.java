package app.remoteconfig;

import com.airbnb.lottie.utils.Logger;

/**
 * Stand-in for an invented name: Lottie's Logger as its network fetcher calls it. The decompiled
 * debug calls carry no message, so debug() logs nothing (Lottie's default logger drops debug
 * messages too); warning hands on to Logger.warning.
 */
public final class NetworkLog {
    private NetworkLog() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Logger.warning(message);
    }
}
