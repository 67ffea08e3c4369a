/*
 * Saves one map or driving toggle to its preference and then tells the host, if it is still
 * attached. The preference is written even after the sheet has been dismissed.
 */
package com.gartelor.services.android.navigation.ui.v5.settings;

import android.content.Context;

import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

/** Routes each map/driving toggle to its preference + host callback. */
public final class SettingToggleListener implements NavSettingsSheet.OnToggle {
  /**
   * 0 is 3D buildings, 1 is the speedometer, and any other value falls through to speed limits.
   */
  public final int kind;
  public final NavSettingsSheet sheet;
  public final Context context;

  public SettingToggleListener(NavSettingsSheet sheet, Context context, int kind) {
    this.kind = kind;
    this.sheet = sheet;
    this.context = context;
  }

  @Override
  public final void onToggle(boolean isOn) {
    switch (kind) {
      case 0 -> {
        NavigationUIUtils.set3dBuildingsShown(context, isOn);
        NavSettingsSheet.Host host = sheet.host;
        if (host != null) host.onSettings3dBuildings(isOn);
      }
      case 1 -> {
        NavigationUIUtils.setSpeedometerShown(context, isOn);
        NavSettingsSheet.Host host = sheet.host;
        if (host != null) host.onSettingsSpeedParts();
      }
      default -> {
        NavigationUIUtils.setSpeedLimitShown(context, isOn);
        NavSettingsSheet.Host host = sheet.host;
        if (host != null) host.onSettingsSpeedParts();
      }
    }
  }
}
