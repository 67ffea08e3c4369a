/*
 * Click handler that moves a route preview forward by one instruction step. It reads and mutates
 * the fragment's currentStepIndex directly, refocuses the step, and then scrolls the list to it.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

import java.util.List;

public final class NextStepClickListener implements View.OnClickListener {
    public final RoutePreviewFragment fragment;

    public NextStepClickListener(RoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RoutePreviewFragment fragment = this.fragment;

        List steps = fragment.routeElementInstructions;

        // Advances only while a later step exists. With 4 steps and index 2 the index becomes 3;
        // at index 3, or with a null list, the click does nothing.
        if (steps != null && fragment.currentStepIndex < steps.size() - 1) {
            fragment.currentStepIndex++;
            fragment.focusCurrentStep();
            fragment.recyclerView.scrollToPosition(fragment.currentStepIndex);
        }
    }
}
