package com.zentatec.ngx.sdktools.helper;

import android.view.View;

/*
 * Written from its callers: shows and hides panels with a fade or a slide.
 */
public class AnimationHelper {
    private static final long DURATION = 250;

    public static void animateAlphaOpen(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void animateAlphaClose(View view) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void animateTranslateVerticalOpen(View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(-view.getHeight());
        view.animate().translationY(0).setDuration(DURATION).start();
    }

    /** Slides the view up out of sight; a view that goes away is hidden at the end. */
    public static void animateTranslateVerticalClose(View view, boolean hide) {
        view.animate().translationY(-view.getHeight()).setDuration(DURATION).withEndAction(() -> {
            if (hide) {
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    public static void animateTranslateHorizontalOpen(View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(view.getWidth());
        view.animate().translationX(0).setDuration(DURATION).start();
    }

    public static void animateTranslateHorizontalClose(View view, boolean hide) {
        view.animate().translationX(view.getWidth()).setDuration(DURATION).withEndAction(() -> {
            if (hide) {
                view.setVisibility(View.GONE);
            }
        }).start();
    }
}
