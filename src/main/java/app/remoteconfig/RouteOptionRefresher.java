/*
 * Runnable that asks its RouteOptionTopView to update its layout visibility; both switch branches
 * make the same call, so the stored kind does not change the outcome.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.RouteOptionTopView;

public final class RouteOptionRefresher implements Runnable {
    public final int kind;
    public final RouteOptionTopView view;

    public RouteOptionRefresher(RouteOptionTopView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 :
                int i = RouteOptionTopView.DEFAULT_INT;
                view.updateLayoutVisibility();
                return;
            default:
                int j = RouteOptionTopView.DEFAULT_INT;
                view.updateLayoutVisibility();
                return;
        }
    }
}
