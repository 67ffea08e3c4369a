package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.activity.Language;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its callers (the onboarding pages, OnBoardFragment): Next turns one page, Skip (4) goes to the last page, the last page's button and a finished help move on (handleUserAction).
 */
public final class StartupHelpPageListener implements Language.OnHelpNextButtonClickListener {
    public final DemoSplashActivity activity;

    public StartupHelpPageListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHelpNextButtonClicked(boolean isNextClicked) {
        activity.handleUserAction(isNextClicked);
    }

    @Override
    public void onNextButtonClicked(View view, int action) {
        if (action == 0) {
            activity.handleUserAction(false);
        } else if (action == 4) {
            activity.helpViewPager.setCurrentItem(4);
        } else {
            activity.handleUserAction(true);
        }
    }
}
