package app.remoteconfig;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.demo.POIListView;

/**
 * Written from its caller (POIListView.onFinishInflate): the "show list" bar raises the result
 * sheet to half the screen again.
 */
public final class ShowListClickListener implements View.OnClickListener {
    public final POIListView view;

    public ShowListClickListener(POIListView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.bottomSheetBehavior != null) {
            view.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }
}
