/*
 * One Function1 class serves many unrelated callbacks. kind, fixed at construction, selects a
 * branch, and first and second hold that branch's captured objects, which are cast on each call to
 * the types the branch expects. Several branches are teardown steps that close connections or
 * unregister callbacks and listeners. Others are key handlers that read a KeyInput and return
 * whether the key was consumed. Many are index adapters that fetch a list element for a content
 * function, and a few build objects. Any kind other than 0 to 28 reaches the default branch.
 */
package app.remoteconfig;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.work.impl.WorkerStoppedException;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MultiCaseCallback implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * Nothing checks that kind fits the classes of first and second; a mismatch only surfaces as
   * ClassCastException when invoke runs.
   */
  public MultiCaseCallback(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(final Object arg) {
    switch (this.kind) {
      case 0: {
        ConnectionRegistry registry = (ConnectionRegistry) this.first;
        // Setting closed, closing each connection and clearing the list all happen under
        // registry.lock, so any code taking that lock sees them as one step.
        synchronized (registry.lock) {
          registry.closed = true;
          WeakRefList connections = registry.connections;
          Object[] items = connections.items;
          // Iterates up to the list's size, not the array length, so only counted entries are
          // visited.
          int count = connections.size;
          for (int i = 0; i < count; i++) {
            ConnectionHolder holder = (ConnectionHolder) ((WeakRef) items[i]).get();
            // Holders already garbage collected return null from get() and are skipped, as are
            // holders with no open connection.
            if (holder != null) {
              DatabaseConnection connection = holder.connection;
              if (connection != null) {
                connection.closeConnection();
                // Nulling the field after closing keeps this holder from closing the same
                // connection a second time.
                holder.connection = null;
              }
            }
          }
          registry.connections.clear();
        }
        // Runs after the registry lock is released: pending is reset to null and signalAll wakes
        // every waiter on the state.
        ConnectionState state = ((ConnectionOwner) this.second).state;
        state.pending.set(null);
        state.waiters.signalAll();
        return Unit.INSTANCE;
      }
      case 1: {
        FrameCallbackRegistry registry = (FrameCallbackRegistry) this.first;
        PendingFrameCallback callback = (PendingFrameCallback) this.second;
        // Removes the callback under the registry lock and returns Unit whether or not it was
        // registered.
        synchronized (registry.lock) {
          registry.callbacks.remove(callback);
        }
        return Unit.INSTANCE;
      }
      case 2:
        ((Choreographer) ((ChoreographerHolder) this.first).choreographer)
            .removeFrameCallback((PendingFrameCallback) this.second);
        return Unit.INSTANCE;
      case 3: {
        KeyEvent keyEvent = ((KeyInput) arg).nativeEvent;
        // Returns false for every key event except the one that clears the selection, telling the
        // caller whether the key was consumed.
        boolean handled = false;
        // Back key released while a selection is shown clears it.
        if (((TextInputState) this.first).getHandleState() == HandleState.Selection
            && keyEvent.getKeyCode() == 4 && KeyEvents.getType(keyEvent) == 1) {
          ((SelectionManager) this.second).deselect(null);
          handled = true;
        }
        return handled;
      }
      case 4: {
        // Index adapter: arg is the item index, and the index plus the list element at it are
        // passed to the content function. For example, arg 2 passes 2 and the third element. An
        // index outside the list throws from get. Cases 5, 8, 12, 14, 15, 17, 18, 22 and 24 do the
        // same.
        int index = ((Number) arg).intValue();
        return ((IndexedItemContent) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 5: {
        int index = ((Number) arg).intValue();
        return ((IndexedItemContent) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 6: {
        IdSet invalid = (IdSet) arg;
        long id;
        synchronized (SnapshotIds.LOCK) {
          // The shared counter is post-incremented under SnapshotIds.LOCK, so calls here never
          // share an id. For example, if nextId is 7, this snapshot gets 7 and the next one gets
          // 8.
          id = SnapshotIds.nextId++;
        }
        Function1 firstObserver = (Function1) this.first;
        Function1 secondObserver = (Function1) this.second;
        // The invalid-id set and both captured observer functions go to the new snapshot as they
        // are.
        return new ChildSnapshot(id, invalid, firstObserver, secondObserver);
      }
      case 7: {
        ListenerRegistry registry = (ListenerRegistry) this.first;
        Object lock = registry.lock;
        RegisteredListener listener = (RegisteredListener) this.second;
        // Removal happens under the registry lock; removing a listener that is not present leaves
        // the list unchanged.
        synchronized (lock) {
          ((ArrayList) registry.listeners).remove(listener);
        }
        return Unit.INSTANCE;
      }
      case 8: {
        int index = ((Number) arg).intValue();
        return ((IndexedItemFactory) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 9: {
        int index = ((Number) arg).intValue();
        // Item-only adapter: the element at arg is passed without its index. Cases 11, 13, 19 to
        // 21, 23 and 25 to 27 do the same.
        return ((ItemFactory) this.first).invoke(((ArrayList) this.second).get(index));
      }
      case 10: {
        KeyEvent keyEvent = ((KeyInput) arg).nativeEvent;
        FocusHandler handler = (FocusHandler) this.first;
        Boolean result;
        // Only a type 1 event that maps to DISMISS while the handler is active is consumed. The
        // dismissal work runs in a coroutine launched on the captured scope, so true is returned
        // before that work finishes.
        if (handler.isActive() && KeyEvents.getType(keyEvent) == 1
            && KeyCodes.isSame(KeyMapping.fromNativeCode(keyEvent.getKeyCode()), KeyCodes.DISMISS)) {
          TaskLauncher.launch((CoroutineScope) this.second, null, null, new SuspendTask(handler, null, 5), 3);
          result = Boolean.TRUE;
        } else {
          result = Boolean.FALSE;
        }
        return result;
      }
      case 11: {
        int index = ((Number) arg).intValue();
        return ((MiscFunctions) this.first).invoke(((List) this.second).get(index));
      }
      case 12: {
        int index = ((Number) arg).intValue();
        return ((IndexedItemFactory) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 13: {
        int index = ((Number) arg).intValue();
        return ((ItemMapper) this.first).invoke(((List) this.second).get(index));
      }
      case 14: {
        int index = ((Number) arg).intValue();
        return ((IndexedItemFactory) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 15: {
        int index = ((Number) arg).intValue();
        return ((IndexedItemFactory) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 16: {
        KeyEvent keyEvent = ((KeyInput) arg).nativeEvent;
        FocusControl focusControl = (FocusControl) this.first;
        boolean handled = false;
        // getDevice() may return null, so the device check comes first and a null device leaves
        // the key unhandled.
        InputDevice device = keyEvent.getDevice();
        // Directional keys from a D-pad capable, non-keyboard device move focus.
        if (device != null && device.supportsSource(513)
            && (!device.isVirtual() || keyEvent.getSource() == 33554433)
            && KeyEvents.getType(keyEvent) == 2 && keyEvent.getSource() != 257) {
          // Each of the four directional codes maps to one moveFocus direction. handled takes
          // moveFocus's result, so a move that fails leaves the key unconsumed.
          if (UiUtils.isKey(19, keyEvent)) {
            handled = ((FocusControlImpl) focusControl).moveFocus(5, true);
          } else if (UiUtils.isKey(20, keyEvent)) {
            handled = ((FocusControlImpl) focusControl).moveFocus(6, true);
          } else if (UiUtils.isKey(21, keyEvent)) {
            handled = ((FocusControlImpl) focusControl).moveFocus(3, true);
          } else if (UiUtils.isKey(22, keyEvent)) {
            handled = ((FocusControlImpl) focusControl).moveFocus(4, true);
          } else if (UiUtils.isKey(23, keyEvent)) {
            // The remaining key shows the input controller when one exists, and counts as handled
            // even when there is none.
            InputController controller = ((TextInputState) this.second).inputController;
            if (controller != null) {
              ((InputControllerImpl) controller).show();
            }
            handled = true;
          }
        }
        return handled;
      }
      case 17: {
        int index = ((Number) arg).intValue();
        return ((IndexedRowContent) this.first).invoke(index, ((ArrayList) this.second).get(index));
      }
      case 18: {
        int index = ((Number) arg).intValue();
        return ((IndexedCellContent) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 19: {
        int index = ((Number) arg).intValue();
        return ((ItemContent) this.first).invoke(((List) this.second).get(index));
      }
      case 20: {
        int index = ((Number) arg).intValue();
        return ((ItemContent) this.first).invoke(((List) this.second).get(index));
      }
      case 21: {
        int index = ((Number) arg).intValue();
        return ((ItemContent) this.first).invoke(((ArrayList) this.second).get(index));
      }
      case 22: {
        int index = ((Number) arg).intValue();
        return ((IndexedEntryContent) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 23: {
        int index = ((Number) arg).intValue();
        return ((ItemContent) this.first).invoke(((List) this.second).get(index));
      }
      case 24: {
        int index = ((Number) arg).intValue();
        return ((IndexedBlockContent) this.first).invoke(index, ((List) this.second).get(index));
      }
      case 25: {
        int index = ((Number) arg).intValue();
        return ((ItemContent) this.first).invoke(((List) this.second).get(index));
      }
      case 26: {
        int index = ((Number) arg).intValue();
        return ((ItemContent) this.first).invoke(((List) this.second).get(index));
      }
      case 27: {
        int index = ((Number) arg).intValue();
        return ((ItemBinder) this.first).invoke(((List) this.second).get(index));
      }
      case 28: {
        // stop receives the reason only for a WorkerStoppedException, while cancel(false) runs for
        // every throwable passed in.
        Throwable error = (Throwable) arg;
        if (error instanceof WorkerStoppedException) {
          ((StoppableWork) this.first).stop(((WorkerStoppedException) error).getReason());
        }
        ((CancellableTask) this.second).cancel(false);
        return Unit.INSTANCE;
      }
      default: {
        // Adds to the scope one entry per element of section.items, using a KeyLambda over the
        // same list for keys and a ComposableLambda-wrapped ItemRowLambda that renders each
        // element with the captured content function.
        ItemListScope scope = (ItemListScope) arg;
        ItemSection section = (ItemSection) this.first;
        ArrayList items = section.items;
        // The size is read once here, while the key and row lambdas keep a reference to the list
        // itself.
        int size = items.size();
        KeyLambda key = new KeyLambda(6, items);
        Function1 content = (Function1) this.second;
        ItemRowLambda row = new ItemRowLambda(items, content, section, 2);
        ComposableLambda lambda = new ComposableLambda(row, true, 2039820996);
        ((ItemListScopeImpl) scope).items(size, null, key, lambda);
        return Unit.INSTANCE;
      }
    }
  }
}
