package app.remoteconfig;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.AppVersionDetailsView;

/**
 * Written from its caller (AppVersionDetailsView's store button): opens the app's store page for
 * the update, logs it as the overlay's show does, and closes the overlay through the presenter.
 */
public final class PlayStoreClickListener implements View.OnClickListener {
    public final AppVersionDetailsView appVersionView;

    public PlayStoreClickListener(AppVersionDetailsView appVersionView) {
        this.appVersionView = appVersionView;
    }

    @Override
    public void onClick(View v) {
        AlertDialogManager.openStore(v.getContext());
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("App Version Update(AVU)", "AVU Store(ST)",
                "AVU_ST 5146 -> " + appVersionView.updateVersion);
        AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
        appVersionView.presenter.hideAppVersionDetails();
    }
}
