/*
 * Compose content lambda that renders again with a captured visibility flag and content lambda. It
 * picks the render function by variant: 0 uses VisibilityComposables.render, and any other value
 * uses ReflectionUtil.render.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalInvoker2 implements Function2 {
  public final int variant;
  public final boolean visible;
  public final Function2 content;

  public ConditionalInvoker2(boolean z, Function2 suspendFunction2, int i, int i2) {
    this.variant = i2;
    this.visible = z;
    this.content = suspendFunction2;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    // The second argument must be an Integer and the first a Composer, otherwise the casts throw
    // ClassCastException.
    int parseInt = ((Integer) obj2).intValue();
    Unit unit = Unit.INSTANCE;
    Function2 suspendFunction2 = this.content;
    boolean z = this.visible;
    switch (this.variant) {
      case 0:
        // Both branches pass flags derived from the constant 1 rather than from the caller's
        // integer.
        int i = ComposeUtils.updateChangedFlags(1);
        Composer composer = (Composer) obj;
        boolean z2 = z;
        VisibilityComposables.render(z2, suspendFunction2, composer, i);
        break;
      default:
        int i2 = ComposeUtils.updateChangedFlags(1);
        Composer composer2 = (Composer) obj;
        boolean z3 = z;
        ReflectionUtil.render(z3, suspendFunction2, composer2, i2);
        break;
    }
    return unit;
  }
}
