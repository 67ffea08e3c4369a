// Cases of ContentLambda4 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                Modifier modifier = (Modifier) second;
                LongQuad longQuad = (LongQuad) first;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                BundleUtils.renderQuad(this.flag, modifier, this.flagSecond, longQuad, composer, ComposeUtils.toChangedFlags(49));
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
                    Modifier semanticModifier = SemanticsModifierKt.semantics(padded, false, (Function1) semanticsBlock);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(spacing), verticalAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composerImpl, semanticModifier);
                    Composer.Companion.getClass();
                    // Either creates the layout node while inserting or reuses the existing one.
                    // The setters after it then update its policy, locals, hash and modifier.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.applyUpdate(policy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.applyUpdate(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.applyUpdate(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.markNode(composerImpl);
                    BundleUtils.applyUpdate(resolved, composerImpl, ComposeUiNode.Companion.getSetModifier());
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
