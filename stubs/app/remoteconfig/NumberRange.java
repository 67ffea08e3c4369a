package app.remoteconfig;

/** Stand-in for Kotlin's IntRange built with a step (start..endInclusive step step). */
public final class NumberRange extends NumberProgression {
    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
