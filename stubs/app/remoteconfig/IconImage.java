/*
 * Draws a material3 icon from a vector, a painter or a drawable id, with the tint given as a
 * packed colour. Every public name ends in one of two method handles, which are looked up
 * reflectively on the library's Icon function. The caller's changed and defaults masks are passed
 * on untouched.
 */
package app.remoteconfig;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for an invented name: material3 Icon (from an ImageVector, a Painter or a drawable id)
 * under the names the decompiled code uses. The tint arrives as a packed colour; Java can't name the
 * real member (mangled for Color), so it is looked up once and the caller's masks are handed on.
 * The other names (Icon, draw, drawIcon, render, vector, show) are the same call.
 */
public final class IconImage {
    /**
     * The Filled.Add vector once built (RemoteConfigUiKt2 builds it on first use, as the icons
     * library's lazy property does; R8 moved that property's backing field here).
     */
    public static ImageVector cachedAdd;
    /** The Outlined.StarOutline vector once built (SaveActionContent's save box; as cachedAdd). */
    public static ImageVector cachedStarOutline;

    /**
     * Both handles are resolved when the class loads. If either lookup fails, the class fails to
     * initialise with ExceptionInInitializerError, so no overload can run, not even the drawable
     * one.
     */
    private static final MethodHandle VECTOR = find(ImageVector.class);
    private static final MethodHandle PAINTER = find(Painter.class);

    private IconImage() {
    }

    private static MethodHandle find(Class<?> source) {
        try {
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    source, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static void call(MethodHandle handle, Object icon, String description, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // invoke adapts the icon argument to the looked-up parameter type. RuntimeExceptions
            // and Errors pass through unchanged, and any other throwable is wrapped, so callers
            // never see a checked exception.
            handle.invoke(icon, description, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        call(VECTOR, icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        call(PAINTER, icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void icon(int drawable, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // material3's Icon takes no drawable id, so this overload first turns the id into a
        // painter with painterResource and then takes the painter path.
        icon(PainterResources_androidKt.painterResource(drawable, composer, 0), description, modifier, tint, composer,
                changed, defaults);
    }

    public static void Icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void draw(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void draw(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void resource(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void showIcon(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void draw(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void render(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void render(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void vector(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void vector(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void vector(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void show(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void show(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void show(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** ui's {@code rotate(degrees)} modifier, which R8 merged under this name. */
    public static Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }

    /**
     * R8 also merged the app's key of a departure's line badge into this name (SortComparator kind 0
     * orders departures by it): the line's short name, which the badge shows.
     */
    public static String key(Departure departure) {
        return departure.shortName;
    }
}
