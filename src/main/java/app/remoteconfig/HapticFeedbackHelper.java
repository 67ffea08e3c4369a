/*
 * Turns route and alert states into a feedback kind and plays that kind as vibration or view
 * haptics. classifyFeedback maps a state to a StatusKind, or to null when no feedback applies.
 * performFeedback throttles ticks, finds a vibrator through getVibrator, and picks a
 * platform-specific effect by API level, sending raw patterns through vibrate. All state is static
 * and built once at class load, and lastTickTime is shared across every performFeedback call.
 */
package app.remoteconfig;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HapticFeedbackHelper {
    /**
     * Shared counter read by isActive, which reports true only while the count is above zero.
     */
    public static final AtomicInteger activeCount;
    public static final AudioAttributes alarmAttributes;
    public static final long[] clickPattern;
    public static final LinkedHashMap feedbackCache;
    public static final long[] heavyPattern;
    public static final HapticFeedbackHelper instance;
    /**
     * Timestamp of the last feedback that passed the throttle, in the same units as the j argument
     * of performFeedback.
     */
    public static long lastTickTime;
    public static Integer pendingId;
    public static final long[] strongPattern;
    public static final int[] strongAmplitudes = {0, 255, 0, 255};
    public static final long[] tickPattern = {0, 20};
    public static final AudioAttributes touchAttributes;
    public static final long[] warningPattern = {0, 300, 150, 300};

    /**
     * On API 26+ a given effect wins and pattern is used only to build a non-repeating waveform
     * when the effect is null; below 26 the pattern goes straight to the legacy overload, and -1
     * means the pattern plays once.
     */
    public static void vibrate(Vibrator vibrator, VibrationEffect vibrationEffect, long[] pattern, AudioAttributes audioAttributes) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (vibrationEffect == null) {
                vibrationEffect = VibrationEffect.createWaveform(pattern, -1);
            }
            vibrator.vibrate(vibrationEffect, audioAttributes);
            return;
        }
        vibrator.vibrate(pattern, -1, audioAttributes);
    }

    public static boolean isActive() {
        return activeCount.get() > 0;
    }

    static {
        // Attributes and patterns are created once here, so every call shares the same array and
        // attribute instances.
        HapticFeedbackHelper hapticFeedbackHelper = new HapticFeedbackHelper();
        instance = hapticFeedbackHelper;
        AudioAttributes build = new AudioAttributes.Builder().setUsage(10).setContentType(4).build();
        touchAttributes = build;
        AudioAttributes build2 = new AudioAttributes.Builder().setUsage(13).setContentType(4).build();
        alarmAttributes = build2;
        // Timings alternate wait and vibrate durations, starting with a wait: strongPattern waits
        // 0, vibrates 400, pauses 150, then vibrates 400 again.
        strongPattern = new long[]{0, 400, 150, 400};
        clickPattern = new long[]{0, 40, 100, 40};
        heavyPattern = new long[]{0, 100};
        activeCount = new AtomicInteger(0);
        feedbackCache = new LinkedHashMap();
    }

    /**
     * Checks run in order and the first match wins: ErrorState2 or VehicleAtStop gives Strong;
     * RouteBlocked, RouteWarning, RouteKindA and RouteNoPath give Warning; AlertEvent, TooSlow and
     * RouteKindE give Error; RouteUnknown.INSTANCE gives Success.
     */
    public static StatusKind classifyFeedback(Action22 state) {
        if (!(state instanceof ErrorState2) && !(state instanceof VehicleAtStop)) {
            if (state instanceof RouteKindF) {
                // Urgency decides between Warning and Tick here, while RouteCancelable below gives
                // Warning or no feedback at all.
                return ((RouteKindF) state).isUrgent() ? StatusKind.Warning : StatusKind.Tick;
            } else if (!(state instanceof RouteBlocked) && !(state instanceof RouteWarning) && !(state instanceof RouteKindA) && !(state instanceof RouteNoPath)) {
                if (state instanceof RouteCancelable) {
                    return ((RouteCancelable) state).isUrgent() ? StatusKind.Warning : null;
                } else if (!(state instanceof AlertEvent)) {
                    if (!(state instanceof TooSlow) && !(state instanceof RouteKindE)) {
                        // RouteUnknown is matched by equality with its single instance rather than
                        // by type.
                        if (state.equals(RouteUnknown.INSTANCE)) {
                            return StatusKind.Success;
                        }
                        // RouteKindB and RouteKindC give null silently; any other unmatched state
                        // is reported before null is returned.
                        if (!(state instanceof RouteKindB) && !(state instanceof RouteKindC)) {
                            ErrorLogger.reportUnexpected();
                            return null;
                        }
                        return null;
                    }
                    return StatusKind.Error;
                } else {
                    return StatusKind.Error;
                }
            } else {
                return StatusKind.Warning;
            }
        }
        return StatusKind.Strong;
    }

    /**
     * statusKind must be non-null because ordinal() is called on it, so null results from
     * classifyFeedback have to be dropped before calling here.
     */
    public static void performFeedback(View view, StatusKind statusKind, long j) {
        // Tick feedback is throttled to at most once every 1.5 seconds
        if (statusKind == StatusKind.Tick && j - lastTickTime < 1500) {
            return;
        }
        // Every kind that gets past the throttle updates this time, so a tick at 1000 after a
        // warning at 0 is dropped because 1000 - 0 < 1500.
        lastTickTime = j;
        Context context = view.getContext();
        // May be null; the view-based branches below still run without a vibrator, while the
        // vibrator branches do nothing.
        Vibrator vibrator = getVibrator(context);
        switch (statusKind.ordinal()) {
            case 0:
                if (vibrator != null) {
                    int i = Build.VERSION.SDK_INT;
                    // Without amplitude control the null effect makes vibrate fall back to the
                    // plain strongPattern waveform, and strongAmplitudes is ignored.
                    vibrate(vibrator, (i < 26 || !vibrator.hasAmplitudeControl()) ? null : VibrationEffect.createWaveform(strongPattern, strongAmplitudes, -1), strongPattern, touchAttributes);
                    return;
                }
                return;
            case 1:
                if (vibrator != null) {
                    int i2 = Build.VERSION.SDK_INT;
                    vibrate(vibrator, i2 < 26 ? null : VibrationEffect.createWaveform(warningPattern, -1), warningPattern, touchAttributes);
                    return;
                }
                return;
            case 2:
                // Below API 29 the view's own haptic call is used; from 29 a predefined effect is
                // played, so tickPattern is passed but never used there.
                if (!(Build.VERSION.SDK_INT >= 29)) {
                    view.performHapticFeedback(4);
                    return;
                } else if (vibrator != null) {
                    vibrate(vibrator, VibrationEffect.createPredefined(2), tickPattern, alarmAttributes);
                    return;
                } else {
                    return;
                }
            case 3:
                // API 30+ uses the view haptic constant, 29 uses a predefined effect, and older
                // levels play clickPattern through vibrate.
                if (Build.VERSION.SDK_INT >= 30) {
                    view.performHapticFeedback(16);
                    return;
                }
                long[] pattern = clickPattern;
                if (Build.VERSION.SDK_INT >= 29) {
                    if (vibrator != null) {
                        vibrate(vibrator, VibrationEffect.createPredefined(1), pattern, alarmAttributes);
                        return;
                    }
                    return;
                } else if (vibrator != null) {
                    vibrate(vibrator, null, pattern, alarmAttributes);
                    return;
                } else {
                    return;
                }
            case 4:
                if (Build.VERSION.SDK_INT >= 30) {
                    view.performHapticFeedback(17);
                    return;
                }
                long[] pattern2 = heavyPattern;
                if (Build.VERSION.SDK_INT >= 29) {
                    if (vibrator != null) {
                        vibrate(vibrator, VibrationEffect.createPredefined(5), pattern2, alarmAttributes);
                        return;
                    }
                    return;
                } else if (vibrator != null) {
                    vibrate(vibrator, null, pattern2, alarmAttributes);
                    return;
                } else {
                    return;
                }
            // Any ordinal above 4 is reported and produces no feedback.
            default:
                ErrorLogger.reportUnexpected();
                return;
        }
    }

    /**
     * API 31+ reads the default vibrator from VibratorManager, and older levels read the vibrator
     * service directly; the instanceof checks turn a missing or mistyped service into null.
     */
    public static Vibrator getVibrator(Context context) {
        VibratorManager vibratorManager;
        Vibrator defaultVibrator;
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            if (systemService instanceof VibratorManager) {
                vibratorManager = (VibratorManager) systemService;
            } else {
                vibratorManager = null;
            }
            if (vibratorManager != null) {
                defaultVibrator = vibratorManager.getDefaultVibrator();
            } else {
                defaultVibrator = null;
            }
        } else {
            Object systemService2 = context.getSystemService("vibrator");
            if (systemService2 instanceof Vibrator) {
                vibrator = (Vibrator) systemService2;
            } else {
                vibrator = null;
            }
            defaultVibrator = vibrator;
        }
        // A device whose vibrator reports no hardware yields null, the same as having no service.
        if (defaultVibrator != null && defaultVibrator.hasVibrator()) {
            return defaultVibrator;
        }
        return null;
    }
}
