package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One composable body for the subscription screens; variant chooses which section is drawn, and
 * both constructors only differ in argument order.
 */
public final class SubscriptionContent implements Function2 {
   public final int variant;
   public final UiState viewModel;
   public final ThankDevelopersAction controller;

   public SubscriptionContent(ThankDevelopersAction controller, UiState viewModel, int variant) {
      this.variant = variant;
      this.controller = controller;
      this.viewModel = viewModel;
   }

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
      switch (variant) {
         case 0: {
            int flags = (Integer) o1;
            // A low-bit pair of 2 means the arguments are unchanged, so the group may be skipped.
            boolean shouldRun = (flags & 3) != 2;
            Composer composer = (Composer) o;
            if (composer.shouldExecute(shouldRun, flags & 1)) {
               String title = StringResources.stringResource(composer, R.string.text_title_subscription_packs);
               UiState state = this.viewModel;
               boolean notPremium = !(Boolean) ((MutableState) state.premiumState).getValue();
               ThankDevelopersAction controller = this.controller;
               boolean changed = composer.changedInstance(controller);
               Object remembered = composer.rememberedValue();
               // The method reference is rebuilt only when the controller instance changes or
               // nothing is remembered yet, so recompositions keep the same callback.
               if (changed || remembered == empty) {
                  UnaryMethodReference reference = new UnaryMethodReference(1, controller, Marker9.class, "onSelectPlan", "onSelectPlan(I)V", 0, 11);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }
               ComposeScreens.AdOptionsDialog(title, state, notPremium, null, null, (Function1) (FunctionReference) remembered, composer, 27648);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Header for the thank-developer packs, with the pack list as its remembered content
         // lambda.
         case 1: {
            int flags = (Integer) o1;
            boolean shouldRun = (flags & 3) != 2;
            Composer composer = (Composer) o;
            if (composer.shouldExecute(shouldRun, flags & 1)) {
               IapComposablesKt.header(StringResources.stringResource(composer, R.string.text_title_thanks_developer_packs), null,
                       IntUtils.rememberComposableLambda(879950127, new ThankDeveloperContent(this.controller, viewModel), composer), composer, 3072, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            int flags = (Integer) o1;
            boolean shouldRun = (flags & 3) != 2;
            Composer composer = (Composer) o;
            if (composer.shouldExecute(shouldRun, flags & 1)) {
               ThankDevelopersAction controller = this.controller;
               boolean changed = composer.changedInstance(controller);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  NoArgMethodReference reference = new NoArgMethodReference(0, controller, Marker9.class, "onBuyThankDeveloper", "onBuyThankDeveloper()V", 0, 18);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }
               FunctionReference onBuy = (FunctionReference) remembered;
               // The buy button is disabled once the thank-developer state is true.
               boolean enabled = !(Boolean) ((MutableState) viewModel.thankDeveloperState).getValue();
               PaddingValues padding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
               ButtonColorSet colors = ButtonStyles.colors(composer);
               ButtonComposables.button((Function0) onBuy, colors, null, enabled, null, null, null,
                       IntUtils.rememberComposableLambda(-1910209712, new ButtonContent(5, viewModel), composer), composer,
                       805306368, 500);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Premium section: the button reads "subscribed" when premium is owned and "buy"
         // otherwise, and is enabled only while not premium.
         default: {
            StateValue premiumState = viewModel.premiumState;
            int flags = (Integer) o1;
            boolean shouldRun = (flags & 3) != 2;
            Composer composer = (Composer) o;
            if (composer.shouldExecute(shouldRun, flags & 1)) {
               String buttonText = StringResources.stringResource(composer,
                       ((Boolean) ((MutableState) premiumState).getValue()).booleanValue() ? R.string.text_subscription_subscribed
                       : R.string.text_AlertOption_Buy);
               ThankDevelopersAction controller = this.controller;
               boolean changed = composer.changedInstance(controller);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  NoArgMethodReference reference = new NoArgMethodReference(0, controller, Marker9.class, "onBuyPremium", "onBuyPremium()V", 0, 16);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }
               FunctionReference onBuy = (FunctionReference) remembered;
               boolean notPremium = !(Boolean) ((MutableState) premiumState).getValue();
               // A single feature line describing recurring billing.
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
