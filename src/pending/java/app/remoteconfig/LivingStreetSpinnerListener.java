/*
 * When a spinner item is selected, the matching string from values is stored as the living street
 * preference, logged as an analytics event, and the selected view is restyled with the theme text
 * colour and a 14 size.
 */
package app.remoteconfig;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.RouteSettingActivity;

public final class LivingStreetSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final String[] values;
    public final RouteSettingActivity activity;

    public LivingStreetSpinnerListener(RouteSettingActivity activity, String[] values) {
        this.values = values;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position indexes values directly, so the array must follow the adapter's item order; a
        // position past its end throws ArrayIndexOutOfBoundsException.
        String strValues = this.values[position];
        Utils.setLivingStreetPreference(this.activity, strValues);
        RouteSettingActivity.logUserActivity(AnalyticsConstants.getAnalyticsBundle("Living Street Preference(LSP)", "LSP RouteSettingActivity", "LSP RouteSettingActivity " + this.values[position]));
        // The view may be null. The cast requires the adapter's selected views to be TextViews.
        if (view != null) {
            ((TextView) view).setTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, this.activity));
            ((TextView) view).setTextSize(14.0f);
        }
    }

    /**
     * Clearing the selection leaves the stored preference unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
