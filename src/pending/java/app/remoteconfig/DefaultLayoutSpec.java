/*
 * Change operation that reads two arguments, an object from slot 0 and a Function2 from slot 1,
 * and passes both to the NodeApplier's apply. DEFAULT is one shared instance constructed with 0, 2
 * and 1.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;

public final class DefaultLayoutSpec extends ChangeOperation {

  /** Singleton instance. */
  public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(0, 2, 1);

  public DefaultLayoutSpec(final int mounts, final int width, final int height) {
    super(mounts, width, height);
  }

  @Override
  public final void apply(final OperationArgs elements, final NodeApplier set, final SlotTableWriter state,
      final RememberTracker map, final OperationErrorContext scale) {
    set.apply(elements.getObject(0), (Function2) elements.getObject(1));
  }
}
