/*
 * Exposes a constant zero; loading the class also draws a random number and allocates a map.
 */
package app.remoteconfig;

import java.util.HashMap;
import java.util.Random;

public abstract class Defaults {
    public static final int defaultValue = 0;

    static {
        // Results are computed and discarded
        Math.abs(new Random().nextInt());
        new HashMap<>();
    }
}
