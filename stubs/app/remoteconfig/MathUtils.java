package app.remoteconfig;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for a class that R8 merged from kotlin.math.MathKt and kotlin.ranges.RangesKt helpers (and
 * ui-text's rememberTextMeasurer);
 * each member hands on to the real library.
 */
public final class MathUtils {

    public static int roundToInt(float value) { return MathKt.roundToInt(value); }
    public static int roundToInt(double value) { return MathKt.roundToInt(value); }
    public static float clamp(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
    public static double clamp(double value, double minimum, double maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
    public static double interpolate(double a, double b, double factor, double offset) { return StringBuilderUtils.interpolate(a, b, factor, offset); }

    /** ui-text's {@code rememberTextMeasurer()} with its default cache size (WeatherScreensKt's AQI bar). */
    public static androidx.compose.ui.text.TextMeasurer rememberMeasureHelper(androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}
