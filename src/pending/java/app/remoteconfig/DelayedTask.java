/*
 * Runnable that carries a long value and one of three targets, chosen by constructor and tagged in
 * kind. run delivers the value to that target. Kind 0 applies a MapController's pending update,
 * kind 1 calls a DelayHandler, and kind 2 calls the delay handler of an owner's component and then
 * clears the owner's pendingTask.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;

import java.util.Objects;

public final class DelayedTask implements Runnable {
  public final int kind;
  public final long value;
  public final Object target;

  public DelayedTask(DelayHandler delayHandler, long value) {
    this.kind = 1;
    this.value = value;
    // Null is rejected here at construction rather than when run executes; the MapController
    // constructor has no such check.
    Objects.requireNonNull(delayHandler);
    target = delayHandler;
  }

  public DelayedTask(ScheduledTaskOwner owner, long value) {
    kind = 2;
    this.value = value;
    Objects.requireNonNull(owner);
    target = owner;
  }

  public DelayedTask(MapController mapController, long value) {
    kind = 0;
    this.value = value;
    target = mapController;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        MapController controller = (MapController) target;
        MapController.applyDelayedUpdate(controller, controller.pendingUpdate, value);
        return;
      }
      case 1:
        ((DelayHandler) target).handleDelay(value);
        return;
      default: {
        ScheduledTaskOwner owner = (ScheduledTaskOwner) target;
        // Reaches the handler through the owner's component at run time and calls
        // ensureInitialized on it before handleScheduled.
        DelayHandler delayHandler = ((ComponentHolder) owner.component).delayHandler;
        ComponentHolder.ensureInitialized(delayHandler);
        delayHandler.handleScheduled(value);
        // Cleared only after handleScheduled returns, so pendingTask stays set if the handler
        // throws.
        owner.pendingTask = null;
        return;
      }
    }
  }
}
