package app.remoteconfig;

import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.AboutUsScreenKt;
import com.belrarix.auto.common.DebugModeScreen;
import com.belrarix.auto.common.SearchScreen;
import com.belrarix.auto.common.SettingsScreen;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;
import com.belrarix.auto.common.util.UiHelpers;

// Click listener whose action is selected by kind.
public final class DispatchClickListener implements OnClickListener {
  /**
   * Selects the branch in onClick; 0 through 5 name specific actions and every other value,
   * including negatives, runs the zoom-in action.
   */
  public final int kind;
  public final ComposableContent target;

  /**
   * Each branch hands the same target to one static action and returns, so exactly one action runs
   * per click.
   */
  @Override
  public final void onClick() {
    int kind = this.kind;
    ComposableContent target = this.target;
    switch (kind) {
      case 0:
        AboutUsScreenKt.runAction(target);
        return;
      case 1:
        DebugModeScreen.runOptionAction(target);
        return;
      case 2:
        MapBaseSetupScreen.runSetupAction(target);
        return;
      case 3:
        SearchScreen.invokeSectionAction(target);
        return;
      case 4:
        SettingsScreen.invokeClickAction(target);
        return;
      case 5:
        UiHelpers.onZoomOutClicked(target);
        return;
      default:
        UiHelpers.onZoomInClicked(target);
        return;
    }
  }

  public DispatchClickListener(int kind, ComposableContent target) {
    this.kind = kind;
    this.target = target;
  }
}
