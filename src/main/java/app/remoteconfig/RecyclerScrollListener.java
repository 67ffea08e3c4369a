package app.remoteconfig;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

/**
 * Written from its caller (RoutePreviewFragment's step pager, kind 3): when a swipe settles on
 * another step, that step becomes the current one and the map focuses it; the previous and next
 * buttons are greyed out at the first and last step.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RoutePreviewFragment fragment;

    public RecyclerScrollListener(int kind, RoutePreviewFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.routeElementInstructions == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position == fragment.currentStepIndex) {
            return;
        }
        fragment.currentStepIndex = position;
        int disabled = Utils.getThemeColor(R.attr.routePreviewActivityNextPreviewBtnImgDisableColor, fragment.getContext());
        if (position == 0) {
            fragment.previousButton.setColorFilter(disabled);
        } else {
            fragment.previousButton.clearColorFilter();
        }
        if (position == fragment.routeElementInstructions.size() - 1) {
            fragment.nextButton.setColorFilter(disabled);
        } else {
            fragment.nextButton.clearColorFilter();
        }
        fragment.focusCurrentStep();
    }
}
