/*
 * Compose content function bound to one RouteElementInstructionsDisplay. Each invoke casts the
 * first argument to a Composer and renders the stored display through
 * RouteInstructionsComposables.RenderInstructionItem. It passes changed flags computed by
 * RecomposeScopeImplKt.updateChangedFlags(1) and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteInstructionsContent implements Function2 {
  public final int mode;
  public final RouteElementInstructionsDisplay display;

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
      default:
        RouteInstructionsComposables.RenderInstructionItem(display, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
  }
}
