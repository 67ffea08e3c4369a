package app.remoteconfig;

import androidx.car.app.model.Toggle;

import com.belrarix.auto.common.SettingsChooseOptionScreen;

/**
 * A {@link Toggle.OnCheckedChangeListener} that forwards switch state changes to the handler
 * methods on {@link SettingsChooseOptionScreen}, passing the associated key.
 */
public final class ToggleCheckListener implements Toggle.OnCheckedChangeListener {
  public final SettingsChooseOptionScreen screen;
  public final String key;
  public final int kind;

  public ToggleCheckListener(SettingsChooseOptionScreen screen, String key, int kind) {
    this.kind = kind;
    this.screen = screen;
    this.key = key;
  }

  @Override
  public final void onCheckedChange(boolean isChecked) {
    // Kind 0 routes to the continuing-road handler; every other kind routes to the junction-view
    // handler.
    switch (this.kind) {
      case 0:
        SettingsChooseOptionScreen.onContinuingRoadToggled(this.screen, this.key, isChecked);
        break;
      default:
        SettingsChooseOptionScreen.onJunctionViewToggled(this.screen, this.key, isChecked);
        break;
    }
  }
}
