// Cases of ComposeContentLambda9 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                ((RangeSetter) first).set((Float) p0, (Float) p1);
                ((Ref.FloatRef) second).element = (Float) p0;
                /**
                 * Returning Unit comes after both writes, so the range setter has received the
                 * pair and the shared float ref holds p0 before any caller continues.
                 */
                return unit;
// kind 1, from method invoke
            case 1:
                /**
                 * The first and second fields carry the captured filter and dispatcher, and p0 and
                 * p1 are the call's arguments. A null p0 fails at the Integer unboxing with a
                 * NullPointerException before any filtering happens.
                 */
                FilteredEntries filteredEntries = (FilteredEntries) first;
                EventDispatcher eventDispatcher = (EventDispatcher) second;
                int priority = (Integer) p0;
                Coordinate2 event = (Coordinate2) p1;
                // Events whose key is in the excluded set are dropped. For all other events, the
                // dispatch happens before the update signal is emitted, so collectors of updates
                // see the new state.
                if (!filteredEntries.excluded.contains(event.key)) {
                    eventDispatcher.dispatch(priority, event);
                    eventDispatcher.updates.emit(unit);
                }
                /**
                 * A dropped event and a dispatched event both return Unit, so the caller gets no
                 * signal about which one happened.
                 */
                return unit;
// kind 2, from method invoke
            case 2:
                /**
                 * The first and second fields hold the two animated states. Their values are read
                 * only inside the executing branch below.
                 */
                State bottomState = (State) first;
                State horizontalState = (State) second;
                Composer composer = (Composer) (Composer) p0;
                /**
                 * With p1 = 2, the low two bits equal 2 and bit 0 is 0, so the composer may skip.
                 * With p1 = 0 or p1 = 1, the body runs and reads both states.
                 */
                if (composer.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // Alpha takes the horizontal state and translationY takes the bottom state,
                    // both read on each composition so that animating them recomposes the icon.
                    IconImage.Icon(IconKind.premium, StringResources.stringResource(composer, R.string.text_buy_premium), GraphicsLayers.layer(modifierA, 0.0f, 0.0f, 0.0f, ((Number) horizontalState.getValue()).floatValue(), 0.0f, ((Number) bottomState.getValue()).floatValue(), null, false, 1048311), ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.premiumTint, composer, 0, 0);
                } else {
                    // On the skip path neither state value is read, and the icon emitted by the
                    // previous execution stays in its group.
                    composer.skipToGroupEnd();
                }
                return unit;
// kind 3, from method invoke
            case 3:
                /**
                 * The key feeds the remembered click handler. Content is the composable placed
                 * inside the box emitted below.
                 */
                String key = (String) first;
                Function2 content = (Function2) second;
                Composer composer2 = (Composer) (Composer) p0;
                if (composer2.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // The click handler is remembered per key and is rebuilt only when the key
                    // changes.
                    boolean changed = composer2.changed(key);
                    Object remembered = composer2.rememberedValue();
                    // The empty sentinel covers the first composition, when no slot value exists
                    // yet. A changed key covers every later recomposition that passes a different
                    // string.
                    if (changed || remembered == empty) {
                        // The handler captures the key current at creation. With an unchanged key
                        // the stored instance is reused, so the semantics block below receives the
                        // same object.
                        remembered = new ClickHandler(key, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The false argument leaves the descendants' semantics unmerged. Only the
                    // remembered block adds properties to this node.
                    Modifier semanticsModifier = SemanticsModifierKt.semantics(modifierA, false, (Function1) remembered);
                    // This box policy centers each child. The false flag means children do not
                    // inherit the incoming minimum constraints.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // This is the standard layout-node emission order: compute the hash, read the
                    // locals and materialize the modifier first, then start the node, then set the
                    // policy, locals, hash and modifier, then emit the children, then close the
                    // node with endGroup(true).
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    // The locals are captured before the node starts, so the node records the
                    // composition locals in effect at this call site.
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, semanticsModifier);
                    Composer.Companion.getClass();
                    // startReusableNode must come before createNode or useNode. Without it, the
                    // node operations have no open node group to attach to.
                    composer2.startReusableNode();
                    // While inserting, a new node is created. Otherwise the existing node at this
                    // slot is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(COMPOSE_UI_NODE);
                    } else {
                        composer2.useNode();
                    }
                    // Each setter applies its value to the current node. The measure policy is set
                    // first, and the modifier is set last, after the hash.
                    BundleUtils.set(policy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(Integer.valueOf(compositeKeyHash), composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.initHash(composer2);
                    BundleUtils.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The content runs with changed flags 0 and decides its own skipping. The
                    // nodes it emits become children of the box opened above.
                    content.invoke(composer2, 0);
                    // endNode closes the node opened by startReusableNode. Moving or removing it
                    // would attach later siblings to the box as children.
                    composer2.endNode();
                } else {
                    // Skipping keeps the box and its content from the last execution. The key is
                    // not compared on this path.
                    composer2.skipToGroupEnd();
                }
                return unit;
// kind 4, from method invoke
            case 4:
                Composer composer3 = (Composer) (Composer) p0;
                /**
                 * The scope is read from the holder each time the body executes. The block
                 * receives whatever scope the holder carries at that moment, with changed flags 0.
                 */
                if (composer3.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    ((Function3) first).invoke(((ScopeHolder) second).scope, composer3, 0);
                } else {
                    // On skip, the block is not invoked and its previous output stays in the
                    // group.
                    composer3.skipToGroupEnd();
                }
                return unit;
// kind 10, from method invoke
            case 10:
                ((Integer) p1).getClass();
                // Bodies 10, 11, 17, 19, 20, 28 and default re-invoke a composable for restart.
                // They ignore p1 and pass fixed changed flags instead.
                SlotHelper.Slot((ColumnSlot) first, (Function1) second, (Composer) p0, ComposeUtils.updateChangedFlags(3457));
                return unit;
// kind 11, from method invoke
            case 11:
                ((Integer) p1).getClass();
                ((ContextMenuRenderer) first).render((ContextMenuColors) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 20, from method invoke
            case 20:
                ((Integer) p1).getClass();
                /**
                 * Like the other restart bodies, this one passes updateChangedFlags(1) to the
                 * restarted call, which sets the force bit described at body 25.
                 */
                ArrayUtils.ItemList((List) first, (Collection) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return unit;
// kind 21, from method invoke
            case 21:
                /**
                 * The four node setters are fetched once, at the top of the body, so every node
                 * emitted by any branch below uses the same setter functions.
                 */
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                /**
                 * The item supplies both the route state and the profile string. onClick is used
                 * only by the error branch's retry button.
                 */
                RouteDetail item = (RouteDetail) first;
                Function1 onClick = (Function1) second;
                Composer composer12 = (Composer) (Composer) p0;
                /**
                 * The vertical center alignment is shared by the finding, ready and error rows.
                 */
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                if (composer12.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // The state is read once, and the branch chosen from it decides which replace
                    // group key opens below.
                    RouteState2 state3 = item.state;
                    String profileKey = item.profile;
                    // Body 21. Shows one of four route states: finding, ready, error, or
                    // transit/unknown, which renders nothing. Any other state throws.
                    boolean z2 = state3 instanceof FindingState;
                    // This plain modifier is the base for every padding, size and weight chain in
                    // this body.
                    Modifier modifierA2 = Modifier2.INSTANCE;
                    if (!z2) {
                        if (state3 instanceof RouteReady) {
                            // Each state branch opens a replace group with its own key. A change
                            // of state therefore replaces the old branch's slots instead of
                            // reusing them for different content.
                            composer12.startReplaceGroup(-1845252121);
                            // The context is needed by both the distance formatter and the
                            // duration formatter further down.
                            Context context = (Context) composer12.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            DistanceFormatter distanceFormatter = InstructionDisplays.createDistanceFormatter(context, composer12);
                            // The icon is remembered per profile string, so the hash and equals
                            // chain below runs only when the profile changes or on first
                            // composition.
                            boolean changed10 = composer12.changed(profileKey);
                            Object remembered20 = composer12.rememberedValue();
                            if (changed10 || remembered20 == empty) {
                                // Matches the profile by hash first and then by equals, because
                                // different strings can share a hash. Any unmatched profile gets
                                // the default mode icon.
                                int profileHash = profileKey.hashCode();
                                int modeIconRes;
                                // A profile reaches the pedestrian, bicycle or motorcycle check
                                // only when its hash equals that branch's constant, and gets that
                                // icon only if equals also holds. A profile whose hash matches
                                // none of the three constants gets defaultMode from the innermost
                                // else.
                                if (profileHash != -1665036485) {
                                    if (profileHash != -117759745) {
                                        if (profileHash == 385966481 && profileKey.equals("motorcycle")) {
                                            modeIconRes = IconKind.motorcycle;
                                        } else {
                                            modeIconRes = IconKind.defaultMode;
                                        }
                                    } else if (profileKey.equals("bicycle")) {
                                        modeIconRes = IconKind.bicycle;
                                    } else {
                                        modeIconRes = IconKind.defaultMode;
                                    }
                                } else if (profileKey.equals("pedestrian")) {
                                    modeIconRes = IconKind.pedestrian;
                                } else {
                                    modeIconRes = IconKind.defaultMode;
                                }
                                // The int resource is boxed into the slot. The read below unboxes
                                // it through Number.
                                remembered20 = modeIconRes;
                                composer12.updateRememberedValue(remembered20);
                            }
                            // On recompositions with an unchanged profile, the slot value from an
                            // earlier composition is used directly.
                            int modeIcon = ((Number) remembered20).intValue();
                            Modifier readyModifier = PaddingModifier2.padding(SizeModifier.fillMaxWidth(modifierA2, 1.0f), 16.0f, 12.0f);
                            // The outer ready row spaces its children 12 apart and centers them
                            // vertically. The trailing 48 is passed as the changed flags.
                            MeasurePolicy readyRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f), centerVertically, composer12, 48);
                            int readyHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                            CompositionLocalMap readyMap = composer12.getCurrentCompositionLocalMap();
                            Modifier readyMaterialized = ComposedModifierKt.materializeModifier(composer12, readyModifier);
                            Composer.Companion.getClass();
                            composer12.startReusableNode();
                            if (composer12.getInserting()) {
                                composer12.createNode(COMPOSE_UI_NODE);
                            } else {
                                composer12.useNode();
                            }
                            // The ready row's node takes the setters fetched at the top of the
                            // body. setCompositeHash takes the place of the separate hash set and
                            // initHash calls used in bodies 3, 13 and 24.
                            BundleUtils.set(readyRowPolicy, composer12, setMeasurePolicy);
                            BundleUtils.set(readyMap, composer12, setLocalMap);
                            StringBuilderUtils.setCompositeHash(readyHash, composer12, setHashKey, composer12);
                            BundleUtils.set(readyMaterialized, composer12, setModifier);
                            // The mode icon is the first child of the outer row, ahead of the
                            // weighted info row.
                            Preconditions6.ModeIcon(modeIcon, AccentColor.Blue, null, 0.0f, 0.0f, null, composer12, 48, 60);
                            // Row weights must be positive and are clamped to Float.MAX_VALUE.
                            if (!(1.0F > 0.0)) {
                                Errors.illegalArgument("invalid weight; must be greater than zero");
                            }
                            // The weight constant 1.0 passes through the clamp unchanged. The true
                            // flag makes the info row fill its whole weighted share of the outer
                            // row.
                            LayoutWeightElement infoWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            // The inner row aligns its two texts to the top and spaces them 8
                            // apart.
                            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                            MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0f), rowAlignment, composer12, 48);
                            int infoHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                            CompositionLocalMap infoMap = composer12.getCurrentCompositionLocalMap();
                            // The weight element is materialized as this node's modifier, so the
                            // info row takes the space left after the mode icon.
                            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer12, infoWeight);
                            composer12.startReusableNode();
                            if (composer12.getInserting()) {
                                composer12.createNode(COMPOSE_UI_NODE);
                            } else {
                                composer12.useNode();
                            }
                            BundleUtils.set(infoRowPolicy, composer12, setMeasurePolicy);
                            BundleUtils.set(infoMap, composer12, setLocalMap);
                            StringBuilderUtils.setCompositeHash(infoHash, composer12, setHashKey, composer12);
                            BundleUtils.set(infoMaterialized, composer12, setModifier);
                            // The display info supplies both the total duration and the total
                            // distance shown in the info row.
                            RouteInstructionsDisplay displayInfo = ((RouteReady) state3).display;
                            // The formatted duration is trimmed before it is shown.
                            String duration = TimeFormatter.formatTimeRemaining(context, displayInfo.getTotalDuration()).toString();
                            duration.getClass();
                            String duration2 = StringUtils.trim(duration).toString();
                            CompositionLocal color22 = SharedStateKt.localTheme;
                            TextStyle titleStyle = ((ThemeValues) composer12.consume(color22)).typography.titleMedium;
                            TextStyle emphasis = StyleOverrides.emphasis;
                            // merge lays the emphasis style over titleMedium. Fields the emphasis
                            // sets take precedence, and the rest come from the theme style.
                            TextStyle durationStyle = titleStyle.merge(emphasis);
                            long durationColor = ((ThemeValues) composer12.consume(color22)).colors.textPrimary;
                            if (!(1.0F > 0.0)) {
                                Errors.illegalArgument("invalid weight; must be greater than zero");
                            }
                            // The duration text gets weight 1 with fill false, so it may be
                            // narrower than its share, and the distance text follows it in the
                            // same row.
                            TextComposables.Text(duration2, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), durationColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, durationStyle, composer12, 0, 24960, 110584);
                            // The distance is formatted with the formatter created for this
                            // composition from the current context.
                            String distance = distanceFormatter.formatDistance(displayInfo.getTotalDistance()).toString();
                            distance.getClass();
                            // The distance uses bodySmall with the same emphasis overlay, in the
                            // secondary text color. This keeps it visually below the duration.
                            TextStyle distanceStyle = ((ThemeValues) composer12.consume(color22)).typography.bodySmall.merge(emphasis);
                            long distanceColor = ((ThemeValues) composer12.consume(color22)).colors.textSecondary;
                            TextComposables.Text(distance, PaddingModifier2.paddingDefault(modifierA2, 0.0f, 0.0f, 0.0f, 2.0f, 7), distanceColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, distanceStyle, composer12, 48, 24576, 114680);
                            // This closes the inner info row and the outer row, and then the
                            // replace group.
                            StringBuilderUtils.endNodes(composer12, true, true, false);
                        } else if (state3 instanceof ErrorState4) {
                            // The error branch opens its own replace group key, so moving between
                            // ready and error discards the other branch's layout slots.
                            composer12.startReplaceGroup(-1842794441);
                            // The error row takes the full width, with four separate padding
                            // values passed to paddingEach.
                            Modifier modifierD = PaddingModifier2.paddingEach(SizeModifier.fillMaxWidth(modifierA2, 1.0f), 16.0f, 12.0f, 12.0f, 12.0f);
                            MeasurePolicy errorRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f), centerVertically, composer12, 48);
                            int errorHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                            CompositionLocalMap errorMap = composer12.getCurrentCompositionLocalMap();
                            Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer12, modifierD);
                            Composer.Companion.getClass();
                            composer12.startReusableNode();
                            if (composer12.getInserting()) {
                                composer12.createNode(COMPOSE_UI_NODE);
                            } else {
                                composer12.useNode();
                            }
                            BundleUtils.set(errorRowPolicy, composer12, setMeasurePolicy);
                            BundleUtils.set(errorMap, composer12, setLocalMap);
                            StringBuilderUtils.setCompositeHash(errorHash, composer12, setHashKey, composer12);
                            BundleUtils.set(errorMaterialized, composer12, setModifier);
                            int errorIcon = R.drawable.omn_ic_error;
                            CompositionLocal color23 = SharedStateKt.localTheme;
                            long errorTint = ((ThemeValues) composer12.consume(color23)).colors.error;
                            // The error icon is sized at 24 units and tinted with the theme's
                            // error color. It has no content description, since null is passed.
                            IconImage.Icon(errorIcon, null, SizeModifier.size(modifierA2, 24.0f), errorTint, composer12, 432, 0);
                            // The text column takes the remaining row width with fill, leaving the
                            // retry button at the row's end.
                            LayoutWeightElement errorWeight = new LayoutWeightElement(1.0f, true);
                            MeasurePolicy errorColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer12, 0);
                            int errorTextHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                            CompositionLocalMap errorTextMap = composer12.getCurrentCompositionLocalMap();
                            Modifier errorTextMaterialized = ComposedModifierKt.materializeModifier(composer12, errorWeight);
                            composer12.startReusableNode();
                            if (composer12.getInserting()) {
                                composer12.createNode(COMPOSE_UI_NODE);
                            } else {
                                composer12.useNode();
                            }
                            BundleUtils.set(errorColumnPolicy, composer12, setMeasurePolicy);
                            BundleUtils.set(errorTextMap, composer12, setLocalMap);
                            StringBuilderUtils.setCompositeHash(errorTextHash, composer12, setHashKey, composer12);
                            BundleUtils.set(errorTextMaterialized, composer12, setModifier);
                            // The message comes straight from the error carried by the state. The
                            // text call below passes 2, false and 3 ahead of the style, as
                            // printed.
                            String text = ((ErrorState4) state3).error.message;
                            TextStyle errorStyle = ((ThemeValues) composer12.consume(color23)).typography.bodyMedium;
                            TextComposables.Text(text, null, ((ThemeValues) composer12.consume(color23)).colors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, errorStyle, composer12, 0, 24960, 110586);
                            // This endNode closes the text column, so the retry button emitted
                            // next becomes a sibling of the column inside the row.
                            composer12.endNode();
                            // The retry action wraps onClick and is rebuilt when onClick changes.
                            boolean changed11 = composer12.changed(onClick);
                            Object remembered21 = composer12.rememberedValue();
                            if (changed11 || remembered21 == empty) {
                                // The kind tag 14 selects the behavior of ActionHandler. The
                                // handler captures the current onClick, so a new callback replaces
                                // it on the next recomposition.
                                remembered21 = new ActionHandler(14, onClick);
                                composer12.updateRememberedValue(remembered21);
                            }
                            Function0 retry = (Function0) remembered21;
                            // The button uses the remembered retry action and the shared shape.
                            // RetryContent.content supplies what is drawn inside.
                            ButtonGroup.button(retry, Dimens.shape(composer12), null, false, null, null, null, null, RetryContent.content, composer12, 805306368, 508);
                            // Two endGroup(true) calls close the text column and the row, and
                            // endGroup(false) closes the replace group.
                            composer12.endNode();
                            // endReplaceGroup is last, after the row's endNode, so the replace
                            // group encloses the whole error row.
                            composer12.endReplaceGroup();
                        } else if ((state3 instanceof TransitSuccessState) || (state3 instanceof UnknownState)) {
                            // Transit and unknown states still open and close an empty replace
                            // group. Switching to or from them replaces groups by key, as the
                            // other branches do.
                            composer12.startReplaceGroup(-1841034943);
                            composer12.endReplaceGroup();
                        } else {
                            // Any state class not listed above ends composition with the exception
                            // built by this helper, instead of rendering nothing.
                            throw BitHashing.noMatchingBranch(composer12, 1048825027, false);
                        }
                    } else {
                        // The finding branch is the first test, taken when the state is a
                        // FindingState. It shows a progress indicator next to a status text.
                        composer12.startReplaceGroup(-1846193498);
                        Modifier modifierD2 = PaddingModifier2.padding(SizeModifier.fillMaxWidth(modifierA2, 1.0f), 16.0f, 12.0f);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // The finding row spaces its children 12 apart and groups them around the
                        // horizontal center, using the vertical center shared with the other rows.
                        MeasurePolicy findingRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f, centerHorizontally), centerVertically, composer12, 48);
                        int findingHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                        CompositionLocalMap findingMap = composer12.getCurrentCompositionLocalMap();
                        Modifier findingMaterialized = ComposedModifierKt.materializeModifier(composer12, modifierD2);
                        Composer.Companion.getClass();
                        composer12.startReusableNode();
                        if (composer12.getInserting()) {
                            composer12.createNode(COMPOSE_UI_NODE);
                        } else {
                            composer12.useNode();
                        }
                        BundleUtils.set(findingRowPolicy, composer12, setMeasurePolicy);
                        BundleUtils.set(findingMap, composer12, setLocalMap);
                        StringBuilderUtils.setCompositeHash(findingHash, composer12, setHashKey, composer12);
                        BundleUtils.set(findingMaterialized, composer12, setModifier);
                        Modifier modifierM2 = SizeModifier.size(modifierA2, 40.0f);
                        CompositionLocal color24 = SharedStateKt.localTheme;
                        // The progress indicator is 40 units square and drawn in the theme's
                        // primary color.
                        ButtonGroup.progress(modifierM2, ((ThemeValues) composer12.consume(color24)).colors.primary, null, composer12, 6, 4);
                        String findingText2 = StringResources.stringResource(composer12, R.string.text_findingroute);
                        TextStyle h3 = ((ThemeValues) composer12.consume(color24)).typography.bodyLarge;
                        TextComposables.Text(findingText2, null, ((ThemeValues) composer12.consume(color24)).colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, h3, composer12, 0, 0, 131066);
                        // endNode closes the finding row, and endReplaceGroup then closes its
                        // replace group, in that order.
                        composer12.endNode();
                        composer12.endReplaceGroup();
                    }
                } else {
                    // On skip, nothing in the item is read, and the last rendered branch stays in
                    // place.
                    composer12.skipToGroupEnd();
                }
                return unit;
// kind 24, from method invoke
            case 24:
                /**
                 * The accent roles color the icon button and the detail text. onExplore is the
                 * action of the outlined button.
                 */
                OmnAccentRoles colors = (OmnAccentRoles) first;
                Function0 onExplore = (Function0) second;
                Composer composer14 = (Composer) (Composer) p0;
                if (composer14.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // Body 24. An explore card: an icon on the left, then a weighted column
                    // holding the title, the detail text at 80% alpha and an outlined button.
                    Modifier modifierM3 = PaddingModifier2.paddingAll(modifierA, 16.0f);
                    // The card row aligns children to the top, so the icon stays level with the
                    // title when the text column grows taller.
                    MeasurePolicy cardRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f), Alignment.Companion.getTop(), composer14, 0);
                    int compositeKeyHash10 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap localMap10 = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized10 = ComposedModifierKt.materializeModifier(composer14, modifierM3);
                    Composer.Companion.getClass();
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(COMPOSE_UI_NODE);
                    } else {
                        composer14.useNode();
                    }
                    BundleUtils.set(cardRowPolicy, composer14, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap10, composer14, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(Integer.valueOf(compositeKeyHash10), composer14, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.initHash(composer14);
                    BundleUtils.set(materialized10, composer14, ComposeUiNode.Companion.getSetModifier());
                    // The painter is built in composition from the default item group's explore
                    // icon.
                    VectorPainter explorePainter = StringResources.vectorPainter(ItemGroupMeta.DEFAULT.exploreIcon(), composer14);
                    // The icon button is 48 units, filled with the accent color, with its content
                    // drawn in the matching onColor.
                    IconButtonRenderer.render(SizeModifier.size(modifierA, 48.0f), explorePainter, colors.color, colors.onColor, 0.0f, 0.0f, null, ClickLambda.iconContent, composer14, 12582918, 112);
                    // The text column takes the remaining row width, with fill, to the right of
                    // the icon button.
                    LayoutWeightElement textWeight = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer14, 0);
                    int compositeKeyHash11 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap localMap11 = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized11 = ComposedModifierKt.materializeModifier(composer14, textWeight);
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(COMPOSE_UI_NODE);
                    } else {
                        composer14.useNode();
                    }
                    BundleUtils.set(textColumnPolicy, composer14, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap11, composer14, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    StringBuilderUtils.setCompositeHash(compositeKeyHash11, composer14, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer14);
                    BundleUtils.set(materialized11, composer14, ComposeUiNode.Companion.getSetModifier());
                    String title = StringResources.stringResource(composer14, R.string.home_transit_explore_title);
                    CompositionLocal color25 = SharedStateKt.localTheme;
                    TextStyle h4 = ((ThemeValues) composer14.consume(color25)).typography.titleSmall;
                    // The title uses titleSmall with default color and the other defaults, so it
                    // takes the color supplied by the surrounding content.
                    TextComposables.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, h4, composer14, 0, 0, 131070);
                    String detail = StringResources.stringResource(composer14, R.string.home_transit_explore_detail);
                    TextStyle h5 = ((ThemeValues) composer14.consume(color25)).typography.labelMedium;
                    TextComposables.Text(detail, null, ArgbColor.withAlpha(colors.onContainer, 0.8f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, h5, composer14, 0, 0, 131066);
                    Shape buttonShape = Dimens.shape(composer14);
                    // The border combines the theme's outline color with the accent color. The 12
                    // is passed as the changed flags.
                    BorderStroke border = Dimens.border((((ThemeValues) composer14.consume(color25)).colors).outline, colors.color, composer14, 12);
                    // The outlined button is the last child of the text column. Its modifier adds
                    // padding to the base modifier before the shape and border apply.
                    ButtonGroup.button(onExplore, buttonShape, PaddingModifier2.paddingDefault(modifierA, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, border, null, null, null, ClickLambda.buttonContent, composer14, 805306368, 488);
                    // The first endNode closes the text column, and the second closes the card
                    // row. Swapping or dropping either would misplace later siblings.
                    composer14.endNode();
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
// kind 25, from method invoke
            case 25:
                /**
                 * The body lives in a separate method, and the arm returns its Unit result
                 * unchanged.
                 */
                return renderIapAdContent(p0, p1);
// kind 26, from method invoke
            case 26:
                /**
                 * As with kind 25, this arm only delegates and returns the method's result.
                 */
                return renderPlanPicker(p0, p1);
// kind 25, the body of method renderIapAdContent (called only from the arm above)
    /**
     * Body 25. The title and description come from the UI state's flows and fall back to string
     * resources while a flow still holds null.
     */
    private final Object renderIapAdContent(Object p0, Object p1) {
        // The UI state supplies the title and description flows. The second field supplies the
        // accent passed to drawTitledText.
        UiState uiState = (UiState) this.first;
        FlowLayout accentColor = (FlowLayout) this.second;
        Composer composer = (Composer) (Composer) p0;
        // Bit 0 of the changed flags forces execution. A value of 2 in the low two bits means
        // nothing changed, so the body is skipped unless that bit is set.
        if (!composer.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The title value is read from the flow's current value, so a null means no remote
            // title has arrived yet.
            String string = (String) ((FlowValue) uiState.iapTitle).getValue();
            // The two branches open replace groups with different keys, so switching between a
            // remote and a fallback title swaps the group instead of reusing the other branch's
            // slots.
            if (string == null) {
                // In the fallback branch the string resource is resolved inside the group, so its
                // slots belong to this key only.
                composer.startReplaceGroup(1804718687);
                string = StringResources.stringResource(composer, R.string.local_ad_iap_title_one);
            } else {
                composer.startReplaceGroup(1804717943);
            }
            // Each startReplaceGroup needs a matching endGroup. Both branches share this one, so
            // it must stay after the if/else.
            composer.endReplaceGroup();
            // The description follows the same null fallback and group pattern as the title, with
            // its own pair of keys.
            String description = (String) ((FlowValue) uiState.iapDescription).getValue();
            if (description == null) {
                composer.startReplaceGroup(1804721957);
                description = StringResources.stringResource(composer, R.string.local_ad_iap_description_one);
            } else {
                composer.startReplaceGroup(1804721027);
            }
            composer.endReplaceGroup();
            // Both strings reach drawTitledText non-null: each is either the flow value or the
            // resource fallback chosen above.
            RemoteConfigComposables2.drawTitledText(string, null, description, null, accentColor, 0, composer, 0, 42);
        }
        // Both the skip path and the executed path end here with Unit.
        return Unit.INSTANCE;
    }
// kind 26, the body of method renderPlanPicker (called only from the arm above)
    /**
     * Body 26. Shows the plan options dialog and routes a plan choice to
     * ThankDevelopersAction.onSelectPlan(int).
     */
    private final Object renderPlanPicker(Object p0, Object p1) {
        // The UI state goes to the dialog unchanged. The plan selector receives the chosen plan
        // through the remembered reference.
        UiState uiState = (UiState) this.first;
        ThankDevelopersAction planSelector = (ThankDevelopersAction) this.second;
        Composer composer = (Composer) (Composer) p0;
        if (!composer.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The three strings are resolved on each execution. They go into the dialog's first,
            // fourth and fifth arguments.
            String premiumPrice = StringResources.stringResource(composer, R.string.on_board_iap_premium);
            String premiumBasicPrice = StringResources.stringResource(composer, R.string.text_onboard_purchase_popular);
            String basicPrice = StringResources.stringResource(composer, R.string.text_onboard_purchase_basic_price);
            // The function reference is rebuilt only when the selector instance changes or nothing
            // is remembered yet, so recompositions keep passing the same callback object.
            boolean changedInstance = composer.changedInstance(planSelector);
            Object remembered = composer.rememberedValue();
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                // The reference has arity 1 and targets onSelectPlan(int) on the captured
                // selector, so the dialog can call it with a plan index.
                remembered = new FunctionReference(1, planSelector, ThankDevelopersAction.class, "onSelectPlan", "onSelectPlan(I)V", 0, 10);
                composer.updateRememberedValue(remembered);
            }
            // The remembered object is passed as a Function1, together with the state, the true
            // flag and changed flags 384.
            ComposeScreens.AdOptionsDialog(premiumPrice, uiState, true, premiumBasicPrice, basicPrice, (Function1) ((FunctionAdapter) remembered), composer, 384);
        }
        return Unit.INSTANCE;
    }
// kind 28, from method invoke (its only creator, IssueComposablesKt.IssueList's restart, moved with IssueList: app5)
            case 28:
                ((Integer) p1).getClass();
                /**
                 * The restart passes updateChangedFlags(49) instead of p1, so the restarted
                 * IssueList gets fixed flags whatever the caller supplied.
                 */
                IssueComposablesKt.IssueList((List) first, (Function1) second, (Composer) p0, ComposeUtils.updateChangedFlags(49));
                return unit;
// kind 13, from method invoke (its only creator is in ContributeUi.unreached.java)
            case 13:
                /**
                 * The accent roles color the stop's icon button, and the stop supplies its name
                 * and the icon content.
                 */
                OmnAccentRoles stopColors = (OmnAccentRoles) first;
                TransitStop stop = (TransitStop) second;
                Composer composer8 = (Composer) (Composer) p0;
                if (composer8.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // Body 13. Builds a centered column that holds the stop's icon button, an
                    // 8-unit spacer and the stop name, capped at two lines.
                    Modifier paddedModifier = PaddingModifier2.padding(modifierA, 4.0f, 16.0f);
                    Alignment.Horizontal p = Alignment.Companion.getCenterHorizontally();
                    // Children are centered horizontally and stacked from the top. The 48 is
                    // passed as the changed flags.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, p, composer8, 48);
                    int compositeKeyHash2 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer8.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer8, paddedModifier);
                    Composer.Companion.getClass();
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(COMPOSE_UI_NODE);
                    } else {
                        composer8.useNode();
                    }
                    BundleUtils.set(columnPolicy, composer8, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap2, composer8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(Integer.valueOf(compositeKeyHash2), composer8, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.initHash(composer8);
                    BundleUtils.set(materialized2, composer8, ComposeUiNode.Companion.getSetModifier());
                    VectorPainter stopPainter = StringResources.vectorPainter(IconSet.stopIcon(), composer8);
                    // The icon content is a composable lambda keyed by the constant, with a
                    // dispatcher of kind 10 capturing the stop. The button is 52 units and uses
                    // the container colors.
                    IconButtonRenderer.render(SizeModifier.size(modifierA, 52.0f), stopPainter, stopColors.container, stopColors.onContainer, 0.0f, 0.0f, null, IntUtils.composableLambda(-1211325039, new LambdaDispatcher(10, stop), composer8), composer8, 12582918, 112);
                    // The 8-unit spacer sits between the icon button and the name, as the second
                    // child of the column.
                    CacheFactory.Spacer(composer8, SizeModifier.height(modifierA, 8.0f));
                    String name = stop.name;
                    CompositionLocal color2 = SharedStateKt.localTheme;
                    TextStyle h = ((ThemeValues) composer8.consume(color2)).typography.labelLarge;
                    // The name is drawn with labelLarge in the primary text color, using the
                    // alignment from TextAligns.of(3).
                    TextComposables.Text(name, null, ((ThemeValues) composer8.consume(color2)).colors.textPrimary, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 2, h, composer8, 0, 196608, 97274);
                    // endNode closes the column opened above. The stop's three children end inside
                    // it.
                    composer8.endNode();
                } else {
                    // On skip, neither the stop nor the colors are read, and the column from the
                    // last execution stays.
                    composer8.skipToGroupEnd();
                }
                /**
                 * Both paths return the shared Unit value held in the unit variable.
                 */
                return unit;
