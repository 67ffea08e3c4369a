/*
 * Click handler that closes the app version details panel by calling hideAppVersionDetails on the
 * presenter of the view it was built with.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.AppVersionDetailsView;

public final class AppVersionClickListener implements View.OnClickListener {
    public final AppVersionDetailsView appVersionView;

    public AppVersionClickListener(final AppVersionDetailsView appVersionView) {
        this.appVersionView = appVersionView;
    }

    @Override
    public void onClick(View v) {
        appVersionView.presenter.hideAppVersionDetails();
    }
}
