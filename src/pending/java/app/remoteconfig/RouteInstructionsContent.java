package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteInstructionsContent implements Function2 {
  public final int mode;
  public final RouteElementInstructionsDisplay display;

  public RouteInstructionsContent(RouteElementInstructionsDisplay display) {
    this.mode = 0;
    this.display = display;
  }

  public RouteInstructionsContent(RouteElementInstructionsDisplay display, int flags) {
    this.mode = 1;
    this.display = display;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int mode = this.mode;
    Unit unit = Unit.INSTANCE;
    RouteElementInstructionsDisplay display = this.display;
    Composer composer = (Composer) composerArg;
    Integer changed = (Integer) changedArg;
    switch (mode) {
      case 0: {
        int intValue = changed;
        boolean render = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(render, intValue & 1)) {
          RemoteConfigUiKt.Frame(0.0F, 384,
              IntUtils.composableLambda(-1767212536, new PanelContentLambda(14, display), composerImpl),
              composerImpl, null);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default:
        RouteInstructionsComposables.RenderInstructionItem(display, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
  }
}
