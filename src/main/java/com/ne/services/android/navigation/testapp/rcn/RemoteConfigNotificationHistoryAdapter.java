/*
 * Binds a list of remote-config notices to inbox rows. RecyclerView calls the generic
 * onBindViewHolder, which casts the holder and passes it to the typed overload that does the work.
 * That overload parses each notice's category data as JSON to get its title, subtitle, content and
 * optional background image URL. A row with a URL loads the image through Glide; any other row
 * shows the built-in drawable. Unread notices show a marker, and every parsed row gets a
 * RemoteConfigNotificationHistoryAdapter click target on its layout through
 * RemoteConfigClickListener.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import app.remoteconfig.ErrorLogger;
import app.remoteconfig.ImageLoadCallback;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.remoteconfig.RemoteConfigClickListener;

public class RemoteConfigNotificationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and binding always read its current
     * contents.
     */
    public final ArrayList<RemoteConfigNotificationData> items;
    public final OnItemClickListener itemClickListener;
    public final Context context;

    public RemoteConfigNotificationHistoryAdapter(Context context, ArrayList<RemoteConfigNotificationData> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every path sets the marker, the three texts, the click target and the image, so a recycled
     * row keeps nothing from the notice it showed before.
     */
    public void onBindViewHolder(NotificationHistoryViewHolder holder, int position) {
        RemoteConfigNotificationData notificationData = items.get(position);
        String background_image = null;
        // The unread marker is shown for unread items and hidden for read ones, so a recycled row
        // never keeps a stale marker.
        if (!notificationData.isViewedStatus()) {
            holder.viewStatusImageView.setVisibility(View.VISIBLE);
        } else {
            holder.viewStatusImageView.setVisibility(View.GONE);
        }
        try {
            // Malformed category JSON is logged and the row is cleared to empty text, the built-in
            // image and no click target.
            JSONObject object = new JSONObject(notificationData.getCategoryData());
            String title = object.optString("title");
            String subtitle = object.optString("subtitle");
            String content = object.optString("content");
            // The URL is read only when the key exists. A missing key leaves background_image
            // null, and the row then shows the built-in drawable.
            if (object.has("background_image"))
                background_image = object.optString("background_image");

            holder.titleTextView.setText(title);
            holder.subTitleTextView.setText(subtitle);
            holder.contentTextView.setText(content);
            holder.layout.setOnClickListener(new RemoteConfigClickListener(holder, notificationData));

            if (background_image != null) {
                // The Drawable request loads the URL into adapterImageView, with an
                // ImageLoadCallback built from the holder as its listener.
                RequestManager glideRequest = com.bumptech.glide.Glide.with(holder.adapter.context);
                RequestBuilder glideRequestBuilder = (RequestBuilder) glideRequest.as(
                        Drawable.class)
                        .load(background_image);
                glideRequestBuilder.listener(new ImageLoadCallback(holder)).into(holder.adapterImageView);
            } else {
                holder.adapterImageView.setImageResource(R.drawable.ic_navigation_rafiki);
            }

        } catch (JSONException e) {
            ErrorLogger.log(e);
            holder.titleTextView.setText("");
            holder.subTitleTextView.setText("");
            holder.contentTextView.setText("");
            holder.layout.setOnClickListener(null);
            // Clearing cancels any Glide load still pending for this recycled view, so a late
            // result cannot replace the built-in drawable set on the next line.
            com.bumptech.glide.Glide.with(holder.adapter.context).clear(holder.adapterImageView);
            holder.adapterImageView.setImageResource(R.drawable.ic_navigation_rafiki);
        }

    }

    @Override
    public NotificationHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.adapter_remote_config_notification_history, parent, false);
        return new NotificationHistoryViewHolder(this, view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a NotificationHistoryViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((NotificationHistoryViewHolder) holder, position);
    }


    /**
     * Receives the notice behind a tapped row; DialogItemClickForwarder implements it.
     */
    public interface OnItemClickListener {
        void onItemClick(RemoteConfigNotificationData notificationData);
    }
}
