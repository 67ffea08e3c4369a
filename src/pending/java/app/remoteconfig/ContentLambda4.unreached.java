// Cases of ContentLambda4 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                Modifier modifier = (Modifier) second;
                LongQuad longQuad = (LongQuad) first;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                BundleUtils.renderQuad(this.flag, modifier, this.flagSecond, longQuad, composer, ComposeUtils.toChangedFlags(49));
                return done;
// kind 1, from method invoke
            case 1:
                DimensionPresets presets = (DimensionPresets) first;
                Modifier rowModifier = (Modifier) second;
                Composer rowComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                LocationPinComponents.StatusRow(presets, this.flag, this.flagSecond, rowModifier, rowComposer, ComposeUtils.toChangedFlags(1));
                return done;
// kind 2, from method invoke
            case 2:
                Modifier sectionModifier = (Modifier) second;
                SectionState sectionState = (SectionState) first;
                Composer sectionComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ZipFilter.renderSection(this.flag, sectionModifier, this.flagSecond, sectionState, sectionComposer, ComposeUtils.toChangedFlags(49));
                return done;
// kind 3, from method invoke (created nowhere)
            case 3:
                String message = (String) second;
                TransitNavState transitNavState = (TransitNavState) first;
                Composer messageComposer = (Composer) composerArg;
                int flagBits = (Integer) flagsArg;
                // A low-bit value of 2 means nothing changed. Then shouldRender may skip the body
                // unless the force bit, bit 0, is set.
                boolean changed = (flagBits & 3) != 2;
                int forceFlag = flagBits & 1;
                Composer composerImpl = (Composer) messageComposer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    Modifier fullWidth = PaddingUtils.fillWidth(baseModifier, 1.0f);
                    float spacing = 8;
                    Modifier padded = PaddingModifier2.paddingSymmetric(fullWidth, 12.0f, spacing);
                    // Builds the semantics block only on the first composition and reuses it on
                    // recompositions afterwards.
                    Object semanticsBlock = composerImpl.rememberedValue();
                    if (semanticsBlock == emptySlot) {
                        semanticsBlock = new IndexedLambda(10);
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    Modifier semanticModifier = ClipModifierKt.withSemantics(padded, false, (Function1) semanticsBlock);
                    Alignment.Vertical verticalAlignment = BoundsPresets.centerVertically;
                    MeasurePolicy policy = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(spacing), verticalAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolved = ModifierHelper.resolveModifier(composerImpl, semanticModifier);
                    Composer.Companion.getClass();
                    // Either creates the layout node while inserting or reuses the existing one.
                    // The setters after it then update its policy, locals, hash and modifier.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.applyUpdate(policy, composerImpl, CacheStore.policySetter);
                    BundleUtils.applyUpdate(locals, composerImpl, CacheStore.localsSetter);
                    BundleUtils.applyUpdate(keyHash, composerImpl, CacheStore.hashSetter);
                    BundleUtils.markNode(composerImpl);
                    BundleUtils.applyUpdate(resolved, composerImpl, CacheStore.modifierSetter);
                    boolean flagSecondValue = this.flagSecond;
                    // Shows a spinner while flag is set, nothing when flagSecond is set, and
                    // otherwise a warning icon. Each branch opens a group with its own key, so its
                    // slots stay separate from the others.
                    if (flagValue) {
                        composerImpl.startReplaceGroup(-1680400682);
                        Indicators.loadingIndicator(PaddingUtils.sized(baseModifier, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                        composerImpl.endReplaceGroup();
                    } else if (flagSecondValue) {
                        composerImpl.startReplaceGroup(-552623217);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1680397455);
                        IconImage.showIcon(R.drawable.omn_ic_warning, null, PaddingUtils.sized(baseModifier, 20.0f), 0L, composerImpl, 432, 8);
                        composerImpl.endReplaceGroup();
                    }
                    TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.bodyStyle;
                    ComposeRuntime.text(message, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
                    // flagSecond hides the action. A failed reroute gets a retry button, flag
                    // shows nothing, and otherwise the other-ways button appears.
                    if (flagSecondValue) {
                        composerImpl.startReplaceGroup(-1680389705);
                        composerImpl.endReplaceGroup();
                    } else if (transitNavState.reroute instanceof FailedResult2) {
                        composerImpl.startReplaceGroup(-1680387352);
                        TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                        Object retryAction = composerImpl.rememberedValue();
                        if (retryAction == emptySlot) {
                            // Creating the method reference once and remembering it keeps the
                            // button callback the same object on every recomposition.
                            BoundMethodReference reference = new BoundMethodReference(0, transitSimulator, TransitSimulator.class, "retryReroute", "retryReroute()V", 0, 19);
                            composerImpl.updateRememberedValue(reference);
                            retryAction = reference;
                        }
                        CacheFactory.showActionButton((ComposableContent) ((CallableAdapter) retryAction), null, false, null, null, null, RerouteButtonContents.retryContent, composerImpl, 805306368, 510);
                        composerImpl.endReplaceGroup();
                    } else if (flagValue) {
                        composerImpl.startReplaceGroup(-552060753);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1680381650);
                        TransitSimulator otherWaysSimulator = TransitSimulator.INSTANCE;
                        Object otherWaysAction = composerImpl.rememberedValue();
                        if (otherWaysAction == emptySlot) {
                            BoundMethodReference otherWaysReference = new BoundMethodReference(0, otherWaysSimulator, TransitSimulator.class, "showOtherWays", "showOtherWays()V", 0, 20);
                            composerImpl.updateRememberedValue(otherWaysReference);
                            otherWaysAction = otherWaysReference;
                        }
                        CacheFactory.showActionButton((ComposableContent) ((CallableAdapter) otherWaysAction), null, false, null, null, null, RerouteButtonContents.otherWaysContent, composerImpl, 805306368, 510);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node begun by startNode; the true argument marks it as a node
                    // group.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
// kind 4 (the default branch's body), from method invoke (created only in WearConnectionDialogKt.ConnectionStatusRow, called nowhere: its callers are ScreenContentLambda4 kind 11 and ComposeContentLambda8 kind 10, created nowhere, and its own restart ComposeLambdaWrapper)
                ComposableContent primaryAction = (ComposableContent) second;
                ComposableContent toggleAction = (ComposableContent) first;
                Composer dialogComposer = (Composer) composerArg;
                int dialogFlagBits = (Integer) flagsArg;
                boolean dialogChanged = (dialogFlagBits & 3) != 2;
                int dialogForceFlag = dialogFlagBits & 1;
                Composer dialogImpl = (Composer) dialogComposer;
                if (dialogImpl.shouldExecute(dialogChanged, dialogForceFlag)) {
                    if (flagValue) {
                        dialogImpl.startReplaceGroup(-911183107);
                        Arrangement.Vertical alignment = Alignment2.columnArrangement;
                        MeasurePolicy columnPolicy = RememberHelper.columnMeasurePolicy(alignment, BoundsPresets.CENTER_HORIZONTALLY, dialogImpl, 48);
                        int columnKeyHash = Long.hashCode(dialogImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = dialogImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierHelper.resolveModifier(dialogImpl, baseModifier);
                        Composer.Companion.getClass();
                        dialogImpl.startNode();
                        if (dialogImpl.getInserting()) {
                            dialogImpl.createNode(composerFactory);
                        } else {
                            dialogImpl.useNode();
                        }
                        BundleUtils.applyUpdate(columnPolicy, dialogImpl, CacheStore.policySetter);
                        BundleUtils.applyUpdate(columnLocals, dialogImpl, CacheStore.localsSetter);
                        BundleUtils.applyUpdate(columnKeyHash, dialogImpl, CacheStore.hashSetter);
                        BundleUtils.markNode(dialogImpl);
                        BundleUtils.applyUpdate(columnModifier, dialogImpl, CacheStore.modifierSetter);
                        BundleUtils.showButton(primaryAction, null, false, null, null, ComposableSingletons$WearConnectionDialogKt.INSTANCE.getLambda$1527981065$app(), dialogImpl, 1572864, 62);
                        // Rebuilds the toggle callback whenever toggleAction changes, so the
                        // switch never calls a stale action.
                        boolean toggleChanged = dialogImpl.changed(toggleAction);
                        Object toggleCallback = dialogImpl.rememberedValue();
                        if (toggleChanged || toggleCallback == emptySlot) {
                            toggleCallback = new CallbackLambda(18, toggleAction);
                            dialogImpl.updateRememberedValue(toggleCallback);
                        }
                        ViewModelScopes.showSwitch(this.flagSecond, (Function1) toggleCallback, null, false, null, dialogImpl, 0, 60);
                        // The first endGroup closes the column node, and the second closes the
                        // -911183107 group.
                        dialogImpl.endNode();
                        dialogImpl.endReplaceGroup();
                    } else {
                        dialogImpl.startReplaceGroup(-910617450);
                        ThemeValues themeValues = (ThemeValues) dialogImpl.consume(SharedStateKt.localTheme);
                        SpacingSet spacingSet = themeValues.spacing;
                        ButtonPalette palette = spacingSet.cachedPalette;
                        // Builds the palette once, stores it on the spacing set and reuses it on
                        // later calls.
                        if (palette == null) {
                            palette = new ButtonPalette(StyleTokens.pickStyle(spacingSet, 6), StyleTokens.pickStyle(spacingSet, 14));
                            spacingSet.cachedPalette = palette;
                        }
                        BundleUtils.showColoredButton(primaryAction, palette, null, false, null, ComposableSingletons$WearConnectionDialogKt.INSTANCE.getLambda$1169056044$app(), dialogImpl, 1572864, 60);
                        dialogImpl.endReplaceGroup();
                    }
                } else {
                    dialogImpl.skipToGroupEnd();
                }
