/*
 * Compose restart lambda that holds the arguments of one SessionComposables.render call and
 * repeats that call with the Composer it receives.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
  public final boolean expanded;
  public final int dirty;
  public final HeaderContent headers;
  public final long id;
  public final SessionScope scope;
  public final Modifier state;

  public RecomposeLambda2(SessionScope sessionScope, Modifier modifier4, HeaderContent headerContent, boolean z, long j, int i) {
    this.scope = sessionScope;
    this.state = modifier4;
    this.headers = headerContent;
    this.expanded = z;
    this.id = j;
    this.dirty = i;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    int parseInt = ((Integer) obj2).intValue();
    // ORing in 1 sets the lowest bit before the flags are adjusted; a dirty value of 6 becomes 7,
    // while an odd value stays unchanged.
    int i = ComposeUtils.updateChangedFlags(this.dirty | 1);
    SessionComposables.render(this.scope, this.state, this.headers, this.expanded, this.id, (Composer) obj, i);
    return Unit.INSTANCE;
  }
}
