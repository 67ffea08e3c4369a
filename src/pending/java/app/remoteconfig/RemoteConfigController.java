/*
 * Holds a Context and three component providers together with state shared across threads. That
 * state is a volatile int starting at 0, a copy-on-write listener list, a lock object and a
 * volatile pending task that starts as null.
 */
package app.remoteconfig;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteConfigController {
  public final Context context;
  public final ComponentProvider fetcher;
  public final ComponentProvider activator;
  public final ComponentProvider store;
  public volatile int state = 0;
  /**
   * Copy-on-write, so listeners can be iterated while others are being added or removed.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public final Object lock = new Object();
  public volatile ConfigTask pendingTask = null;

  public RemoteConfigController(Context context, ComponentProvider fetcher, ComponentProvider activator, ComponentProvider store) {
    this.context = context;
    this.fetcher = fetcher;
    this.activator = activator;
    this.store = store;
  }
}
