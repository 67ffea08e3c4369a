package app.remoteconfig;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.ne.services.android.navigation.testapp.demo.RouteFindingView;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (RouteFindingView.internetAndOfflineBundleAlertDialog): OK saves the
 * "don't show again" check box into the preference the dialog was started from.
 */
public final class DontShowAgainClickListener implements DialogInterface.OnClickListener {
    public final RouteFindingView routeView;
    public final CheckBox checkBox;

    public DontShowAgainClickListener(RouteFindingView routeView, CheckBox checkBox) {
        this.routeView = routeView;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Preferences.saveDontShowAgainInternetAndOfflineBundleRouteAlert(this.routeView.getContext(), this.checkBox.isChecked());
        dialog.dismiss();
    }
}
