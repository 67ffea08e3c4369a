/*
 * A Drawable that paints the backgrounds held by an ActionBarContainer rather than any image of
 * its own. In split mode only the split background is drawn and outlined. Otherwise the main
 * background is drawn, and then the stacked one, when present and the container is stacked. The
 * outline comes from the split background or the main one, never the stacked one. Alpha and color
 * filter calls are accepted but change nothing.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer parent = this.container;
        if (parent.mIsSplit) {
            if (parent.mSplitBackground != null) {
                parent.mSplitBackground.draw(canvas);
            }
        } else {
            if (parent.mBackground != null) {
                parent.mBackground.draw(canvas);
            }
            // The stacked background is drawn after the main one, so it paints over it.
            if (parent.mStackedBackground != null && parent.mIsStacked) {
                parent.mStackedBackground.draw(canvas);
            }
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so the drawable makes no claim about its transparency.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer parent = this.container;
        if (parent.mIsSplit) {
            if (parent.mSplitBackground != null) {
                parent.mSplitBackground.getOutline(outline);
            }
        } else if (parent.mBackground != null) {
            parent.mBackground.getOutline(outline);
        }
    }

    /**
     * Alpha and color filter are ignored; the container's drawables are drawn as they are.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }
}
