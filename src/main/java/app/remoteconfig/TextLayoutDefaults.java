/*
 * Exposes Layout.Alignment.ALIGN_NORMAL, which aligns text to the start edge of its paragraph
 * direction, as the shared default alignment.
 */
package app.remoteconfig;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {

    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
