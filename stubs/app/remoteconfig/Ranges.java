package app.remoteconfig;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for a class that R8 merged from kotlin.ranges.RangesKt helpers (coerceIn, until); each
 * member hands on to the real library.
 */
public final class Ranges {

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    private Ranges() {
    }
}
