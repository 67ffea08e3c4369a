/*
 * One layout-change listener class that serves two kinds of target, chosen by kind. Kind 0 treats
 * the target as a CarouselLayoutManager and posts a callback when width or height changes. Every
 * other kind treats the target as a NavigationView and calls onHeightChanged when only the height
 * changes.
 */
package app.remoteconfig;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener
{
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final NavigationView navigationView = (NavigationView)target;
                final boolean useModernUi = NavigationView.useModernUi;
                // Height is compared as bottom minus top, so a pure move such as top 0 to 10 with
                // bottom 100 to 110 triggers nothing.
                if (bottom - top != oldBottom - oldTop) {
                    navigationView.onHeightChanged();
                }
                break;
            }
            case 0: {
                final CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager)target;
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting runs the callback later on the view's message queue rather than
                    // inside the current layout pass.
                    view.post(new ActivityCallback(15, carouselLayoutManager));
                }
                break;
            }
        }
    }
}
