package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

/**
 * Written from its caller (QuickAccessBottomSheet.subscribe): the home button: a route to the
 * saved home place, handed on to the sheet's routeToHome.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final QuickAccessBottomSheet sheet;

    public HomeClickListener(QuickAccessBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.routeToHome();
    }
}
