package app.remoteconfig;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationDetailsFragment;

/**
 * Written from its caller (RemoteConfigNotificationDetailsFragment's background image): an image
 * that fails to load leaves the page's default picture; a loaded one is shown by Glide.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final RemoteConfigNotificationDetailsFragment fragment;

    public ImageLoadListener(RemoteConfigNotificationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        fragment.imageView.setImageResource(R.drawable.ic_navigation_rafiki_day_theme);
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
