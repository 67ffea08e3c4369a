package com.gartelor.android.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

/**
 * Renderer selection and Vulkan driver-safety logic.
 *
 * Chooses once per process between the Vulkan library ("gartelor") and the OpenGL
 * library ("gartelor-opengl"). Vulkan is only used when the device reports support
 * and a native probe passes. Each Vulkan start is counted as a failure until enough
 * frames have been rendered; reaching the failure limit switches to OpenGL until the
 * app or the system build changes.
 */
public final class NeRenderer {

    private static final String TAG = "NeRenderer";
    private static final String PREFS = "gartelor_renderer";

    /** Number of recorded Vulkan failures that forces OpenGL. */
    private static final int MAX_FAILURES = 2;

    private static final String KEY_FORCE_OPENGL = "force_opengl";
    private static final String KEY_FAILURES = "vulkan_failures";
    private static final String KEY_STAMP = "stamp";
    private static final String KEY_PROBE_RUNNING = "probe_running";
    private static final String KEY_PROBE_RESULT = "probe_result";

    /** Debug override: system property that forces a renderer. */
    private static final String DEBUG_PROPERTY = "debug.gartelor.renderer";

    /** Minimum Vulkan version required from the system feature. */
    private static final int MIN_VULKAN_VERSION = 4194307;

    /** How many frames Vulkan must deliver before the failure count is cleared. */
    private static final int FRAMES_TO_CONFIRM = 10;

    /** Stored probe result when no probe has run yet. */
    private static final int PROBE_NOT_RUN = -1;
    /** Stored probe result when the probe did not finish on an earlier launch. */
    private static final int PROBE_CRASHED = 100;

    /**
     * Counted only while awaitingFrames is true and never reset, so confirmation happens once per
     * process.
     */
    private static int frames;
    private static boolean vulkanArmed;
    /**
     * Volatile so onFrameRendered can skip the lock on its fast path once confirmation is done.
     */
    private static volatile boolean awaitingFrames;

    /** Resolved once per process: true means OpenGL, false means Vulkan. */
    private static Boolean openGL;

    // Application context captured by attach().
    private static Context appContext;

    private NeRenderer() { }

    /**
     * Returns the app's last-update time, or 0 when the package is not found.
     *
     * @param context application context
     * @return lastUpdateTime (0 on failure)
     */
    private static long appUpdateTime(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 still gives a stable stamp, so an unknown package does not reset the history on
            // every launch.
            return 0L;
        }
    }

    /**
     * Stores the application context for later renderer calls.
     */
    public static synchronized void attach(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Logs the chosen renderer and returns the argument.
     */
    private static boolean chosen(boolean openGL, String reason) {
        Log.i(TAG, "Renderer: " + (openGL ? "OpenGL" : "Vulkan") + " (" + reason + ")");
        return openGL;
    }

    /**
     * Runs the decision chain against the given context (or {@code null} when none
     * is available) and returns true to pick OpenGL.
     */
    private static boolean decide(Context context) {
        // The debug override applies regardless of context or stored state.
        final String forced = systemProperty(DEBUG_PROPERTY);
        // Any other property value, including the empty string, falls through to the normal
        // checks.
        if ("opengl".equals(forced) || "vulkan".equals(forced)) {
            return chosen("opengl".equals(forced), "debug property");
        }
        // Without a context there is nowhere to store state, so OpenGL is the fallback.
        if (context == null) return chosen(true, "no application context");
        final SharedPreferences prefs = prefs(context);

        // An app or system update resets the stored Vulkan history; the force flag is kept.
        final String stamp = appUpdateTime(context) + "|" + Build.FINGERPRINT;
        // The stamp combines update time and build fingerprint. A change in either clears the
        // failure count and the probe result, so the probe runs again.
        if (!stamp.equals(prefs.getString(KEY_STAMP, null))) {
            // commit() is synchronous, so the reset is on disk before the checks below read from
            // prefs.
            prefs.edit().clear()
                    .putBoolean(KEY_FORCE_OPENGL, prefs.getBoolean(KEY_FORCE_OPENGL, false))
                    .putString(KEY_STAMP, stamp)
                    .commit();
        }
        if (prefs.getBoolean(KEY_FORCE_OPENGL, false)) return chosen(true, "forced by the app");
        if (prefs.getInt(KEY_FAILURES, 0) >= MAX_FAILURES) {
            return chosen(true, "Vulkan failed on an earlier launch");
        }
        // The order matters: the cheap checks run before the native probe, which loads a library
        // and can crash.
        if (!context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_VULKAN_HARDWARE_VERSION, MIN_VULKAN_VERSION)) {
            return chosen(true, "device reports no Vulkan support");
        }
        // A probe result of 0 means Vulkan is usable.
        final int checking = probeVulkan(prefs);
        return chosen(checking != 0, probeDescription(checking));
    }

    /**
     * Loads the native renderer library
     */
    public static synchronized void loadLibrary() {
        // Takes appContext as it is at class load; if attach has not run yet, the choice is
        // OpenGL.
        final boolean secondLibrary = isCombinedBuild() && useOpenGL(appContext);
        System.loadLibrary(secondLibrary ? "gartelor-opengl" : "gartelor");
    }

    /**
     * Reports a rendered frame; after enough frames the Vulkan failure count is cleared.
     */
    public static void onFrameRendered() {
        // Fast path without the lock; the state is checked again under the lock before acting.
        if (!awaitingFrames) return;
        synchronized (NeRenderer.class) {
            if (awaitingFrames && ++frames >= FRAMES_TO_CONFIRM) {
                awaitingFrames = false;
                // apply() writes asynchronously; losing this write would only leave one counted
                // failure.
                prefs(appContext).edit().putInt(KEY_FAILURES, 0).apply();
                Log.i(TAG, "Vulkan renderer confirmed working");
            }
        }
    }

    /**
     * Disables Vulkan for subsequent launches after a renderer error is reported.
     */
    public static synchronized void onRendererError(Throwable error) {
        // Only errors after a Vulkan start count; OpenGL errors are ignored.
        if (!vulkanArmed) return;
        awaitingFrames = false;
        // The count is set straight to the limit, and commit() is used so it is saved even if the
        // process dies next.
        prefs(appContext).edit().putInt(KEY_FAILURES, MAX_FAILURES).commit();
        Log.e(TAG, "Vulkan renderer failed, OpenGL from the next launch: " + error.getMessage());
    }

    /**
     * Arms the between-launch crash guard when the Vulkan renderer starts.
     */
    public static synchronized void onVulkanRendererStarting() {
        // Runs once per process. It needs a context to keep the count, and without one the guard
        // stays off.
        if (!isCombinedBuild() || vulkanArmed || appContext == null) return;
        vulkanArmed = true;
        final SharedPreferences prefs = prefs(appContext);
        final int failures = prefs.getInt(KEY_FAILURES, 0);
        // The attempt is counted up front; onFrameRendered clears it once enough frames are drawn.
        prefs.edit().putInt(KEY_FAILURES, failures + 1).commit();
        // Set only after the commit, so frames cannot clear the count before it has been written.
        awaitingFrames = true;
    }

    /**
     * Opens the preferences holding the renderer state.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String probeDescription(int result) {
        switch (result) {
            case 0:             return "Vulkan check passed";
            case 1:             return "Vulkan check: no Vulkan loader";
            case 2:             return "Vulkan check: cannot create an instance";
            case 3:             return "Vulkan check: no GPU";
            case 4:             return "Vulkan check: no suitable GPU";
            case PROBE_CRASHED: return "Vulkan check crashed on an earlier launch";
            default:            return "Vulkan check failed (" + result + ")";
        }
    }

    private static int probeVulkan(SharedPreferences prefs) {
        // Checked first, so a crashing probe runs at most once per stamp.
        if (prefs.getBoolean(KEY_PROBE_RUNNING, false)) {
            // A probe still marked as running means the previous launch died inside it.
            prefs.edit().remove(KEY_PROBE_RUNNING).putInt(KEY_PROBE_RESULT, PROBE_CRASHED).commit();
        }
        final int knownResult = prefs.getInt(KEY_PROBE_RESULT, PROBE_NOT_RUN);
        // Any stored result, including PROBE_CRASHED, is reused without probing again.
        if (knownResult != PROBE_NOT_RUN) return knownResult;

        // The running marker is saved synchronously before the native call, so a crash inside the
        // probe is visible on the next launch.
        prefs.edit().putBoolean(KEY_PROBE_RUNNING, true).commit();
        final long startTime = System.nanoTime();

        int realResult = 0;
        try {
            System.loadLibrary("gartelor-vkprobe");
            realResult = nativeProbeVulkan();
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Vulkan check unavailable", e);
            // Without the probe library the check counts as passed.
            prefs.edit().remove(KEY_PROBE_RUNNING).commit();
            // The result is not stored, so the probe is tried again on the next launch.
            return 0;
        }
        prefs.edit().remove(KEY_PROBE_RUNNING).putInt(KEY_PROBE_RESULT, realResult).commit();
        // Nanoseconds divided by 1,000,000 give whole milliseconds; for example 2,500,000 ns logs
        // 2 ms.
        Log.i(TAG, "Vulkan check took " + (System.nanoTime() - startTime) / 1000000 + " ms");
        return realResult;
    }

    /**
     * Whether this process carries an OpenGL fallback.
     */
    public static boolean isCombinedBuild() {
        return true;
    }

    /**
     * The application can set its preference explicitly, before the renderer starts.
     */
    public static void setForceOpenGL(Context context, boolean force) {
        // Only affects a process whose renderer is not yet chosen; useOpenGL caches its first
        // answer.
        prefs(context).edit().putBoolean(KEY_FORCE_OPENGL, force).commit();
    }

    private static String systemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure gives an empty string, which decide treats as no override.
            return "";
        }
    }

    /**
     * Decides once per process which renderer to start, then stays with it.
     *
     * Passing a {@code null} context is allowed: the cached application context is
     * used, and without one decide(Context) picks OpenGL without touching the disk.
     *
     * @param context any Context, or null when unavailable; only used to set the cached one
     * @return true when the OpenGL renderer should be used
     */
    public static synchronized boolean useOpenGL(Context context) {
        if (openGL == null) {
            // An earlier attached context wins; the argument is used only when none is stored.
            if (context != null && appContext == null) attach(context);
            // The answer is computed and cached under the class lock, so concurrent callers share
            // one decision.
            openGL = decide(appContext);
        }
        return openGL;
    }

    /** Native Vulkan probe from the gartelor-vkprobe library; 0 means Vulkan is usable. */
    private static native int nativeProbeVulkan();
}
