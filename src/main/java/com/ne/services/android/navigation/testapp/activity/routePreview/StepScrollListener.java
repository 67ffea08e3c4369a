package com.ne.services.android.navigation.testapp.activity.routePreview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its caller (RoutePreviewActivity's step list): when a swipe or a previous/next tap
 * settles on another step, that step becomes the focused one, the buttons take their colours and
 * the map moves to it.
 */
public class StepScrollListener extends RecyclerView.OnScrollListener {

    public final RoutePreviewActivity activity;

    public StepScrollListener(RoutePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || activity.legSteps == null) {
            return;
        }
        int position = RoutePreviewActivity.getFirstVisibleItemPosition(activity, recyclerView);
        if (position == RecyclerView.NO_POSITION || position == activity.stepIndex) {
            return;
        }
        activity.stepIndex = position;
        activity.updateNavButtonColors();
        activity.focusCurrentStep();
    }
}
