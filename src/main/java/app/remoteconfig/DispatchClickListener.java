package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import androidx.car.app.model.OnClickListener;


// Click listener whose action is selected by kind: the click action of the car screen's row or button
// that it is handed to (0 the about links, 1 the debug options, 2 the map set-up's buttons, 3 the search's
// section rows, 4 the settings rows, 5 and 6 the zoom out and in buttons).
public final class DispatchClickListener implements OnClickListener {
  /**
   * Selects the branch in onClick; 0 through 5 name specific actions and every other value,
   * including negatives, runs the zoom-in action.
   */
  public final int kind;
  public final Function0 target;

  /**
   * Each branch hands the same target to one static action and returns, so exactly one action runs
   * per click.
   */
  @Override
  public final void onClick() {
    int kind = this.kind;
    Function0 target = this.target;
    switch (kind) {
      case 0:
        target.invoke();
        return;
      case 1:
        target.invoke();
        return;
      case 2:
        target.invoke();
        return;
      case 3:
        target.invoke();
        return;
      case 4:
        target.invoke();
        return;
      case 5:
        target.invoke();
        return;
      default:
        target.invoke();
        return;
    }
  }

  public DispatchClickListener(int kind, Function0 target) {
    this.kind = kind;
    this.target = target;
  }
}
