/*
 * Creates a hidden overlay view for a ViewGroup and inserts it as the group's bottom child. The
 * overlay starts with the group's solid background color, or 0 when the background is not a
 * ColorDrawable. It also gets a window insets listener and an inset animation listener. If some
 * child's attach state differs from the group's, insertion is deferred to that child's
 * attach-state listener instead of happening in the constructor.
 */
package app.remoteconfig;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayHost {
    public int backgroundColor;
    public final ArrayList overlayChildren = new ArrayList<>();
    public final OverlayView overlayView;
    /**
     * Both insets fields start as Insets2.none, because the assignment inside this initializer
     * also sets transitionState.
     */
    public Insets2 pendingTransition = transitionState = Insets2.none;
    public Insets2 transitionState;

    public OverlayHost(ViewGroup viewGroup) {
        Drawable drawable = viewGroup.getBackground();
        this.backgroundColor = drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
        this.overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        // 8 is View.GONE; with setWillNotDraw(true), the overlay takes no space and skips its own
        // drawing.
        this.overlayView.setVisibility(8);
        this.overlayView.setWillNotDraw(true);
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(1, this);
        WeakHashMap propertyMap = WindowInsetsUtil.propertyMap;
        ViewInsetsHelper.setWindowInsetsListener(this.overlayView, callbackDispatcher2);
        InsetAnimationHelper.setInsetListener(this.overlayView, new OverlayInsetListener(this));
        // Find the topmost child whose attach state differs from the parent's.
        int i = viewGroup.getChildCount() - 1;
        View anchorSibling;
        while (true) {
            if (i < 0) {
                anchorSibling = null;
                break;
            }
            anchorSibling = viewGroup.getChildAt(i);
            if (anchorSibling.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            }
            i--;
        }
        if (anchorSibling == null) {
            viewGroup.addView(this.overlayView, 0);
            return;
        }
        anchorSibling.addOnAttachStateChangeListener(new ContentLoader(viewGroup, 2, this.overlayView));
    }
}
