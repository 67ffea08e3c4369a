/*
 * Draws an ActionBarContainer's background by handing each call to the container's own background
 * drawables, which it reads from the container every time. In split mode only the split background
 * is used. Otherwise the main background is drawn, with the stacked background over it while the
 * container is stacked. The outline is taken from the same drawable that is drawn first.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarContainerDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarContainerDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.draw(canvas);
                return;
            }
        } else {
            Drawable drawable = actionBarContainer.mBackground;
            if (drawable != null) {
                drawable.draw(canvas);
            }
            // The stacked background is drawn after the main one, so it paints on top, and only
            // while mIsStacked is set.
            if ((drawable = actionBarContainer.mStackedBackground) != null && actionBarContainer.mIsStacked) {
                drawable.draw(canvas);
            }
        }
    }

    /**
     * 0 is PixelFormat.UNKNOWN, since the real transparency depends on the drawables this one
     * delegates to.
     */
    public final int getOpacity() {
        return 0;
    }

    /**
     * If the drawable for the current mode is null, the outline is left as the caller passed it.
     */
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
                return;
            }
        } else {
            Drawable drawable = actionBarContainer.mBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
        }
    }

    /**
     * Alpha and color filter are ignored, so the drawables it delegates to are drawn unchanged.
     */
    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
