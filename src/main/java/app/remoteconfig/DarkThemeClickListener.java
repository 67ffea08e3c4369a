package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;

/**
 * Written from its caller (NavSettingsSheet.refreshSettings, beside SettingsSheetClickListener2's
 * auto theme): the dark theme button selects the night theme (2).
 */
public final class DarkThemeClickListener implements View.OnClickListener {
    public final NavSettingsSheet sheet;

    public DarkThemeClickListener(NavSettingsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.onThemeSelected(2);
    }
}
