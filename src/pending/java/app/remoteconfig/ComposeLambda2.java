/*
 * Composable lambda that takes a Composer and change flags and draws one of three pieces of UI,
 * each driven by the shared State. Kind 0 draws an icon rotated by the state's numeric value. Kind
 * 1 shows a color preview of the state's value. Any other kind draws a clickable swap icon whose
 * click action is remembered across recompositions. In each branch the composer decides whether to
 * draw or to skip the group.
 */
package app.remoteconfig;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
   public final int kind;
   public final State state;

   public ComposeLambda2(State state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      Modifier modifier = Modifier2.INSTANCE;
      Unit unit = Unit.INSTANCE;
      boolean shouldRender;
      // Only the low two bits of changed matter here: 6 & 3 is 2, which gives false, while 5 & 3
      // is 1, which gives true.
      if ((changed & 3) != 2) {
         shouldRender = true;
      } else {
         shouldRender = false;
      }

      Composer composerImpl = (Composer)composer;
      switch (kind) {
         case 0:
            // The composer gets the render hint together with the lowest bit of changed before any
            // drawing happens.
            if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
               // The state value is cast to Number, so for kind 0 it must hold a numeric rotation.
               IconImage.render(IconIds.DEFAULT, null, IconImage.rotate(modifier, ((Number)this.state.getValue()).floatValue()), 0L, composerImpl, 48, 8);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         case 1:
            if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
               // For kind 1 the state's value is turned into a color through ArgbColor.valueOf.
               ColorPreview.show(ArgbColor.valueOf(this.state.getValue()), composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         default:
            if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
               // Unlike kind 0, which passes null, this branch passes the route_swap string as the
               // icon's label.
               String label = StringResources.stringResource(composerImpl, R.string.route_swap);
               boolean stateChanged = composerImpl.changed(this.state);
               Object onClick = composerImpl.rememberedValue();
               // Reuse the remembered click action unless the state changed.
               if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                  onClick = new StateAction(this.state, 15);
                  composerImpl.updateRememberedValue(onClick);
               }
               IconImage.render(R.drawable.omn_ic_swap_vert, label, ClickModifiers.clickable(modifier, (Function0)onClick), 0L, composerImpl, 0, 8);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
      }
      // The lambda returns Unit in every branch, whether it drew or skipped.
      return unit;
   }
}
