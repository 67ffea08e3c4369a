/*
 * Click handler for a notification history row that hides the row's status image and then passes
 * the row's data to the adapter's item click listener.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.rcn.NotificationHistoryViewHolder;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationData;

public final class RemoteConfigClickListener implements View.OnClickListener {

    public final NotificationHistoryViewHolder screen;

    public final RemoteConfigNotificationData data;

    public RemoteConfigClickListener(NotificationHistoryViewHolder screen, RemoteConfigNotificationData data) {
        this.screen = screen;
        this.data = data;
    }

    @Override
    public void onClick(View p1) {
        NotificationHistoryViewHolder screen = this.screen;
        // The status image is hidden before the data is forwarded, so the row has already changed
        // when the listener runs.
        screen.viewStatusImageView.setVisibility(View.GONE);
        screen.adapter.itemClickListener.onItemClick(data);
    }
}
