package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

/**
 * Forwards a click to the sheet's routeToWork and ignores the clicked view.
 */
public final class WorkClickListener implements View.OnClickListener {
    public final QuickAccessBottomSheet sheet;

    public WorkClickListener(QuickAccessBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.routeToWork();
    }
}
