/*
 * Spinner selection listener on the route settings screen. It stores the chosen distance unit,
 * logs an analytics event naming that unit, and restyles the selected row's text to match the
 * current theme.
 */
package app.remoteconfig;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.RouteSettingActivity;

public final class DistanceUnitSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RouteSettingActivity activity;
    public final String[] units;

    public DistanceUnitSelectedListener(RouteSettingActivity routeSettingActivity, String[] units) {
        this.units = units;
        this.activity = routeSettingActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        RouteSettingActivity routeSettingActivity = this.activity;
        // position indexes the units array given at construction, so that array must line up with
        // the adapter's entries; e.g. position 1 stores units[1].
        Utils.setDistanceUnit(routeSettingActivity, this.units[position]);
        RouteSettingActivity.logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Distance Unit(DU)", "DU RouteSettingActivity", "DU RouteSettingActivity " + this.units[position]));
        // The selected view can be null; when present it is cast to TextView and gets the theme's
        // text color at 14 sp.
        if (view != null) {
            TextView textView = (TextView) view;
            textView.setTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, routeSettingActivity));
            textView.setTextSize(14.0f);
        }
    }

    /**
     * Nothing happens when the selection is cleared, so the last stored unit stays in effect.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
