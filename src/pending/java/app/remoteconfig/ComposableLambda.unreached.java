// Cases of ComposableLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                {
                    String title = (String) argument;
                    String subtitle = (String) payload;
                    Composer composerArg = (Composer) composerObject;
                    // Delegates directly; the fixed changed flags passed on replace the caller's
                    // mask.
                    RemoteConfigUiKt2.mediaPickerSection(title, subtitle, enabled, composerArg, ComposeUtils.updateChangedFlags(439));
                    return unit;
                }
// kind 2, from method invoke
            case 2:
                {
                    List list = (List) argument;
                    Function1 onItemClick = (Function1) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        Modifier paddedModifier = PaddingModifier2.padding(modifier, 16.0F);
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.prepareUpdate(composer);
                        BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The section title is shown only when enabled; the empty group keeps the
                        // slot table shape identical in both branches.
                        if (enabled) {
                            composer.startReplaceGroup(-1042640429);
                            String label = StringResources.stringResource(composer, R.string.label_follow_us);
                            CompositionLocal themeLocal = SharedStateKt.localTheme;
                            TextStyle style = ((ThemeValues) composer.consume(themeLocal)).typography.sectionTitle;
                            TextComposables.text(label, null, ((ThemeValues) composer.consume(themeLocal)).colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0,
                                    0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1042398784);
                            composer.endReplaceGroup();
                        }
                        // Each list item is laid out in a full-width row spaced 12 dp apart, with
                        // onItemClick supplied through TransitLabelContent.
                        FlowLayoutKt.FlowRow(PaddingUtils.fillMaxWidth(modifier, 1.0F), Alignment2.arrangement, SpacedArrangements.spacedBy(12.0F), null, 0, 0,
                                IntUtils.composableLambda(1916437181, new TransitLabelContent(list, onItemClick, 0), composer), composer, 1572918, 56);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 3, from method invoke
            case 3:
                {
                    ItemModel item = (ItemModel) argument;
                    ItemController controller = (ItemController) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object stateValue = composer.rememberedValue();
                        if (stateValue == empty) {
                            // The expanded flag starts false and lives as long as this group stays
                            // composed.
                            stateValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                            composer.updateRememberedValue(stateValue);
                        }
                        MutableState expanded = (MutableState) stateValue;
                        // Reads this.enabled directly; it equals the local enabled captured at the
                        // top.
                        ItemContentLambda itemContent = new ItemContentLambda(item, this.enabled, context, controller, expanded);
                        ThemeWrapper.wrap(IntUtils.composableLambda(581869780, itemContent, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 4, from method invoke
            case 4:
                {
                    State expansionReader = (State) argument;
                    ExpansionState expansion = (ExpansionState) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        int iconRes = IconKind.expandIcon;
                        int level = expansion.level();
                        // Level 0 gives "Expand", level 1 "Expand further", any other level
                        // "Collapse".
                        String description = level != 0 ? level != 1 ? "Collapse" : "Expand further" : "Expand";
                        // Non-short-circuit or so that both changed calls always run; each records
                        // its slot, and skipping one would misalign later remembered values.
                        boolean inputsChanged = composer.changed(enabled) | composer.changed(expansionReader);
                        Object clickValue = composer.rememberedValue();
                        if (inputsChanged || clickValue == empty) {
                            clickValue = new ExpandClickLambda(enabled, expansionReader, 1);
                            composer.updateRememberedValue(clickValue);
                        }
                        IconImage.icon(iconRes, description, ClickModifiers.clickable(modifier, (Function1) clickValue), ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.iconTint, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 8, from method invoke
            case 8:
                {
                    TextResource text = (TextResource) argument;
                    Context context = (Context) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        TextComposables.text(text.resolve(context, enabled), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 10, from method invoke
            case 10:
                {
                    ItemCallback callback = (ItemCallback) argument;
                    ComposableContent onClick = (ComposableContent) payload;
                    Composer composerArg = (Composer) composerObject;
                    RemoteConfigUiKt.itemRow(callback, enabled, onClick, composerArg, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
// member ComposableLambda(TextResource, Context, boolean) (the kind 8 constructor), called nowhere
    /**
     * Always selects body 8, which resolves a TextResource against a Context.
     */
    public ComposableLambda(TextResource argument, Context payload, boolean enabled) {
        caseIndex = 8;
        this.argument = argument;
        this.payload = payload;
        this.enabled = enabled;
    }
// the default branch's body (the transit alert row's restart), from method invoke (no creator selects a kind that falls to it: LauncherActivity creates kind 0 only)
                    NavStepState step = (NavStepState) argument;
                    TransitAlertFormatter formatter = (TransitAlertFormatter) payload;
                    Composer composerArg = (Composer) composerObject;
                    TransitNavScreens.alertRow(step, enabled, formatter, composerArg, ComposeUtils.updateChangedFlags(521));