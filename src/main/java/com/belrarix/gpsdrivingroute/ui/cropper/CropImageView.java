/*
 * The bitmap is stored and the window recomputed only after setImageUriAsync's load succeeds.
 * onDraw maps the window from image pixels to view coordinates on every frame, and onTouchEvent
 * turns finger movement back into image pixels. Both background jobs work on copies or local
 * values and apply results through posts to the main thread. Setting the ratio, the fixed flag or
 * the minimum size recomputes the window and discards any drag; before an image is loaded these
 * setters just store values.
 */
package com.belrarix.gpsdrivingroute.ui.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;

/**
 * Written from its caller (CropImageFragment): the older shell's image crop view. It loads the image of a
 * URI off the main thread, shows it fitted in the view with the crop window over it (the window keeps the
 * aspect ratio when fixed, starts centred at 80% of the largest such window and no smaller than the minimum
 * result size; one finger drags it), and crops the image to the window off the main thread, scaled down to
 * fit the requested size. The view does not zoom, so the zoom settings are only kept.
 */
public class CropImageView extends FrameLayout {
    public enum ScaleType { FIT_CENTER }

    public enum CropShape { RECTANGLE }

    public enum Guidelines { ON }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The cropped image and the window of the image (in its pixels) that it was cut from. */
    public static class CropResult {
        private final Bitmap bitmap;
        /**
         * A copy of the window taken when the crop began, so drags made during the crop leave it
         * unchanged.
         */
        private final Rect cropRect;

        CropResult(Bitmap bitmap, Rect cropRect) {
            this.bitmap = bitmap;
            this.cropRect = cropRect;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }

    /**
     * Brings load and crop results back to the UI thread, where the view, the progress bar and the
     * listeners are touched.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;
    /**
     * Darkens the image outside the window.
     */
    private final Paint shade = new Paint();
    /**
     * White stroke two density-independent pixels wide, used for the window border and the
     * guidelines.
     */
    private final Paint line = new Paint();
    private Bitmap bitmap;
    /** The crop window in the image's pixels. */
    private final Rect window = new Rect();
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines;
    /**
     * Default 1:1; the ratio counts only while fixedAspectRatio is true and both parts are
     * positive.
     */
    private int aspectX = 1, aspectY = 1;
    private boolean fixedAspectRatio;
    private boolean multiTouchEnabled;
    private boolean showCropOverlay = true;
    private boolean showProgressBar = true;
    private boolean autoZoomEnabled;
    private int maxZoom;
    /**
     * Minimum window size in image pixels, capped in resetCropWindow at the fitted size.
     */
    private int minCropWidth, minCropHeight;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    /**
     * Last touch position in view pixels; each move is measured from it.
     */
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this the image and overlay would never
        // be painted.
        setWillNotDraw(false);
        shade.setColor(0x99000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropWindow();
    }

    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
        this.multiTouchEnabled = multiTouchEnabled;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        invalidate();
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        minCropWidth = minCropResultWidth;
        minCropHeight = minCropResultHeight;
        resetCropWindow();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Loads the image off the main thread; the listener hears of the load or its failure. */
    public void setImageUriAsync(final Uri uri) {
        // A null URI is ignored: no load, no progress bar and no listener call.
        if (uri == null) {
            return;
        }
        busy(true);
        // decodeStream returns null for data it cannot read instead of throwing, hence the
        // explicit IOException.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) {
                    error = new IOException("Failed to decode the image of " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            final Bitmap image = loaded;
            final Exception failure = error;
            // On failure the previous bitmap and window stay. The listener runs either way, with a
            // null error on success.
            main.post(() -> {
                busy(false);
                if (image != null) {
                    bitmap = image;
                    resetCropWindow();
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        });
    }

    /** Cuts the window out of the image off the main thread, scaled down to fit reqWidth by reqHeight. */
    public void getCroppedImageAsync(final int reqWidth, final int reqHeight) {
        if (bitmap == null) {
            return;
        }
        // Copied on the main thread so a new image or a drag during the crop does not affect this
        // job.
        final Bitmap source = bitmap;
        final Rect rect = new Rect(window);
        busy(true);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
            // Capped at 1 so a small window is never enlarged. Example: a 1000x500 window
            // requested at 400x400 gives min(0.4, 0.8) = 0.4 and a 400x200 result.
            float scale = Math.min(1f, Math.min(reqWidth / (float) rect.width(), reqHeight / (float) rect.height()));
            if (scale < 1f) {
                // The floor of one pixel keeps each side valid when the scale is tiny.
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(rect.width() * scale)),
                        Math.max(1, Math.round(rect.height() * scale)), true);
            }
            final CropResult result = new CropResult(cropped, rect);
            main.post(() -> {
                busy(false);
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        });
    }

    /**
     * With showProgressBar false the bar stays hidden even while busy.
     */
    private void busy(boolean busy) {
        progressBar.setVisibility(busy && showProgressBar ? VISIBLE : GONE);
    }

    /** The centred window: 80% of the largest one of the ratio (when fixed) that fits, at least the minimum size. */
    private void resetCropWindow() {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float fitW = w, fitH = h;
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / (float) aspectY;
            // Example: a 1200x800 image at ratio 1:1 is wider than the ratio (1.5 > 1), so the
            // fitted window is 800x800.
            if (w / (float) h > ratio) {
                fitW = h * ratio;
            } else {
                fitH = w / ratio;
            }
        }
        // Continuing the example, 80% gives 640x640. A minimum width of 700 raises it to 700, and
        // a minimum of 1000 is capped at the fitted 800.
        int cropW = Math.round(Math.min(fitW, Math.max(fitW * 0.8f, minCropWidth)));
        int cropH = Math.round(Math.min(fitH, Math.max(fitH * 0.8f, minCropHeight)));
        // Integer halving centres the window; a 640x640 window in 1200x800 sits at left 280, top
        // 80.
        int left = (w - cropW) / 2, top = (h - cropH) / 2;
        window.set(left, top, left + cropW, top + cropH);
        invalidate();
    }

    /** Where the image shows in the view (fitted and centred). */
    private RectF imageBounds() {
        // Uniform scale by the tighter side. Example: a 1200x800 image in a 1080x1920 view scales
        // by min(0.9, 2.4) = 0.9 to 1080x720 and sits 600 pixels from the top.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float dw = bitmap.getWidth() * scale, dh = bitmap.getHeight() * scale;
        float left = (getWidth() - dw) / 2, top = (getHeight() - dh) / 2;
        return new RectF(left, top, left + dw, top + dh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The view has no size before layout, and without an image there is nothing to draw.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = imageBounds();
        canvas.drawBitmap(bitmap, null, image, null);
        if (!showCropOverlay) {
            return;
        }
        // The image keeps its proportions, so one factor converts image pixels to view pixels on
        // both axes.
        float scale = image.width() / bitmap.getWidth();
        RectF crop = new RectF(image.left + window.left * scale, image.top + window.top * scale,
                image.left + window.right * scale, image.top + window.bottom * scale);
        // Top and bottom bands span the full width, while side bands cover only the window's
        // height, so the shaded areas never overlap.
        canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
        canvas.drawRect(crop, line);
        if (guidelines == Guidelines.ON) {
            // i = 1 and 2 draw the lines at one and two thirds, splitting the window into a 3x3
            // grid.
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3, y = crop.top + crop.height() * i / 3;
                canvas.drawLine(x, crop.top, x, crop.bottom, line);
                canvas.drawLine(crop.left, y, crop.right, y, line);
            }
        }
    }

    /** One finger drags the window within the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // View movement is divided by the display scale to get image pixels. At scale 0.9, a
            // 45-pixel finger move shifts the window 50 image pixels.
            float scale = imageBounds().width() / bitmap.getWidth();
            int dx = Math.round((event.getX() - lastX) / scale), dy = Math.round((event.getY() - lastY) / scale);
            // Clamping keeps the window inside the image. With left at 280, it can move at most
            // 280 pixels leftwards.
            dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, dx));
            dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, dy));
            window.offset(dx, dy);
            invalidate();
        }
        // Updated on every event, including the first touch, so the first move is measured from
        // where the finger went down; returning true keeps the gesture's later events coming here.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
