/*
 * Glide request listener for one notification history row. When a load fails, it puts a fixed
 * fallback drawable into the holder's image view. When a load succeeds, it leaves Glide to set the
 * image.
 */
package app.remoteconfig;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.rcn.NotificationHistoryViewHolder;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final NotificationHistoryViewHolder holder;

    public ImageLoadCallback(NotificationHistoryViewHolder notificationHistoryViewHolder) {
        this.holder = notificationHistoryViewHolder;
    }

    @Override // app.remoteconfig.ImageLoadListener
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.adapterImageView.setImageResource(R.drawable.ic_navigation_rafiki);
        // Returning true tells Glide the failure is handled, so Glide does not apply its own error
        // placeholder to the target.
        return true;
    }

    @Override // app.remoteconfig.ImageLoadListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        // Returning false lets Glide deliver the loaded drawable to the target as usual.
        return false;
    }
}
