package app.remoteconfig;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.rcn.NotificationHistoryViewHolder;

public final class ImageLoadCallback implements ImageLoadListener {
    public final NotificationHistoryViewHolder holder;

    public ImageLoadCallback(NotificationHistoryViewHolder notificationHistoryViewHolder) {
        this.holder = notificationHistoryViewHolder;
    }

    @Override // app.remoteconfig.ImageLoadListener
    public final void onLoadFailed(GlideException exception) {
        // On a failed load, the placeholder drawable is shown instead.
        this.holder.adapterImageView.setImageResource(R.drawable.ic_navigation_rafiki);
    }

    @Override // app.remoteconfig.ImageLoadListener
    public final void onResourceReady(Object resource) {
        // A successful load changes nothing here.
        Drawable resource2 = (Drawable) resource;
    }
}
