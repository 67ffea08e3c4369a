package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

/**
 * Written from its caller (RoutePreviewFragment's previous button, the counterpart of
 * NextStepClickListener): steps back one instruction, focuses it and scrolls the list to it.
 */
public final class PreviousStepClickListener implements View.OnClickListener {
    public final RoutePreviewFragment fragment;

    public PreviousStepClickListener(RoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // At the first step (or with no steps) there is nothing before it.
        if (fragment.routeElementInstructions != null && fragment.currentStepIndex > 0) {
            fragment.currentStepIndex--;
            fragment.focusCurrentStep();
            fragment.recyclerView.scrollToPosition(fragment.currentStepIndex);
        }
    }
}
