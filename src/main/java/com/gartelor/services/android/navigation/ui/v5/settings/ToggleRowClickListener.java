/*
 * Handles a tap on a whole toggle row: it flips the row's switch, restyles the row's shared
 * background through the sheet, and then passes the new state to the row's OnToggle.
 */
package com.gartelor.services.android.navigation.ui.v5.settings;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/** A toggle row click flips its switch + restyles + notifies. */
public final class ToggleRowClickListener implements View.OnClickListener {
  public final NavSettingsSheet sheet;
  public final SwitchCompat switchView;
  public final View row;
  public final GradientDrawable background;
  public final NavSettingsSheet.OnToggle toggle;

  public ToggleRowClickListener(NavSettingsSheet sheet, SwitchCompat switchView, View row,
                         GradientDrawable background, NavSettingsSheet.OnToggle toggle) {
    this.sheet = sheet;
    this.switchView = switchView;
    this.row = row;
    this.background = background;
    this.toggle = toggle;
  }

  @Override
  public final void onClick(View v) {
    // The new state comes from the switch itself rather than a stored flag, so repeated taps
    // alternate correctly.
    boolean newState = !switchView.isChecked();
    switchView.setChecked(newState);
    sheet.styleToggle(row, background, newState);
    toggle.onToggle(newState);
  }
}
