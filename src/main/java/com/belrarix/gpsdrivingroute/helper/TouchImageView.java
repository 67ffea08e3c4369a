/*
 * Feeds every touch event to a ScaleGestureDetector. Its callback multiplies a running scale by
 * each pinch step and applies it through setScaleX and setScaleY. This magnifies the whole view
 * around its pivot, not just the image inside it.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/*
 * Written from its callers: an image view that the user zooms with two fingers.
 */
public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale is clamped to 1–4. At 3.0, a step factor of 1.5 gives 4.5, which is
                // stored as 4. Pinching in stops at 1.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Claiming ACTION_DOWN keeps the later events of the gesture coming to this view. Without
        // it, the detector would never see the second finger.
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getPointerCount() > 1;
    }
}
