package app.remoteconfig;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for an invented name: material3's ButtonDefaults members that size a button's label,
 * icon gap and icon from the button height. material3 1.4 (the version the build has) keeps one
 * size for every height, so each member hands on to that: the theme's labelLarge and
 * ButtonDefaults.IconSpacing and IconSize (looked up once, as their names are mangled for Dp).
 */
public final class Dimens {
    private static final MethodHandle ICON_SPACING = getter("getIconSpacing-D9Ej5fM");
    private static final MethodHandle ICON_SIZE = getter("getIconSize-D9Ej5fM");

    public static final float iconSpacing = dp(ICON_SPACING);
    public static final float iconSize = dp(ICON_SIZE);

    private Dimens() {
    }

    private static MethodHandle getter(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, name, MethodType.methodType(float.class))
                    .bindTo(ButtonDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static float dp(MethodHandle getter) {
        try {
            return (float) getter.invokeExact();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static TextStyle scaledTextStyle(float buttonHeight, Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
    }

    public static float spacerWidth(float buttonHeight) {
        return dp(ICON_SPACING);
    }

    public static float iconSize(float buttonHeight) {
        return dp(ICON_SIZE);
    }
}
