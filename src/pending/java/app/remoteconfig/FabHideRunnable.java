/*
 * Hides one button of a floating action menu, together with its label, but only while the menu is
 * open; for a closed menu run does nothing.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.fab.FloatingActionButton;
import com.ne.services.android.navigation.testapp.fab.FloatingActionMenu;
import com.ne.services.android.navigation.testapp.fab.Label;

public final class FabHideRunnable implements Runnable {
    public final FloatingActionButton fab;
    public final boolean animate;
    public final FloatingActionMenu menu;

    public FabHideRunnable(FloatingActionMenu menu, FloatingActionButton fab, boolean animate) {
        this.fab = fab;
        this.animate = animate;
        this.menu = menu;
    }

    @Override
    public final void run() {
        FloatingActionMenu floatingActionMenu = this.menu;
        if (floatingActionMenu.isOpened()) {
            // The menu's own button is never hidden here, though its label still can be.
            if (this.fab != floatingActionMenu.menuButton) {
                this.fab.hide(this.animate);
            }
            // The label is looked up through a view tag and may be absent.
            Label label = (Label) this.fab.getTag(R.id.fab_label);
            if (label != null && label.hiddenBehavior) {
                boolean z = this.animate;
                // With animation on and an out animation set, the in animation is cancelled first
                // so the two do not run together.
                if (z && label.outAnimation != null) {
                    label.inAnimation.cancel();
                    label.startAnimation(label.outAnimation);
                }
                // 4 is View.INVISIBLE, so the label keeps its layout space.
                label.setVisibility(4);
            }
        }
    }
}
