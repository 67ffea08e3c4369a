package com.ne.services.android.navigation.testapp;

import android.view.View;

/**
 * Written from its callers (POIListView's "show list" bar; the older shell calls the same two
 * members on its HUD panels): slides a panel into view, or out of it upwards or downwards.
 */
public final class AnimationHelper {
    public static final long DURATION = 250L;

    private AnimationHelper() {
    }

    /** Makes the view visible and slides it from its hidden offset back into place. */
    public static void animateTranslateVerticalOpen(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        view.animate().translationY(0f).setDuration(DURATION).start();
    }

    /**
     * Slides the view out by its own height (upwards when {@code towardsTop}, else downwards) and
     * hides it once it is out.
     */
    public static void animateTranslateVerticalClose(final View view, boolean towardsTop) {
        float offset = towardsTop ? -view.getHeight() : view.getHeight();
        view.animate().translationY(offset).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
