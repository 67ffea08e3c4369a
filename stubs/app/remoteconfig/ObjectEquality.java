package app.remoteconfig;

import java.util.Arrays;
import java.util.List;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a class that R8 merged from kotlin.jvm.internal.Intrinsics, Compose's animation spec
 * builders and a few other library helpers; each member hands on to the real library. An int after
 * the arguments is the decompiled default mask: a set bit takes Kotlin's default for that argument.
 */
public final class ObjectEquality {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void R(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullParameter(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    /** Drops the stack frames up to the last one of the named class, as Intrinsics does. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    public static List emptyList() {
        return CollectionsKt.emptyList();
    }

    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return consume ? FlowKt.emitAll(collector, channel, continuation)
                : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        // A null easing takes FastOutSlowInEasing in this stub even when bit 4 is clear, unlike
        // Compose's tween, whose easing parameter is a non-null Easing, so null passed to it from
        // Java fails its parameter check with a NullPointerException.
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static TweenSpec tweenSpec(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static TweenSpec timedSpec(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    public static SpringSpec createSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static KeyframesSpec easedSpec(Function1 init) {
        return AnimationSpecKt.keyframes(init);
    }

    public static SnapshotMutationPolicy policy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    /** play-services-oss-licenses' licence list (StartupSuspendTask's last case), from the zzw stand-in. */
    public static java.util.ArrayList buildDisplayManager(android.app.Application application) throws java.io.IOException {
        return com.google.android.gms.internal.oss_licenses.zzw.zza(application,
                com.belrarix.offlinemapnavigationtracker.R.raw.keep_third_party_licenses);
    }

    /** One licence's text out of a raw resource (oss-licenses' section reader), from the zzw stand-in. */
    public static String readResourceSection(android.content.Context context, String resourceName, long offset, int length)
            throws java.io.IOException {
        return com.google.android.gms.internal.oss_licenses.zzw.zzb(context, resourceName, offset, length);
    }

    /** activity-compose's ComponentActivity.setContent (no parent composition). */
    public static void setContent(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function2 content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }
}
