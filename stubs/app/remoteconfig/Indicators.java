package app.remoteconfig;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for invented names: material3's indeterminate CircularProgressIndicator (which
 * ProgressAnimations.LoadingIndicator, a decompiled copy, stands for), HorizontalDivider (which
 * R8 merged into AdConfig) and VerticalDivider (TransitExploreContent's DividerViews). Colours arrive as packed longs and widths as float dp; Java can't name
 * the real members (mangled for these value classes), so each is looked up once and the caller's
 * changed and default masks are handed on unchanged.
 */
public final class Indicators {
    private static final MethodHandle CIRCULAR = find(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8",
            Modifier.class, long.class, float.class, long.class, int.class, float.class, Composer.class, int.class, int.class);
    private static final MethodHandle DIVIDER = find(DividerKt.class, "HorizontalDivider-9IZ8Weo",
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle VERTICAL_DIVIDER = find(DividerKt.class, "VerticalDivider-9IZ8Weo",
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private Indicators() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void loadingIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invoke(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void verticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            VERTICAL_DIVIDER.invoke(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
