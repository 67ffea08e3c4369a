package app.remoteconfig;

import androidx.compose.material3.ButtonShapes;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for an invented name: material3's ButtonDefaults members that size a button's label,
 * icon gap and icon from the button height. material3 1.4 (the version the build has) keeps one
 * size for every height, so each member hands on to that: the theme's labelLarge and
 * ButtonDefaults.IconSpacing and IconSize (looked up once, as their names are mangled for Dp). Also
 * the button defaults that the decompiled screens read under these names: MinHeight, the content
 * padding, and the filled and outlined colours (a filled button's colours from two packed colours,
 * the disabled ones left at their defaults).
 */
public final class Dimens {
    private static final MethodHandle ICON_SPACING = getter("getIconSpacing-D9Ej5fM");
    private static final MethodHandle ICON_SIZE = getter("getIconSize-D9Ej5fM");

    public static final float iconSpacing = dp(ICON_SPACING);
    public static final float iconSize = dp(ICON_SIZE);
    public static final float minHeight = dp(getter("getMinHeight-D9Ej5fM"));
    private static final MethodHandle BUTTON_COLORS = buttonColorsMethod();
    /** The same sizes under the names that the retry and start buttons read (ComposeLambdaDispatcher3). */
    public static final float SPACING = iconSpacing;
    public static final float ICON_PADDING = iconSize;
    /** The button height that the sized members are given: MinHeight (also read as buttonHeight). */
    public static final float BASE_SPACING = minHeight;
    public static final float buttonHeight = minHeight;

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

    private static MethodHandle buttonColorsMethod() {
        try {
            return MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class,
                            int.class, int.class)).bindTo(ButtonDefaults.INSTANCE);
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

    public static float sizeFor(float buttonHeight) {
        return spacerWidth(buttonHeight);
    }

    public static TextStyle textStyle(float buttonHeight, Composer composer) {
        return scaledTextStyle(buttonHeight, composer);
    }

    /** A filled button's colours for a height: one set for every height (the feedback send button). */
    public static ButtonColors buttonColors(float buttonHeight, Composer composer) {
        return colors(composer);
    }

    public static PaddingValues contentPadding(float buttonHeight) {
        return ButtonDefaults.INSTANCE.getContentPadding();
    }

    /** A filled button's shape (ButtonDefaults.shape), read as shape and themeColors. */
    public static Shape shape(Composer composer) {
        return ButtonDefaults.INSTANCE.getShape(composer, 6);
    }

    public static Shape themeColors(Composer composer) {
        return shape(composer);
    }

    public static ButtonColors outlinedColors(Composer composer) {
        return ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 6);
    }

    public static ButtonColors colors(Composer composer) {
        return ButtonDefaults.INSTANCE.buttonColors(composer, 6);
    }

    /** The filled button's colours; `defaults` is the decompiled mask (disabled colours defaulted). */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(containerColor, contentColor, 0L, 0L, composer, 6, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** A button's rounded shape of the given corner radius (as DpUtils.roundedShape). */
    public static Shape roundedShape(float radius) {
        return DpUtils.roundedShape(radius);
    }

    /** R8's leftover read of ButtonDefaults' instance before its members are called (LocationPinComponents). */
    public static final ButtonDefaults colorScheme = ButtonDefaults.INSTANCE;

    /** A button's shapes (ButtonDefaults.shapes()), for the ButtonShapes form of Button (CacheFactory.Button). */
    public static ButtonShapes rememberThemeColors(Composer composer) {
        return ButtonDefaults.INSTANCE.shapes(composer, 6);
    }

    /** The filled button's colours from a container and content colour (as colors(long, long, Composer, int)). */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        return colors(containerColor, contentColor, composer, defaults);
    }

    /** The filled tonal button's colours of the theme's material scheme (ButtonDefaults.filledTonalButtonColors()). */
    public static ButtonColors tonalButtonColors(BorderShape colors) {
        return ButtonDefaults.INSTANCE.getDefaultFilledTonalButtonColors$androidx_compose_material3_material3(colors.colorScheme);
    }
}
