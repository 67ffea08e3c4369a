// Cases of SubscriptionContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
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
// kind 1, from method invoke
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
// kind 2, from method invoke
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
