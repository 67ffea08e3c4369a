package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

/**
 * Written from its caller (QuickAccessBottomSheet.subscribe): the work button: a route to the
 * saved work place, handed on to the sheet's routeToWork.
 */
public final class WorkClickListener implements View.OnClickListener {
    public final QuickAccessBottomSheet sheet;

    public WorkClickListener(QuickAccessBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.routeToWork();
    }
}
