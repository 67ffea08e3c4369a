/*
 * Click handler for one avatar choice. It hands the choice's id to the settings sheet's avatar
 * provider and then rebuilds the sheet's avatar list.
 */
package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.settings.NavAvatarChoices;
import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;

public final class AvatarChoiceClickListener implements View.OnClickListener {
    public final NavAvatarChoices.Choice choice;
    public final NavSettingsSheet sheet;

    public AvatarChoiceClickListener(NavSettingsSheet navSettingsSheet, NavAvatarChoices.Choice choice) {
        this.sheet = navSettingsSheet;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        NavSettingsSheet navSettingsSheet = this.sheet;
        // Does nothing when the sheet has no provider or getActivity returns null, because
        // onChoose needs both.
        if (navSettingsSheet.avatarProvider == null || navSettingsSheet.getActivity() == null) {
            return;
        }
        navSettingsSheet.avatarProvider.onChoose(navSettingsSheet.getActivity(), this.choice.id);
        // Rebuilds the list only after onChoose, so it shows the state left by the choice just
        // made.
        navSettingsSheet.populateAvatars();
    }
}
