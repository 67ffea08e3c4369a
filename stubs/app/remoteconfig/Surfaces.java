package app.remoteconfig;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: material3's Surface under the names the decompiled screens call
 * it (colours as packed longs, elevations as float dp, defaults mask last), handing on to the
 * Kotlin adapters in SurfaceComponents. The clickable Surface (onClick first, then enabled and the
 * interaction source) is written under three names (clickableSurface, ClickableSurface, surface).
 * Its compiled form takes two changed words; some callers pass both, others only the first (R8
 * dropped the second there), so each name takes either, a missing second word being 0 (unknown:
 * the runtime compares those arguments itself).
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceComponents.surface(modifier, shape != null ? shape : RectangleShapeKt.getRectangleShape(), color,
                contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /** The plain Surface under the name ConfigComposablesKt's InfoCard calls it by (the same parameters). */
    public static void card(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }

    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int changed1,
            int defaults) {
        SurfaceComponents.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
                shadowElevation, border, interactionSource, content, composer, changed, changed1, defaults);
    }

    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, 0, defaults);
    }

    public static void ClickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int changed1,
            int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, changed1, defaults);
    }

    public static void ClickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, 0, defaults);
    }

    /** The clickable Surface under the plain name, as some callers write it. */
    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int changed1,
            int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, changed1, defaults);
    }

    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, 0, defaults);
    }

    /**
     * The selectable Surface (selected, onClick, ...); R8 dropped the shadow elevation, which the callers
     * leave at its default (bit 8 of the mask, material3's numbering, as the adapter's). The changed word
     * is not handed on (0: the runtime compares the arguments itself).
     */
    public static void selectableSurface(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            Shape shape, long color, long contentColor, float tonalElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceComponents.selectableSurface(selected, onClick, modifier, enabled, shape, color, contentColor,
                tonalElevation, 0.0f, border, interactionSource, content, composer, 0, 0, defaults | 256);
    }
}
