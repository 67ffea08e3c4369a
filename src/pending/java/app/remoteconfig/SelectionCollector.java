package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collects selection events, keeps a stack of open items and animates the sheet toward the top
 * item.
 */
public final class SelectionCollector implements FlowCollector {
  public final BooleanHolder owner;
  public final MapController host;
  public final ArrayList<Event> pendingItems;
  public final Ref.ObjectRef lastItem;
  public final CoroutineScope scope;

  public SelectionCollector(
      BooleanHolder owner, MapController host, ArrayList<Event> pendingItems, Ref.ObjectRef lastItem, CoroutineScope scope) {
    this.owner = owner;
    this.host = host;
    this.pendingItems = pendingItems;
    this.lastItem = lastItem;
    this.scope = scope;
  }

  @Override
  public final Object emit(Object value, Continuation completion) {
    Event request = (Event) value;
    MapController host = this.host;
    // Screen callbacks are forwarded in addition to the stack handling below, not instead of it.
    if (request instanceof ScreenCallback) {
      if (host.pendingScreen) {
        host.handleScreen((ScreenCallback) request);
      } else {
        host.eventSink.accept(request);
      }
    }
    Unit unit = Unit.INSTANCE;
    ArrayList<Event> pendingItems = this.pendingItems;
    BooleanHolder owner = this.owner;
    if (request instanceof DefaultOptions) {
      pendingItems.add(request);
    } else if (request instanceof ServiceAdapter) {
      pendingItems.remove(((ServiceAdapter) request).delegate);
    } else if (request instanceof ItemAdded) {
      pendingItems.add(request);
      owner.enabled = true;
    } else if (request instanceof Wrapper) {
      // After a removal, owner.enabled is cleared only when no ItemAdded is left in the list.
      pendingItems.remove(((Wrapper) request).delegate);
      int index = 0;
      int size = pendingItems.size();
      while (true) {
        if (index >= size) {
          owner.enabled = false;
          break;
        }
        Event it = (Event) pendingItems.get(index);
        if ((it instanceof ItemAdded)) {
          break;
        }
        index++;
      }
    } else if (request instanceof DefaultMarker) {
      pendingItems.add(request);
    } else if (request instanceof MarkerRemoved) {
      pendingItems.remove(((MarkerRemoved) request).marker);
    } else if (request instanceof SourceHolder) {
      pendingItems.remove(((SourceHolder) request).source);
    } else {
      // Event types not listed here leave the stack and the animation untouched.
      return unit;
    }
    // The last item in the list is the one shown.
    Event target = (Event) ListUtils.lastOrNull(pendingItems);
    MapState snapshot = host.snapshot(false);
    Ref.ObjectRef errorHolder = this.lastItem;
    // Animation only runs when the top item changes, and lastItem is then updated to match.
    if (!(ObjectEquality.equal(errorHolder.element, target))) {
      CoroutineScope launchScope = this.scope;
      if (target != null) {
        // Target fraction depends on item type and sheet state. For example an options item on a
        // collapsed sheet goes to 0.08. Otherwise it stays 0.
        float sheetHalf = 0.0F;
        if (target instanceof DefaultOptions) {
          if ((snapshot.sheet instanceof CollapsedSheet)) {
            sheetHalf = 0.08F;
          }
        } else if (target instanceof ItemAdded) {
          if ((snapshot.panel instanceof ExpandedSheet)) {
            sheetHalf = 0.1F;
          }
        } else if (target instanceof DefaultMarker) {
          if ((snapshot.overlay instanceof ClosedSheet)) {
            sheetHalf = 0.16F;
          }
        }
        TweenConfig animSpec = SpecDefaults.defaultSpec;
        // ItemAdded and DefaultMarker use a 45 ms tween. Options use the default spec.
        if (!(target instanceof DefaultOptions)) {
          if (!(target instanceof ItemAdded)) {
            if ((target instanceof DefaultMarker)) {
              animSpec = new TweenConfig(45, EasingCurves.standard, 2);
            }
          } else {
            animSpec = new TweenConfig(45, EasingCurves.standard, 2);
          }
        }
        CoroutineBuilders.launch(launchScope, null, null, new FloatStateContinuation(host, sheetHalf, animSpec, null, 4), 3);
      } else {
        Event dismissed = (Event) errorHolder.element;
        TweenConfig animSpec2 = SpecDefaults.defaultSpec;
        // Dismissal uses a 150 ms tween only when the item leaving was a marker.
        if (!(dismissed instanceof DefaultOptions)) {
          if (!(dismissed instanceof ItemAdded)) {
            if ((dismissed instanceof DefaultMarker)) {
              animSpec2 = new TweenConfig(150, EasingCurves.standard, 2);
            }
          }
        }
        CoroutineBuilders.launch(launchScope, null, null, new NavigationContinuation(host, animSpec2, null, 28), 3);
      }
      // ScrollHost requests also start a refresh, but only when the top item changed.
      if ((request instanceof ScrollHost)) {
        CoroutineBuilders.launch(launchScope, null, null, new RefreshContinuation(host, null, 23), 3);
      }
      errorHolder.element = target;
    }
    return unit;
  }
}
