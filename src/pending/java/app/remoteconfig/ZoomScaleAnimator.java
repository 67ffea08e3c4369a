/*
 * Graphics-layer block whose scale follows a live offset relative to maxOffset. Kind 0 shrinks the
 * content and any other kind enlarges it. The reversed flag chooses which horizontal side the
 * pivot sits on.
 */
package app.remoteconfig;

import kotlin.Unit;

public final class ZoomScaleAnimator implements Action2 {
  public final int kind;
  public final Handle offsetProvider;
  public final float maxOffset;
  public final boolean reversed;

  public ZoomScaleAnimator(Handle s, float f, boolean z, int i) {
    this.kind = i;
    this.offsetProvider = s;
    this.maxOffset = f;
    this.reversed = z;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        DrawScope2 k = (DrawScope2) obj;
        float offset = this.offsetProvider.invoke();
        // Scale is 1 / (offset / maxOffset + 1): an offset equal to maxOffset gives 0.5, and zero
        // or negative offsets give 1.
        k.setScale(offset > 0.0f ? 1.0f / ((offset / this.maxOffset) + 1.0f) : 1.0f);
        // The pivot's x is 0 when reversed and 1 otherwise; its y is 0.
        k.setPivot(ResultKt.offset(this.reversed ? 0.0f : 1.0f, 0.0f));
        return Unit.INSTANCE;
      default:
        DrawScope2 k2 = (DrawScope2) obj;
        float offset2 = this.offsetProvider.invoke();
        // Scale is offset / maxOffset + 1: an offset equal to maxOffset gives 2, and zero or
        // negative offsets give 1.
        k2.setScale(offset2 > 0.0f ? (offset2 / this.maxOffset) + 1.0f : 1.0f);
        // The pivot's x follows reversed as in kind 0, but its y is 0.5.
        k2.setPivot(ResultKt.offset(this.reversed ? 0.0f : 1.0f, 0.5f));
        return Unit.INSTANCE;
    }
  }
}
