package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView.showBusinessManagement; the first commit names it MapCallback,
 * a name R8 gave several unrelated classes): the business management sheet's handle on the main map
 * view that opened it.
 */
public final class BusinessManagementHost {
    public final DemoAppView view;

    public BusinessManagementHost(DemoAppView view) {
        this.view = view;
    }
}
