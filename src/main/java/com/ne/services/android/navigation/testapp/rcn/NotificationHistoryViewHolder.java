/*
 * Holds the views of one inbox row. Each view is looked up by id once, when the row is created,
 * and binding reuses them. The holder also keeps the adapter that created it, and the bind code
 * reaches the adapter's context through it.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ne.services.android.navigation.testapp.R;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationHistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * This back-reference is how onBindViewHolder gets `adapter.context` when it starts a Glide
     * image load or clears one.
     */
    public final RemoteConfigNotificationHistoryAdapter adapter;
    public final TextView titleTextView;
    public final TextView subTitleTextView;
    public final TextView contentTextView;
    public final ImageView adapterImageView;
    public final ImageView viewStatusImageView;
    public final ConstraintLayout layout;

    public NotificationHistoryViewHolder(RemoteConfigNotificationHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleTextView = itemView.findViewById(R.id.adapterTitleTextView);
        this.subTitleTextView = itemView.findViewById(R.id.adapterSubTitleTextView);
        this.contentTextView = itemView.findViewById(R.id.adapterContentTextView);
        this.adapterImageView = itemView.findViewById(R.id.adapterImageview);
        this.viewStatusImageView = itemView.findViewById(R.id.notificationViewStatusImageview);
        this.layout = itemView.findViewById(R.id.adapterLayout);
    }
}
