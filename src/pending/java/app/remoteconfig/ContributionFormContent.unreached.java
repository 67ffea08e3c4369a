// Cases and members of ContributionFormContent that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// kind 5, from method invoke
            case 5:
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 8.0f));
                    RemoteConfigComposables2.drawAnimatedContent(0, 390, (Composer) composerArg, IntUtils.composableLambda(-525933503, new TextLambda(1, (String) first, (FlowLayout) second), (Composer) composerArg), null);
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 16.0f));
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, (Composer) composerArg, IntUtils.composableLambda(-1437172616, new OnboardingContentLambda((String) third, (List) fourth, (Context) fifth, (Function1) seventh, (Function1) sixth, 11), (Composer) composerArg), null);
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 16.0f));
                    RemoteConfigComposables2.drawAnimatedContent(2, 390, (Composer) composerArg, CodecRegistry.fallbackCodec, null);
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 12.0f));
                }
                return unit;
// the default branch's body (kind 7), from method invoke (no creator selects a kind that falls to it)
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    // Sets up the column layout node that hosts the route options.
                    Composer columnComposer = (Composer) composerArg;
                    // Inlined Column: measure policy, locals, key hash and modifier are applied to
                    // the node on each pass, and endGroup(true) closes the node opened by
                    // startReusableNode.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), columnComposer, 0);
                    int hashCode = Long.hashCode(columnComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = columnComposer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(columnComposer, modifier2);
                    columnComposer.startReusableNode();
                    // A new layout node is created only while inserting. During recomposition the
                    // existing node is reused.
                    if (columnComposer.getInserting()) {
                        columnComposer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        columnComposer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, columnComposer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, columnComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(hashCode, columnComposer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.syncKeyHash(columnComposer);
                    NodeUpdater.set(modifier, columnComposer, ComposeUiNode.Companion.getSetModifier());
                    RoutePreferencesPanel.RouteOptions(new RoutePreferences((String) first, (String) second, (String) third, (String) fourth, (String) seventh, (String) fifth), (Function1) sixth, IntUtils.composableLambda(1246168245, new HeaderLambda(14), (Composer) composerArg), (Composer) composerArg, 384, 0);
                    columnComposer.endNode();
                }