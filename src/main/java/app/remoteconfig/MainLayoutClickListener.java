package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (RemoteConfigNotificationDetailsFragment's page layout, which hands it
 * nothing): it takes a tap on the page so that the tap does not reach the dialog behind it.
 */
public final class MainLayoutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
