package app.remoteconfig;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: foundation's Spacer (several names) and ui's stringResource, called
 * with the composer first; foundation's clickable (through Clickables); material3's Button, TextButton and LoadingIndicator; the app's location comparison
 * (DialComposables.isBetterLocation). Each member hands on to the real one.
 */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static boolean isBetterLocation(android.location.Location location, android.location.Location current) {
        return DialComposables.isBetterLocation(location, current);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void drawSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources.stringResource(composer, id);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick,
            int defaults) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /**
     * material3's Button in its ButtonShapes form, arguments in the decompiled order (onClick, shapes, modifier,
     * enabled, colors, elevation, border, contentPadding, content); the interaction source the call lacks is
     * defaulted. A (Composer, Int) content is run as the button's row content.
     */
    public static void Button(Function0 onClick, ButtonShapes shapes, Modifier modifier, boolean enabled, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, shapes, modifier, enabled, colors, elevation, border, contentPadding, null,
                rowContent(content), composer, changed, defaults | 256);
    }

    /** Button under R8's lower-case name (IapComposablesKt's purchase button). */
    public static void button(Function0 onClick, ButtonShapes shapes, Modifier modifier, boolean enabled, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        Button(onClick, shapes, modifier, enabled, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /**
     * material3's TextButton in its ButtonShapes form (as Button); border, padding and interaction source defaulted.
     * With no shapes (the weather retry overlay's button, LocationSearchContent 1, whose first-commit call is the
     * shape form: its masks number that form's slots), material3's TextButton in its shape form, masks as given.
     */
    public static void TextButton(Function0 onClick, ButtonShapes shapes, Modifier modifier, boolean enabled, ButtonColors colors,
            ButtonElevation elevation, Object content, Composer composer, int changed, int defaults) {
        if (shapes == null) {
            ButtonKt.TextButton(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) null, colors, elevation, null, null, null,
                    rowContent(content), composer, changed, defaults);
            return;
        }
        ButtonKt.TextButton(onClick, shapes, modifier, enabled, colors, elevation, null, null, null,
                rowContent(content), composer, changed, defaults | 448);
    }

    private static Function3 rowContent(Object content) {
        if (content instanceof Function3) {
            return (Function3) content;
        }
        Function2 body = (Function2) content;
        return (scope, c, ch) -> body.invoke(c, ch);
    }

    private static final java.lang.invoke.MethodHandle LOADING_INDICATOR = findLoadingIndicator();

    private static java.lang.invoke.MethodHandle findLoadingIndicator() {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.material3.LoadingIndicatorKt.class,
                    "LoadingIndicator-3IgeMak", java.lang.invoke.MethodType.methodType(void.class, Modifier.class, long.class,
                            java.util.List.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * material3's LoadingIndicator(modifier, color, polygons) (SplashComposable, ConfirmationComposable); Java can't name
     * it (mangled for Color), so it is looked up once and the masks are handed on unchanged.
     */
    public static void progressIndicator(Modifier modifier, long color, java.util.List polygons, Composer composer,
            int changed, int defaults) {
        try {
            LOADING_INDICATOR.invoke(modifier, color, polygons, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
