package com.ne.services.android.navigation.testapp.rcn;

public final class DialogItemClickForwarder implements RemoteConfigNotificationHistoryAdapter.OnItemClickListener {
    public final RemoteConfigNotificationHistoryDialogFragment fragment;

    public DialogItemClickForwarder(RemoteConfigNotificationHistoryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RemoteConfigNotificationData data) {
        // Read on each click so the fragment's current listener is used; a null listener drops the
        // click.
        RemoteConfigNotificationHistoryAdapter.OnItemClickListener listener = fragment.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(data);
        }
    }
}
