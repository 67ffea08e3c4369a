/*
 * Compass image view that rotates to the map bearing and fades itself out once the bearing is
 * within a degree of north. updateAzimuth stores the bearing and either shows and rotates the
 * view, or posts the view itself as a Runnable to run after 500 ms. run rechecks the alignment,
 * clears tracking on the map's compass view, signals the relay stopped and starts a 500 ms alpha
 * fade held in animator. Both show paths cancel any running fade first, so at most one animation
 * is held at a time.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class CompassView2 extends ImageView implements Runnable {
    public boolean aligned;
    public boolean tracking;
    public float azimuth;
    public PropertyAnimation animator;
    public ListenerAdapter mapHolder;

    public CompassView2(Context context) {
        super(context);
    }

    public final boolean isNorthAligned() {
        // Near north means within 1 degree of 0 or 360 in either sign, e.g. 359.5 or -0.4; aligned
        // must also be true.
        return aligned && (Math.abs(azimuth) >= 359.0d || Math.abs(azimuth) <= 1.0d);
    }

    public Drawable getCompassImage() {
        return getDrawable();
    }

    public final void cancelAnimation() {
        PropertyAnimation current = animator;
        if (current != null) {
            current.cancel();
        }
        // Clearing the field lets updateAzimuth schedule a new fade, since it skips scheduling
        // while animator is non-null.
        animator = null;
    }

    @Override
    public final void run() {
        // Fade the compass out once it points north.
        if (isNorthAligned()) {
            ListenerAdapter listenerAdapter = mapHolder;
            CompassView2 compassView = ((org.maplibre.android.maps.k) listenerAdapter.map).k;
            if (compassView != null) {
                compassView.tracking = false;
            }
            ((LifecycleRelay) listenerAdapter.relay).onStopped();
            cancelAnimation();
            // Layer type 2 is the hardware layer, used while the alpha animation runs.
            setLayerType(2, null);
            PropertyAnimation opacity = ViewAnimations.animate(this);
            opacity.alpha(0.0f);
            opacity.setDuration(500L);
            animator = opacity;
            opacity.setListener(new AnimationEndListener(3, this));
        }
    }

    public void setCompassImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling shows the view only when it is not near north; otherwise the view is hidden at
        // once with alpha 0 and INVISIBLE (4).
        if (enabled && !isNorthAligned()) {
            cancelAnimation();
            setAlpha(1.0f);
            setVisibility(0);
            // Reapplies the stored bearing so that rotation and tracking are refreshed on enable.
            updateAzimuth(azimuth);
            return;
        }
        cancelAnimation();
        setAlpha(0.0f);
        setVisibility(4);
    }

    public final void updateAzimuth(double direction) {
        azimuth = (float) direction;
        if (isEnabled()) {
            if (!isNorthAligned()) {
                cancelAnimation();
                setAlpha(1.0f);
                setVisibility(0);
                if (tracking) {
                    ((LifecycleRelay) mapHolder.relay).onStarted();
                }
                // The rotation is in degrees, so the stored bearing is applied as is.
                setRotation(azimuth);
                return;
            }
            // Schedule the fade-out unless hidden or already fading.
            if (getVisibility() == 4 || animator != null) {
                return;
            }
            postDelayed(this, 500L);
        }
    }
}
