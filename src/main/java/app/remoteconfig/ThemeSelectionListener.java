/*
 * Applies a theme picked from the quick-access sheet. It ignores a choice equal to the stored
 * theme; otherwise it sets the day/night button icon, stores the new theme, logs an analytics
 * event naming the choice, and recreates the activity. Dismissing the picker does nothing.
 */
package app.remoteconfig;

import android.app.Activity;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;
import com.ne.services.android.navigation.testapp.demo.ThemeSelectionBottomSheetListener;

public final class ThemeSelectionListener implements ThemeSelectionBottomSheetListener {
    public final QuickAccessBottomSheet sheet;

    public ThemeSelectionListener(QuickAccessBottomSheet quickAccessBottomSheet) {
        this.sheet = quickAccessBottomSheet;
    }

    @Override
    public final void onThemeSelected(int i) {
        QuickAccessBottomSheet quickAccessBottomSheet = this.sheet;
        // Returning early avoids storing, logging and recreating the activity when the choice
        // matches the stored theme.
        if (Utils.getTheme(quickAccessBottomSheet.getContext()) == i) {
            return;
        }
        // Themes 2 and 4 get the moon icon, and 3 and every other value get the sun icon; any
        // value other than 2, 3 or 4 is stored as 1, so for example 7 becomes theme 1.
        if (i == 2) {
            quickAccessBottomSheet.dayNightButton.setImageResource(R.drawable.ic_halfmoon);
            Utils.setTheme(quickAccessBottomSheet.getContext(), 2);
            QuickAccessBottomSheet.logUserActivity(AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT quickAccess", "CT quickAccess to night"));
        } else if (i == 4) {
            quickAccessBottomSheet.dayNightButton.setImageResource(R.drawable.ic_halfmoon);
            Utils.setTheme(quickAccessBottomSheet.getContext(), 4);
            QuickAccessBottomSheet.logUserActivity(AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT quickAccess", "CT quickAccess to night two"));
        } else if (i == 3) {
            quickAccessBottomSheet.dayNightButton.setImageResource(R.drawable.ic_wb_sunny_black_24dp);
            Utils.setTheme(quickAccessBottomSheet.getContext(), 3);
            QuickAccessBottomSheet.logUserActivity(AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT quickAccess", "CT quickAccess to day two"));
        } else {
            quickAccessBottomSheet.dayNightButton.setImageResource(R.drawable.ic_wb_sunny_black_24dp);
            Utils.setTheme(quickAccessBottomSheet.getContext(), 1);
            QuickAccessBottomSheet.logUserActivity(AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT quickAccess", "CT quickAccess to day"));
        }
        ((Activity) quickAccessBottomSheet.getContext()).recreate();
    }

    @Override
    public final void onThemeSelectionDismissed() {
    }
}
