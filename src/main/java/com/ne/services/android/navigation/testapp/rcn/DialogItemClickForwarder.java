package com.ne.services.android.navigation.testapp.rcn;

import java.util.ArrayList;

/**
 * The inbox's row tap: the tapped notice opens in the notification details dialog, and a listener
 * set through setOnItemClickListener hears the tap too (read on each click, so the fragment's current
 * listener is used).
 */
public final class DialogItemClickForwarder implements RemoteConfigNotificationHistoryAdapter.OnItemClickListener {
    public final RemoteConfigNotificationHistoryDialogFragment fragment;

    public DialogItemClickForwarder(RemoteConfigNotificationHistoryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RemoteConfigNotificationData data) {
        ArrayList<RemoteConfigNotificationData> notices = new ArrayList<>();
        notices.add(data);
        RemoteConfigNotificationDetailsDialogFragment.newInstance(notices)
                .show(fragment.getChildFragmentManager(), "notification_details");
        RemoteConfigNotificationHistoryAdapter.OnItemClickListener listener = fragment.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(data);
        }
    }
}
