// Members of PurchaseScreenKt that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member PurchaseScreen, called nowhere (only by its own restart lambda)
    public static final void PurchaseScreen(LifecycleOwner owner, SnapshotStateList products, OfferDetails details,
            String selectedProductId, String errorMessage, boolean showSheet, Function0 onClose, Function1 onAction,
            Composer composer, int changed) {
        products.getClass();
        onClose.getClass();
        onAction.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(591334702);
        // Each argument is compared against its cached value, adding 2x or 1x its three-bit slot;
        // owner's slot is fixed at 2 so it always counts as changed.
        int dirty = changed | 2 | (composerImpl.changed(products) ? 32 : 16) | (composerImpl.changedInstance(details) ? 256 : 128)
                | (composerImpl.changed(selectedProductId) ? 2048 : 1024) | (composerImpl.changed(errorMessage) ? 16384 : 8192)
                | (composerImpl.changed(showSheet) ? 131072 : 65536) | (composerImpl.changedInstance(onClose) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAction) ? 8388608 : 4194304);
        LifecycleOwner resolvedOwner;
        // Skipping needs every slot at its "same" value; 0x492493 masks those bits and 4793490 is
        // the all-same pattern.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // On a skipped default pass the caller's owner is kept, otherwise it is read from the
            // composition local; both clear owner's slot bits (0xe).
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe;
                resolvedOwner = owner;
            } else {
                resolvedOwner = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                dirtyDefaults = dirty & ~0xe;
            }
            composerImpl.endDefaults();
            SheetState sheetState = ModalSheets.rememberModalBottomSheetState(0, 3, composerImpl, null);
            Object scopeSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once and kept across recompositions.
            if (scopeSlot == empty) {
                scopeSlot = StringResources.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new LaunchedEffectBlock(2, null, 5);
                composerImpl.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            ComposeResources.LaunchedEffect(Unit.INSTANCE, composerImpl, effect);
            boolean detailsChanged = composerImpl.changedInstance(details);
            Object offerSlot = composerImpl.rememberedValue();
            if (detailsChanged || offerSlot == empty) {
                offerSlot = new OfferDetailsLambda(7, details);
                composerImpl.updateRememberedValue(offerSlot);
            }
            Function1 offerAction = (Function1) offerSlot;
            // Products are sorted by a context-aware comparator on every recomposition, and the
            // snapshot list is not changed.
            List sortedProducts = CollectionsKt.sortedWith(products, new ContextComparator(context, 1));
            // Only the yearly offer with the 7-day trial exposes a free-trial phase.
            PricingPhases trialPhase;
            if (details != null && isYearlyOffer(context, details)) {
                List<PricingPhases> pricingPhases = details.getPricingPhases();
                pricingPhases.getClass();
                // The first pricing phase is taken as the trial phase, and it counts only when the
                // offer id also matches the trial offer.
                trialPhase = (PricingPhases) CollectionsKt.firstOrNull(pricingPhases);
                if (trialPhase == null || !Intrinsics.areEqual(details.getOfferId(), "yearly-7d-free-trial")) {
                    trialPhase = null;
                }
            } else {
                trialPhase = null;
            }
            String trialBillingPeriod;
            String trialDuration;
            if (trialPhase != null && (trialBillingPeriod = trialPhase.getBillingPeriod()) != null) {
                trialDuration = IAPUtils.formatFreeTrialIAPDuration(context, trialBillingPeriod);
            } else {
                trialDuration = null;
            }
            String emptyText = "";
            String headline;
            // Headline priority: blank with no offer, basic-price text for non-yearly plans, the
            // trial text when a trial duration is known, otherwise best-price text.
            if (details == null) {
                composerImpl.startReplaceGroup(-1502467120);
                composerImpl.endReplaceGroup();
                headline = "";
            } else if (!isYearlyOffer(context, details)) {
                composerImpl.startReplaceGroup(1337008232);
                headline = ComposeResources.stringResource(composerImpl, R.string.text_onboard_purchase_basic_price);
                composerImpl.endReplaceGroup();
            } else if (trialDuration != null) {
                composerImpl.startReplaceGroup(1337011124);
                headline = ComposeResources.formattedStringResource(R.string.text_onboard_purchase_trial_plan, new Object[]{trialDuration}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1337013895);
                headline = ComposeResources.stringResource(composerImpl, R.string.text_onboard_purchase_best_price);
                composerImpl.endReplaceGroup();
            }
            String buttonText = ComposeResources.stringResource(composerImpl,
                    trialPhase != null ? R.string.text_onboard_purchase_button_free
                    : R.string.text_onboard_purchase_button_premium);
            List<PricingPhases> pricingPhases;
            PricingPhases lastPhase;
            String formattedPrice;
            // Price and billing period come from the last pricing phase, the recurring one after
            // any trial.
            if (details != null && (pricingPhases = details.getPricingPhases()) != null
                    && (lastPhase = (PricingPhases) CollectionsKt.lastOrNull(pricingPhases)) != null) {
                formattedPrice = lastPhase.getFormattedPrice();
            } else {
                formattedPrice = null;
            }
            List<PricingPhases> pricingPhasesForPeriod;
            PricingPhases lastPhaseForPeriod;
            String billingPeriod;
            String billingPeriodText;
            if (details != null && (pricingPhasesForPeriod = details.getPricingPhases()) != null
                    && (lastPhaseForPeriod = (PricingPhases) CollectionsKt.lastOrNull(pricingPhasesForPeriod)) != null
                    && (billingPeriod = lastPhaseForPeriod.getBillingPeriod()) != null) {
                billingPeriodText = IAPUtils.formatIAPBillingPeriodDuration(context, billingPeriod);
            } else {
                billingPeriodText = null;
            }
            String priceDetails;
            // With both a price and a period the details read "trial. price/period." or
            // "price/period"; otherwise only the trial text, or an empty string.
            if (formattedPrice != null && billingPeriodText != null) {
                if (trialDuration != null) {
                    composerImpl.startReplaceGroup(1337034286);
                    priceDetails = ComposeResources.formattedStringResource(R.string.text_free_trial_details, new Object[]{trialDuration}, composerImpl)
                            + " " + ComposeResources.formattedStringResource(R.string.text_secondary_price_details,
                                    new Object[]{formattedPrice, billingPeriodText}, composerImpl)
                            + ".";
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1337039806);
                    composerImpl.endReplaceGroup();
                    priceDetails = new StringBuilder(formattedPrice).append("/").append(billingPeriodText).toString();
                }
            } else {
                composerImpl.startReplaceGroup(-1501722715);
                String trialDetails;
                if (trialDuration == null) {
                    composerImpl.startReplaceGroup(-1501710409);
                    composerImpl.endReplaceGroup();
                    trialDetails = null;
                } else {
                    composerImpl.startReplaceGroup(-1501710408);
                    trialDetails = ComposeResources.formattedStringResource(R.string.text_free_trial_details, new Object[]{trialDuration}, composerImpl);
                    composerImpl.endReplaceGroup();
                }
                priceDetails = trialDetails != null ? trialDetails : emptyText;
                composerImpl.endReplaceGroup();
            }
            long containerColor = k95.c(((dn4) composerImpl.k(gn4.b)).a);
            v82.i(ComposeUtils.composableLambda(1425761279,
                    new PurchaseButtonLambda(buttonText, onAction, scrollState, priceDetails, context, 12),
                    composerImpl), null,
                    ComposeUtils.composableLambda(-704173183, new ContextDismissLambda(context, onClose, 0), composerImpl),
                    ComposeUtils.composableLambda(-1742725415, new ScrollStateLambda(scrollState, 4), composerImpl), scrollState,
                    false, containerColor,
                    ComposeUtils.composableLambda(-438092393, new PurchaseContentLambda(headline, scrollState, selectedProductId,
                            sortedProducts, context, offerAction, onAction), composerImpl),
                    composerImpl, 100666758, 162);
            // Shifting by 12 lines up showSheet and onAction with the sheet's own slots for
            // visible and onAction (mask 0x1c70).
            PurchaseBottomSheet(sheetState, showSheet, scope, onAction, composerImpl, dirtyDefaults >> 12 & 0x1c70);
            int trueFlag;
            // The error dialog shows only while errorMessage is non-null; its confirm button goes
            // through the same close path as the top bar.
            if (errorMessage == null) {
                composerImpl.startReplaceGroup(-1495426926);
                composerImpl.endReplaceGroup();
                trueFlag = 1;
            } else {
                composerImpl.startReplaceGroup(-1495426925);
                Object dialogDismissSlot = composerImpl.rememberedValue();
                if (dialogDismissSlot == empty) {
                    dialogDismissSlot = new StatelessAction(17);
                    composerImpl.updateRememberedValue(dialogDismissSlot);
                }
                Function0 onDialogDismiss = (Function0) dialogDismissSlot;
                ComposableLambda confirmButton = ComposeUtils.composableLambda(605038328, new ContextDismissLambda(context, onClose, 1), composerImpl);
                ComposableLambda messageText = ComposeUtils.composableLambda(-1822215875, new MessageTextLambda(errorMessage, 21, (byte) 0), composerImpl);
                ConfigOptions dialogProperties = new ConfigOptions(4, false, false);
                ComposableLambda dialogTitle = null; // no title string: the slot shows nothing
                trueFlag = 1;
                DialogLayouts.alertDialog(onDialogDismiss, (Function2) confirmButton, null, null, null, (Function2) dialogTitle, (Function2) messageText, null, 0L, 0L, 0L, 0L,
                        dialogProperties, composerImpl, 1769526, 3072, 8092);
                composerImpl.endReplaceGroup();
            }
            // 0x1c00000 is onAction's slot; 8388608 means it changed, which forces both lifecycle
            // callbacks to be rebuilt.
            int actionBits = dirtyDefaults & 0x1c00000;
            int enterActionChanged = actionBits == 8388608 ? 1 : 0;
            Object enterSlot = composerImpl.rememberedValue();
            if (enterActionChanged != 0 || enterSlot == empty) {
                enterSlot = new CallbackAction(15, onAction);
                composerImpl.updateRememberedValue(enterSlot);
            }
            Function0 enterAction = (Function0) enterSlot;
            int exitActionChanged = actionBits != 8388608 ? 0 : trueFlag;
            Object exitSlot = composerImpl.rememberedValue();
            if (exitActionChanged != 0 || exitSlot == empty) {
                exitSlot = new CallbackAction(16, onAction);
                composerImpl.updateRememberedValue(exitSlot);
            }
            us6.c(resolvedOwner, null, enterAction, null, null, null, (Function0) exitSlot, composerImpl, 0, 58);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedOwner = owner;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            LifecycleOwner restartOwner = resolvedOwner;
            recomposeScope.updateScope((c, ch) -> {
                PurchaseScreen(restartOwner, products, details, selectedProductId, errorMessage, showSheet, onClose, onAction,
                        (Composer) c, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
// member PurchaseBottomSheet, called nowhere (only by PurchaseScreen above and its own restart lambda)
    /**
     * Shows the purchase bottom sheet while {@code visible} is set.
     */
    public static final void PurchaseBottomSheet(SheetState sheetState, boolean visible, CoroutineScope scope, Function1 onAction,
            Composer composer, int changed) {
        sheetState.getClass();
        scope.getClass();
        onAction.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(488457773);
        int dirty;
        // Each parameter owns a slot in the changed mask: bits 1-3 for sheetState, 4-6 for
        // visible, 7-9 for scope, 10-12 for onAction; a set "known" bit skips the comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(sheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        }
        int trueFlag = 1;
        // 0x493 keeps the low bit plus one "different" bit per parameter; only when all four read
        // "same" (1170) may this call be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (visible) {
                composerImpl.startReplaceGroup(296595101);
                // The dismiss callback is rebuilt only when onAction's slot reports a change or
                // nothing is cached yet, so an unchanged onAction reuses the stored instance.
                int actionChanged = (dirty & 0x1c00) != 2048 ? 0 : trueFlag;
                Object dismissSlot = composerImpl.rememberedValue();
                if (actionChanged != 0 || dismissSlot == Composer.Companion.getEmpty()) {
                    dismissSlot = new CallbackAction(17, onAction);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda content = ComposeUtils.composableLambda(-891629786, new SheetContentLambda(scope, sheetState, onAction, 16), composerImpl);
                ModalSheets.ModalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, PurchaseComposables.sheetDragHandle,
                        null, null, content, composerImpl, dirty << 6 & 0x380, 3078, 7162);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps both branches of the visible check the same shape in the
                // slot table.
                composerImpl.startReplaceGroup(299109077);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // A null scope means nothing here can trigger recomposition, so no restart lambda is
        // registered.
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, ch) -> {
                PurchaseBottomSheet(sheetState, visible, scope, onAction, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
