package app.remoteconfig;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.graphics.drawable.IconCompat;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.Method;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for an invented name: an R8 grab-bag of library helpers (kotlin.ranges' coerceIn,
 * until and step; the Facebook SDK's reflection helpers for the Play Billing classes; Compose's
 * remembered scroll state and vertical scroll; core's platform icon). Each member hands on to the
 * library; the app's own composables and Compose internals that callers also reach under this name
 * are not written here.
 */
public final class ReflectionUtil {

    public static int clamp(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static double clamp(double value, double min, double max) { return RangesKt.coerceIn(value, min, max); }
    public static int coerceIn(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static float coerceIn(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static double coerceIn(double value, double min, double max) { return RangesKt.coerceIn(value, min, max); }
    public static int clampInt(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static double clampDouble(double value, double min, double max) { return RangesKt.coerceIn(value, min, max); }

    /** The integers from start up to end, end excluded. */
    public static IntRange range(int start, int end) { return RangesKt.until(start, end); }
    public static IntProgression withStep(IntProgression progression, int step) { return RangesKt.step(progression, step); }

    public static Class findClass(String className) { return InAppPurchaseUtils.getClass(className); }
    public static Method getMethod(Class clazz, String name, Class... parameterTypes) { return InAppPurchaseUtils.getMethod(clazz, name, parameterTypes); }
    public static Object invoke(Method method, Class clazz, Object receiver, Object... args) { return InAppPurchaseUtils.invokeMethod(clazz, method, receiver, args); }
    public static Object invokeMethod(Method method, Class clazz, Object receiver, Object... args) { return InAppPurchaseUtils.invokeMethod(clazz, method, receiver, args); }

    public static ScrollState rememberScrollState(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }
    public static ScrollState rememberScroll(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) { return ScrollKt.verticalScroll(modifier, state, enabled, null, false); }
    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) { return ScrollKt.verticalScroll(modifier, state, enabled, null, false); }
    public static Modifier withScroll(Modifier modifier, ScrollState state, boolean enabled) { return ScrollKt.verticalScroll(modifier, state, enabled, null, false); }

    public static Icon toPlatformIcon(IconCompat icon, Context context) { return icon.toIcon(context); }
}
