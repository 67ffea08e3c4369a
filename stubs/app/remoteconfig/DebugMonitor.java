package app.remoteconfig;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the navigation SDK's debug monitor, which runs only in debuggable builds with the
 * SDK's debug mode on (its tooling is not rebuilt): start records that it runs and logs it.
 */
public final class DebugMonitor {
    public static DebugMonitor instance;
    public final int mode;
    public boolean started;

    public DebugMonitor(int mode) {
        this.mode = mode;
    }

    public void start(Context context) {
        started = true;
        Log.d("DebugMonitor", "debug monitor started for " + context.getPackageName());
    }
}
