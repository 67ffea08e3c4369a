package app.remoteconfig;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.RouteSettingActivity;

/**
 * Spinner listener for the toll option spinner of {@link RouteSettingActivity}.
 * On each selection, in order:
 *
 * <ol>
 *   <li>Save the newly chosen toll option via Utils.setTollPreference.</li>
 *   <li>Log the choice through RouteSettingActivity.logUserActivity /
 *       AnalyticsConstants.getAnalyticsBundle, including
 *       the chosen label in the message.</li>
 *   <li>Style and resize the currently-selected text view so the spinner reads
 *       correctly on the current theme.</li>
 * </ol>
 */
public final class TollSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * The array index must match the spinner's item positions; a position past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] tollOptions;
    public final RouteSettingActivity activity;

    public TollSpinnerListener(RouteSettingActivity activity, String[] tollOptions) {
        this.tollOptions = tollOptions;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int spinnerPosition, long spinnerId) {
        String[] strArr;
        int i = spinnerPosition;
        strArr = tollOptions;
        // The preference is saved before logging, so the saved choice does not depend on the
        // analytics call.
        Utils.setTollPreference(activity, strArr[i]);
        RouteSettingActivity.logUserActivity(AnalyticsConstants.getAnalyticsBundle("Toll Preference(TP)", "TP RouteSettingActivity", "TP RouteSettingActivity " + strArr[i]));
        // view can be null, for example when the selection is set before the item view exists;
        // styling is skipped in that case.
        if (view != null) {
            TextView textView = (TextView) view;
            textView.setTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, activity));
            // 14.0f is passed to setTextSize without a unit, so it is read as sp.
            textView.setTextSize(14.0f);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
