/*
 * Fans a boolean change out to every callback registered in the owner's callback set.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements BooleanCallback {
  public final CallbackGroup owner;

  public ListenerBroadcaster(CallbackGroup owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(boolean value) {
    RouteTypes.checkThread();
    ArrayList listeners;
    CallbackGroup owner = this.owner;
    synchronized (owner) {
      // The set is copied under the owner's lock and the callbacks run outside that lock, so a
      // callback can change the set without disturbing this loop.
      listeners = new ArrayList((HashSet) owner.callbacks);
    }
    int i = 0;
    for (int listenersSize = listeners.size(); i < listenersSize; i++) {
      ((BooleanCallback) listeners.get(i)).onChanged(value);
    }
  }
}
