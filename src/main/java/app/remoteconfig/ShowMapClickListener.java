package app.remoteconfig;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.demo.POIListView;

/**
 * Written from its caller (POIListView.onFinishInflate): the "show map" button lowers the result
 * sheet so the map shows.
 */
public final class ShowMapClickListener implements View.OnClickListener {
    public final POIListView view;

    public ShowMapClickListener(POIListView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.bottomSheetBehavior != null) {
            view.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
