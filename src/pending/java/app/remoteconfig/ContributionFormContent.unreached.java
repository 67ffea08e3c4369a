// Cases and members of ContributionFormContent that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// kind 2, from method invoke (created only by IdentityStepKt.IdentityStep, called nowhere: IdentityStepKt.unreached.java)
            case 2:
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    String businessNameLabel = StringResources.formattedString(R.string.contribute_required, new Object[]{StringResources.stringResource((Composer) composerArg, R.string.contribute_field_business_name)}, (Composer) composerArg);
                    String businessName = ((BusinessSharedUiState) first).businessName;
                    KeyboardOptions fieldSpacing = KeyboardOptions.Companion.getDefault();
                    TextFieldRenderer.renderField(businessNameLabel, businessName, (Function1) second, null, false, 0.0f, SearchBarParts.keyboardOptions(2, 0, 0, 126), null, null, null, R.drawable.omn_ic_storefront, (Composer) composerArg, 12582912, 0, 1912);
                    ContactStepScaffold.renderCategoryField((ArrayList) third, null, (Function1) fourth, ((BusinessSharedUiState) first).category, (Composer) composerArg, 0);
                    String startedYearLabel = StringResources.stringResource((Composer) composerArg, R.string.contribute_field_started_year);
                    String startedYear = ((BusinessSharedUiState) first).startedYear;
                    KeyboardOptions yearSpacing = SearchBarParts.keyboardOptions(0, 3, 0, 9);
                    // Calendar field 1 is YEAR. The started-year field is bounded from 1800 to the
                    // current year.
                    int currentYear = Calendar.getInstance().get(1);
                    Object rememberedValue = ((Composer) ((Composer) composerArg)).rememberedValue();
                    // The value is remembered once with no change keys, so it keeps the
                    // MutableState from the first composition even if sixth is later replaced.
                    if (rememberedValue == emptySentinel) {
                        CoreArrayIterator coreArrayIterator = new CoreArrayIterator((MutableState) sixth, 4);
                        ((Composer) ((Composer) composerArg)).updateRememberedValue(coreArrayIterator);
                        rememberedValue = coreArrayIterator;
                    }
                    TextFieldRenderer.renderField(startedYearLabel, startedYear, (Function1) seventh, null, false, 0.0f, yearSpacing, 1800, Integer.valueOf(currentYear), (Function1) rememberedValue, R.drawable.omn_ic_calendar_month, (Composer) composerArg, 100663296, 6, 120);
                    TextFieldRenderer.renderField(StringResources.stringResource((Composer) composerArg, R.string.contribute_field_description), ((BusinessSharedUiState) first).description, (Function1) fifth, null, false, 120.0f, SearchBarParts.keyboardOptions(3, 0, 0, 126), null, null, null, R.drawable.omn_ic_edit_note, (Composer) composerArg, 12804096, 0, 1864);
                }
                return unit;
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
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Alignment2.columnArrangement, BoundsPresets.columnAlignment, columnComposer, 0);
                    int hashCode = Long.hashCode(columnComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = columnComposer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(columnComposer, modifier2);
                    columnComposer.startReusableNode();
                    // A new layout node is created only while inserting. During recomposition the
                    // existing node is reused.
                    if (columnComposer.getInserting()) {
                        columnComposer.createNode(NodeFactories.layoutNode);
                    } else {
                        columnComposer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, columnComposer, NodeSetters.measurePolicy);
                    NodeUpdater.set(localMap, columnComposer, NodeSetters.localMap);
                    NodeUpdater.set(hashCode, columnComposer, NodeSetters.keyHash);
                    NodeUpdater.syncKeyHash(columnComposer);
                    NodeUpdater.set(modifier, columnComposer, NodeSetters.modifier);
                    RoutePreferencesPanel.RouteOptions(new RoutePreferences((String) first, (String) second, (String) third, (String) fourth, (String) seventh, (String) fifth), (Function1) sixth, IntUtils.composableLambda(1246168245, new HeaderLambda(14), (Composer) composerArg), (Composer) composerArg, 384, 0);
                    columnComposer.endNode();
                }