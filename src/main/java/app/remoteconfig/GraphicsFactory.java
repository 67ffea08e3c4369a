/*
 * Static factory methods that call Android graphics and window-inset constructors directly and
 * return their results unchanged. They cover blend-mode colour filters, linear, radial and sweep
 * gradients, a named RenderNode and WindowInsets builders. None of the methods holds state, so
 * they can be called in any order.
 */
package app.remoteconfig;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.WindowInsets;

public abstract class GraphicsFactory {
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    /**
     * The colours are passed as a long array, which selects the Android overload for packed colour
     * longs, where each value also carries its colour space, rather than the overload for int
     * colours.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }

    /**
     * The node always gets the same fixed name, which identifies the RenderNode when debugging.
     */
    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static SweepGradient createSweepGradient(float cx, float cy, long[] colors, float[] positions) {
        return new SweepGradient(cx, cy, colors, positions);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts as a copy of the given insets, so only the values that change need to be
     * set again.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOp() {}
}
