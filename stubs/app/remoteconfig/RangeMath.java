package app.remoteconfig;

import kotlin.internal.ProgressionUtilKt;

/** Stand-in for Kotlin's progression helper (the last element a stepped range reaches). */
public final class RangeMath {
    private RangeMath() {
    }

    public static int progressionLast(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
