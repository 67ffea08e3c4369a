/*
 * Stand-in for the Google VR SDK's panorama widget (com.google.vr:sdk-panowidget, not served), as
 * the views-based PanoramaView screen calls it: a plain view that draws the loaded panorama image
 * scaled to its width; the VR buttons and head tracking it can switch off do not exist here.
 */
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class VrPanoramaView extends View {
    private Bitmap image;
    private Options options;

    public VrPanoramaView(Context context) {
        this(context, null);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void setPureTouchTracking(boolean enabled) {
    }

    /** Shows the image; the options tell how it is laid out (mono here). */
    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        this.image = bitmap;
        this.options = options;
        invalidate();
    }

    public Bitmap getImage() {
        return image;
    }

    /** The stand-in draws only when invalidated: there is no render loop to pause, resume or shut down. */
    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            int height = getWidth() * image.getHeight() / Math.max(1, image.getWidth());
            canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), height), null);
        }
    }

    /** How a panorama image is laid out. */
    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public int inputType = TYPE_MONO;
    }
}
