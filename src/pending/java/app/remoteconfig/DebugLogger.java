/*
 * Logger whose class holds environment flags. They are computed once, when the class loads, from
 * android.os.Build fields: Robolectric run, emulator hardware, debuggable build type. The class
 * also holds a shared AtomicReference and a ConcurrentLinkedQueue for pending work. Instances only
 * pass a name to LogHandler.
 */
package app.remoteconfig;

import android.os.Build;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DebugLogger extends LogHandler {
    public static final boolean isRobolectric;
    public static final boolean isEmulator;
    public static final boolean isDebuggable;
    public static final AtomicReference pendingRef;
    public static final ConcurrentLinkedQueue pendingQueue;

    static {
        String fingerprint = Build.FINGERPRINT;
        // A null fingerprint also counts as Robolectric.
        isRobolectric = fingerprint == null || "robolectric".equals(fingerprint);
        String hardware = Build.HARDWARE;
        // Only the two hardware names compared here count as an emulator.
        isEmulator = "goldfish".equals(hardware) || "ranchu".equals(hardware);
        String type = Build.TYPE;
        // Only the eng and userdebug build types count as debuggable; user builds do not.
        isDebuggable = "eng".equals(type) || "userdebug".equals(type);
        pendingRef = new AtomicReference<>();
        new AtomicLong();
        pendingQueue = new ConcurrentLinkedQueue<>();
    }

    public DebugLogger(String name) {
        super(name);
    }
}
