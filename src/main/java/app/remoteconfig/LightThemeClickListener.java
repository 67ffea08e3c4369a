package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;

/**
 * Written from its caller (NavSettingsSheet.refreshSettings, beside SettingsSheetClickListener2's
 * auto theme): the light theme button selects the day theme (1).
 */
public final class LightThemeClickListener implements View.OnClickListener {
    public final NavSettingsSheet sheet;

    public LightThemeClickListener(NavSettingsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.onThemeSelected(1);
    }
}
