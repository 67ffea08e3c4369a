/*
 * Static lookup, filled once when the class initializes, from ten alignment keyword strings to
 * their AspectAlignment constants.
 */
package app.remoteconfig;

import java.util.HashMap;

public abstract class PreserveAspectRatioAlignments {
    /**
     * Raw HashMap keyed by the exact, case-sensitive keyword; looking up a keyword that is not
     * present returns null.
     */
    public static final HashMap alignments;

    static {
        // The initial capacity is sized for the ten entries below.
        HashMap hashMap = new HashMap(10);
        alignments = hashMap;
        hashMap.put("none", AspectAlignment.none);
        alignments.put("xMinYMin", AspectAlignment.xMinYMin);
        alignments.put("xMidYMin", AspectAlignment.xMidYMin);
        alignments.put("xMaxYMin", AspectAlignment.xMaxYMin);
        alignments.put("xMinYMid", AspectAlignment.xMinYMid);
        alignments.put("xMidYMid", AspectAlignment.xMidYMid);
        alignments.put("xMaxYMid", AspectAlignment.xMaxYMid);
        alignments.put("xMinYMax", AspectAlignment.xMinYMax);
        alignments.put("xMidYMax", AspectAlignment.xMidYMax);
        alignments.put("xMaxYMax", AspectAlignment.xMaxYMax);
    }
}
