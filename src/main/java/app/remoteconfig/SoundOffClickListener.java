package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;

/**
 * Written from its caller (NavSettingsSheet.refreshSettings), the counterpart of
 * SettingsSheetClickListener's sound on: mutes the host when it is not muted, then refreshes the
 * sheet to show the new state.
 */
public final class SoundOffClickListener implements View.OnClickListener {
    public final NavSettingsSheet sheet;

    public SoundOffClickListener(NavSettingsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        NavSettingsSheet.Host host = sheet.host;
        if (host != null && !host.isSettingsMuted()) {
            host.onSettingsMuted(true);
        }
        sheet.refreshSettings();
    }
}
