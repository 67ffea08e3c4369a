package app.remoteconfig;

public final class ConditionalInvoker2 implements SuspendFunction2 {
  public final int variant;
  public final boolean visible;
  public final SuspendFunction2 content;

  public ConditionalInvoker2(boolean z, SuspendFunction2 suspendFunction2, int i, int i2) {
    this.variant = i2;
    this.visible = z;
    this.content = suspendFunction2;
  }

  @Override // app.remoteconfig.SuspendFunction2
  public final Object invoke(Object obj, Object obj2) {
    int parseInt = ((Integer) obj2).intValue();
    UnitValue unit = UnitValue.INSTANCE;
    SuspendFunction2 suspendFunction2 = this.content;
    boolean z = this.visible;
    switch (this.variant) {
      case 0:
        int i = ComposeUtils.updateChangedFlags(1);
        UiComposer composer = (UiComposer) obj;
        boolean z2 = z;
        VisibilityComposables.render(z2, suspendFunction2, composer, i);
        break;
      default:
        int i2 = ComposeUtils.updateChangedFlags(1);
        UiComposer composer2 = (UiComposer) obj;
        boolean z3 = z;
        ReflectionUtil.render(z3, suspendFunction2, composer2, i2);
        break;
    }
    return unit;
  }
}
