/*
 * Overrides noOpSetup to exclude the whole width-by-height area, starting at the origin, from
 * system gestures on the given surface.
 */
package app.remoteconfig;

import android.graphics.Rect;

public class GestureExclusionRule extends ServiceBridge {
    @Override
    public final void noOpSetup(final Surface2 surface, final int width, final int height) {
        surface.setSystemGestureExclusionRects(CollectionUtils.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionRule(int value) {
        super(value);
    }
}
