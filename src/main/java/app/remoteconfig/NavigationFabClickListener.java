package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;

/**
 * Written from its caller (RouteInfoBottomSheet's navigation button): starts navigation at once
 * when the user chose not to see the warning again, else shows the warning first (whose OK starts
 * it).
 */
public final class NavigationFabClickListener implements View.OnClickListener {
    public final RouteInfoBottomSheet sheet;

    public NavigationFabClickListener(RouteInfoBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        if (sheet.getDontShowMeAgain()) {
            sheet.startNavigation();
        } else {
            sheet.warningAlertDialog();
        }
    }
}
