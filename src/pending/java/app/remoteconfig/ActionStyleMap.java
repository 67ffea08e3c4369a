/*
 * Builds a fixed map from each transition to a float once, at class load. Fades, scale-in, both
 * slides and expand map to 1.0, scale-out maps to 0.01, and collapse and rotate map to 0.4.
 */
package app.remoteconfig;

import java.util.Map;

public abstract class ActionStyleMap {
    public static final Map styles;

    static {
        // The array size must equal the nine entries filled below, because an unfilled slot stays
        // null.
        ValuePair[] pairs = new ValuePair[9];
        Float valueOf = Float.valueOf(1.0f);
        pairs[0] = new ValuePair(Transitions.FADE_IN, valueOf);
        pairs[1] = new ValuePair(Transitions.FADE_OUT, valueOf);
        pairs[2] = new ValuePair(Transitions.SCALE_IN, valueOf);
        Float valueOf2 = Float.valueOf(0.01f);
        pairs[3] = new ValuePair(Transitions.SCALE_OUT, valueOf2);
        pairs[4] = new ValuePair(Transitions.SLIDE_IN, valueOf);
        pairs[5] = new ValuePair(Transitions.SLIDE_OUT, valueOf);
        pairs[6] = new ValuePair(Transitions.EXPAND, valueOf);
        Float valueOf3 = Float.valueOf(0.4f);
        pairs[7] = new ValuePair(Transitions.COLLAPSE, valueOf3);
        pairs[8] = new ValuePair(Transitions.ROTATE, valueOf3);
        styles = MapUtil.ofPairs(pairs);
    }
}
