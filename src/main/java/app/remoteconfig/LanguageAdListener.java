/*
 * Listens for the result of an ad-load action and, when that action targets language selection,
 * opens the language selection screen using the context of the quick-access bottom sheet it was
 * built with.
 */
package app.remoteconfig;

import android.content.Intent;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;

public final class LanguageAdListener implements VMAdsHelper.LoadActionListener {
    public final QuickAccessBottomSheet sheet;

    public LanguageAdListener(QuickAccessBottomSheet quickAccessBottomSheet) {
        this.sheet = quickAccessBottomSheet;
    }

    @Override // com.ne.services.android.navigation.testapp.Helper.VMAdsHelper.LoadActionListener
    public final void onActionLoad(boolean z, VMAdsHelper.ActivityToOpen activityToOpen) {
        // The boolean flag is ignored. Only the LANGUAGE_SELECTION target starts an activity; any
        // other target is dropped without effect.
        if (activityToOpen == VMAdsHelper.ActivityToOpen.LANGUAGE_SELECTION) {
            QuickAccessBottomSheet quickAccessBottomSheet = this.sheet;
            quickAccessBottomSheet.getContext().startActivity(new Intent(quickAccessBottomSheet.getContext(), LanguageSelectionActivity.class));
        }
    }
}
