package com.zentatec.ngx.sdktools.helper;

import android.view.View;

/*
 * Written from its callers: shows and hides panels with a fade or a slide; a panel whose view isn't made yet
 * (a fragment's loading step that runs before its views) has nothing to move.
 */
public class AnimationHelper {
    private static final long DURATION = 250;

    public static void animateAlphaOpen(View view) {
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void animateAlphaClose(View view) {
        if (view == null) {
            return;
        }
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void animateTranslateVerticalOpen(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(-view.getHeight());
        view.animate().translationY(0).setDuration(DURATION).start();
    }

    /** Slides the view out of sight, up when towardsTop (a top bar), else down (a bottom panel), and hides it at the end. */
    public static void animateTranslateVerticalClose(View view, boolean towardsTop) {
        if (view == null) {
            return;
        }
        view.animate().translationY(towardsTop ? -view.getHeight() : view.getHeight()).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void animateTranslateHorizontalOpen(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(view.getWidth());
        view.animate().translationX(0).setDuration(DURATION).start();
    }

    /** Slides the view out of sight, right when towardsRight, else left, and hides it at the end. */
    public static void animateTranslateHorizontalClose(View view, boolean towardsRight) {
        if (view == null) {
            return;
        }
        view.animate().translationX(towardsRight ? view.getWidth() : -view.getWidth()).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
