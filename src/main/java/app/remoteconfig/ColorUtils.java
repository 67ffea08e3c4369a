/*
 * Static colour helpers: sRGB to relative luminance through a thread-local XYZ buffer, XYZ back to
 * an ARGB int, alpha compositing of two ARGB ints, alpha replacement and Compose theme lookups.
 * accentRoles uses the luminance of the theme background to pick the dark or the light accent
 * palette table.
 */
package app.remoteconfig;

import android.graphics.Color;
import androidx.compose.runtime.Composer;

public abstract class ColorUtils {
    /**
     * Holds one three-element double array per thread, so colorToLuminance allocates only on each
     * thread's first call.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();

    public static double colorToLuminance(int color) {
        ThreadLocal threadLocal = threadLocalBuffer;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Linearises each 0..255 channel with the sRGB curve, then applies the sRGB-to-XYZ matrix;
        // only Y is returned, scaled back to 0..1, so white gives (0.2126 + 0.7152 + 0.0722) * 100
        // / 100 = 1.0 and black gives 0.0.
        if (xyz.length == 3) {
            double rl = r / 255.0d;
            double rl2 = rl < 0.04045d ? rl / 12.92d : Math.pow((rl + 0.055d) / 1.055d, 2.4d);
            double gl = g / 255.0d;
            double gl2 = gl < 0.04045d ? gl / 12.92d : Math.pow((gl + 0.055d) / 1.055d, 2.4d);
            double bl = b / 255.0d;
            double bl2 = bl < 0.04045d ? bl / 12.92d : Math.pow((bl + 0.055d) / 1.055d, 2.4d);
            xyz[0] = ((0.1805d * bl2) + ((0.3576d * gl2) + (rl2 * 0.4124d))) * 100.0d;
            xyz[1] = ((0.0722d * bl2) + ((0.7152d * gl2) + (0.2126d * rl2))) * 100.0d;
            xyz[2] = ((0.9505d * bl2) + ((gl2 * 0.1192d) + (0.0193d * rl2))) * 100.0d;
            double d = xyz[1];
            return d / 100.0d;
        }
        ArgumentChecks.fail("outXyz must have a length of 3.");
        return 0.0d;
    }

    /**
     * Composites color1 over color2. The result alpha is 255 - (255 - a2)(255 - a1) / 255, so an
     * opaque color1 (a1 = 255) always yields 255.
     */
    public static int blendColors(int color1, int color2) {
        int a2 = Color.alpha(color2);
        int a1 = Color.alpha(color1);
        int a = 255 - (((255 - a2) * (255 - a1)) / 255);
        return Color.argb(a, blendChannel(Color.red(color1), a1, Color.red(color2), a2, a), blendChannel(Color.green(color1), a1, Color.green(color2), a2, a), blendChannel(Color.blue(color1), a1, Color.blue(color2), a2, a));
    }

    /**
     * Weighs c1 by its own alpha and c2 by its alpha times what c1 lets through, then divides by a
     * * 255; a zero total alpha returns 0, which avoids a division by zero. Example: c1 = 255, a1
     * = 255, c2 = 0, a2 = 255 gives 255 * 255 * 255 / (255 * 255) = 255.
     */
    public static int blendChannel(int c1, int a1, int c2, int a2, int a) {
        if (a == 0) {
            return 0;
        }
        return (((c1 * 255) * a1) + ((255 - a1) * (c2 * a2))) / (a * 255);
    }

    public static int withAlpha(int color, int alpha) {
        // An out-of-range alpha is reported through ArgumentChecks.fail, and 0 is returned if that
        // call comes back.
        if (alpha < 0 || alpha > 255) {
            ArgumentChecks.fail("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits of color and puts alpha in the top byte, e.g. 0xFF112233 with
        // alpha 0x80 becomes 0x80112233.
        return (alpha << 24) | (color & 16777215);
    }

    public static int xyzToColor(double x, double y, double z) {
        // Inverse of the matrix in colorToLuminance, taking X, Y and Z on a 0..100 scale. The
        // results are gamma-encoded with exponent 1/2.4, rounded to 0..255 and clamped, so
        // out-of-gamut input saturates rather than wrapping.
        double r = (((-0.4986d) * z) + (((-1.5372d) * y) + (3.2406d * x))) / 100.0d;
        double g = ((0.0415d * z) + ((1.8758d * y) + ((-0.9689d) * x))) / 100.0d;
        double b = ((1.057d * z) + (((-0.204d) * y) + (0.0557d * x))) / 100.0d;
        double r2 = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : r * 12.92d;
        double g2 = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
        double b2 = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * b;
        int red = (int) Math.round(r2 * 255.0d);
        if (red < 0) {
            red = 0;
        } else if (red > 255) {
            red = 255;
        }
        int green = (int) Math.round(g2 * 255.0d);
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
        int blue = (int) Math.round(b2 * 255.0d);
        return Color.rgb(red, green, blue >= 0 ? blue > 255 ? 255 : blue : 0);
    }

    /**
     * Written from its callers: the accent's four colour roles from the Palettes tables, the dark
     * table when the current theme's background is dark, else the light one.
     */
    public static OmnAccentRoles accentRoles(AccentColor accent, Composer composer) {
        long background = AppTheme.colors(composer).background;
        // The top 32 bits of the packed Compose colour are read as an ARGB int; a luminance below
        // 0.5 counts as a dark background.
        boolean dark = colorToLuminance((int) (background >>> 32)) < 0.5d;
        return (OmnAccentRoles) (dark ? Palettes.darkAccentPalettes : Palettes.accentPalettes).get(accent);
    }

    /** Written from its callers: the same roles as accentRoles. */
    public static OmnAccentRoles rememberAccentRoles(AccentColor accent, Composer composer) {
        return accentRoles(accent, composer);
    }

    /** Written from its caller (NavigationUiKt.TabSelector, the transit options sheet): the sheet's container, the theme's surfaceContainer. */
    public static long tabContainerColor(BorderShape colors) {
        return colors.surfaceContainer;
    }
}
