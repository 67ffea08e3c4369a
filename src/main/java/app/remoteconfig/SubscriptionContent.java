/*
 * Compose content lambda for the premium purchase list. invoke takes the Composer and boxed change
 * flags, picks the button text from the view model's premium state, and remembers a reference to
 * the controller's onBuyPremium so one instance survives recompositions. It passes the text, the
 * callback, the negated premium flag and a one-item feature list to featureList. When the composer
 * decides not to run, skipToGroupEnd keeps the previous output.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContent implements Function2 {
   public final int variant;
   public final UiState viewModel;
   public final ThankDevelopersAction controller;

   public SubscriptionContent(ThankDevelopersAction controller, UiState viewModel, int variant) {
      this.variant = variant;
      this.controller = controller;
      this.viewModel = viewModel;
   }

   /**
    * Same fields as the other constructor, with the first two arguments swapped.
    */
   public SubscriptionContent(UiState viewModel, ThankDevelopersAction controller, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      Object empty = Composer.Companion.getEmpty();
      UiState viewModel = this.viewModel;
      Unit unit = Unit.INSTANCE;
      // Only a default branch exists, so every variant value renders the same content.
      switch (variant) {
         default: {
            State premiumState = viewModel.premiumState;
            int flags = (Integer) o1;
            boolean shouldRun = (flags & 3) != 2;
            Composer composer = (Composer) o;
            if (composer.shouldExecute(shouldRun, flags & 1)) {
               // When premiumState is true the subscribed text is shown; otherwise the buy option
               // text is shown.
               String buttonText = StringResources.stringResource(composer,
                       ((Boolean) ((MutableState) premiumState).getValue()).booleanValue() ? R.string.text_subscription_subscribed
                       : R.string.text_AlertOption_Buy);
               ThankDevelopersAction controller = this.controller;
               boolean changed = composer.changedInstance(controller);
               Object remembered = composer.rememberedValue();
               // rememberedValue returns the empty marker on first composition, so the reference
               // is built then and again only when changedInstance reports a different controller.
               if (changed || remembered == empty) {
                  NoArgMethodReference reference = new NoArgMethodReference(0, controller, Marker9.class, "onBuyPremium", "onBuyPremium()V", 0, 16);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }
               FunctionReference onBuy = (FunctionReference) remembered;
               boolean notPremium = !(Boolean) ((MutableState) premiumState).getValue();
               List features = CollectionUtils.listOf(StringResources.stringResource(composer, R.string.on_board_iap_recurring_billing_text));
               IapComposablesKt.featureList(buttonText, (Function0) onBuy, features, null, notPremium, false, composer, 196608, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
