/*
 * Click handler bound to one navigation settings sheet.
 */
package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;

public final class SettingsSheetClickListener2 implements View.OnClickListener {
    public final NavSettingsSheet mSheet;

    public SettingsSheetClickListener2(NavSettingsSheet sheet) {
        this.mSheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Ignores which view was clicked; every click selects theme 0 on the stored sheet.
        this.mSheet.onThemeSelected(0);
    }
}
