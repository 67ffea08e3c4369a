/*
 * Declares a type that reports its enabled state and yields TuningSpec results.
 */
package app.remoteconfig;

public interface Tunable {
    TuningSpec build();

    boolean isEnabled();

    TuningSpec withColors(int[] colors);

    TuningSpec withThreshold(float threshold);
}
