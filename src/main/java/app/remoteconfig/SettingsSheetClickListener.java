/*
 * On a click, unmutes the sheet's host if the host reports muted settings and then refreshes the
 * sheet; with no host the unmute is skipped, but the refresh still runs.
 */
package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;

public final class SettingsSheetClickListener implements View.OnClickListener {

    public final NavSettingsSheet sheet;

    public SettingsSheetClickListener(NavSettingsSheet navigationSettingsBottomSheet) {
        sheet = navigationSettingsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        final NavSettingsSheet.Host host = sheet.host;
        if (host != null && host.isSettingsMuted()) {
            sheet.host.onSettingsMuted(false);
        }
        sheet.refreshSettings();
    }
}
