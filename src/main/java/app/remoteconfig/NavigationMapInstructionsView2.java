package app.remoteconfig;

import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;

/**
 * Written from its caller (the first commit lacks it): the instruction list listener that
 * DemoAppViewModel hands the navigation launcher (kind 10). The list's shown or hidden state becomes
 * the view model's bannerInstructionOverviewVisible, which the view model resets to hidden before each
 * launch.
 */
public final class NavigationMapInstructionsView2 implements InstructionListListener {
    public final int kind;
    public final Object owner;

    public NavigationMapInstructionsView2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInstructionListVisibilityChanged(boolean shown) {
        ((DemoAppViewModel) this.owner).bannerInstructionOverviewVisible.setValue(shown);
    }
}
