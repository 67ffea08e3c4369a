package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

/**
 * Written from its caller (QuickAccessBottomSheet.subscribe, beside the home and work buttons):
 * the places button opens place selection on its saved places tab (tab 1 of recent, saved, POI).
 */
public final class PlacesClickListener implements View.OnClickListener {
    public final QuickAccessBottomSheet sheet;

    public PlacesClickListener(QuickAccessBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        if (sheet.presenter == null) {
            return;
        }
        sheet.presenter.enterPlaceSelection();
        sheet.presenter.showPlaceSelectionView(true);
        sheet.presenter.onSetPlaceSelectionViewPagerCurrentItem(1);
    }
}
