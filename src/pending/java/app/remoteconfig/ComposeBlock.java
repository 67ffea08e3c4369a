/*
 * A composable lambda that forwards a MapState and a content lambda to one of two render
 * functions. Kind 0 goes to IconResources.render, and any other kind goes to
 * ResultComposables.render. In both cases the stored flags are passed with bit 0 set.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
   public final int kind;
   public final MapState modifier;
   public final Function2 state;
   public final int flags;

   /**
    * The third constructor argument becomes flags and the fourth becomes kind.
    */
   public ComposeBlock(MapState mapState, Function2 composableContent2, int i, int i2) {
      this.kind = i2;
      this.modifier = mapState;
      this.state = composableContent2;
      this.flags = i;
   }

   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      Function2 state = this.state;
      MapState modifier = this.modifier;
      Composer composer = (Composer)obj;
      ((Integer)obj2).intValue();
      switch(kind) {
         case 0:
            IconResources.render(modifier, state, composer, ComposeUtils.updateChangedFlags(flags | 1));
            break;
         default:
            ResultComposables.render(modifier, state, composer, ComposeUtils.updateChangedFlags(flags | 1));
      }

      return unit;
   }
}
