/*
 * Process-wide atomic holder for the current config state; it starts at ConfigState.INITIAL.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalConfigHolder {
  public static final AtomicReference config = new AtomicReference(ConfigState.INITIAL);
}
