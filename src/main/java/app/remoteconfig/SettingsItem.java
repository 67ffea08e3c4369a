/*
 * A CategoryBase entry whose shared SETTINGS instance takes its title from the settings string and
 * its icon from IconKind.SETTINGS, with no accent and no highlight.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

public final class SettingsItem extends CategoryBase {
   public static final SettingsItem SETTINGS = new SettingsItem(R.string.settings, IconKind.SETTINGS, null, false);

   public SettingsItem(int titleRes, int iconRes, AccentColor accent, boolean highlighted) {
      super(titleRes, iconRes, accent, highlighted);
   }
}
