/*
 * Ad-load callback tied to a QuickAccessBottomSheet: when the loaded action targets EXIT_SETTINGS,
 * it opens SettingsActivity using the sheet's context, and every other target is ignored.
 */
package app.remoteconfig;

import android.content.Intent;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

public final class ExitSettingsListener implements VMAdsHelper.LoadActionListener {

    public final QuickAccessBottomSheet sheet;

    public ExitSettingsListener(QuickAccessBottomSheet quickAccessBottomSheet) {
        this.sheet = quickAccessBottomSheet;
    }

    @Override
    public final void onActionLoad(boolean z, VMAdsHelper.ActivityToOpen activityToOpen) {
        // The boolean argument is not read; only the requested activity decides whether anything
        // starts.
        if (activityToOpen == VMAdsHelper.ActivityToOpen.EXIT_SETTINGS) {
            QuickAccessBottomSheet quickAccessBottomSheet = this.sheet;
            // The sheet's context both builds the explicit Intent and starts it, so the sheet must
            // still be attached to a context at callback time.
            quickAccessBottomSheet.getContext().startActivity(new Intent(quickAccessBottomSheet.getContext(), (Class<?>) SettingsActivity.class));
        }
    }
}
