package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeContentLambda9 kind 8, the business management fragment's
 * screen, makes kinds 0 and 1 for the screen's two callbacks; R8 lost their bodies). Kind 1 closes
 * the screen: the map leaves business management as its back press does, and the fragment leaves
 * the back stack. Kind 0 goes back to where the screen was opened from, the map's contribution
 * sheet (BusinessManagementScreen.ContributeScreen: a back press on its first step).
 */
public final class ComponentCallback implements Function0<Unit> {
    public final BusinessManagementFragment fragment;
    public final int kind;

    public ComponentCallback(BusinessManagementFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        BusinessManagementHost host = fragment.factoryHolder;
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
        if (host != null) {
            DemoAppView view = host.view;
            view.presenter.handleBackPressed();
            if (kind == 0) {
                view.presenter.viewState = ViewPresenter.PresenterState.CONTRIBUTION;
                view.showContributionBottomSheet();
            }
        }
        return Unit.INSTANCE;
    }
}
