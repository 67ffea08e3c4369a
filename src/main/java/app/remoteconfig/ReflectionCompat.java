/*
 * Holds shared static state: a cached reflective Method, a checked flag and an API-27-or-higher
 * flag.
 */
package app.remoteconfig;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static Method cachedMethod;
    public static boolean isReflectionChecked;
    public static final boolean isApi27Plus = Build.VERSION.SDK_INT >= 27;
}
