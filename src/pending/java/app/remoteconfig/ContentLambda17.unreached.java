// Cases of ContentLambda17 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                TextFont textFont = (TextFont) capture0;
                TextStyleSpec textStyle = (TextStyleSpec) capture1;
                Character character = (Character) arg2;
                char charValue = character;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                // Bits 0x30 hold the changed state of arg2; when both are clear the caller gave no
                // information, so the slot is checked here and 16 (same) or 32 (different) is
                // recorded.
                if ((changed & 0x30) == 0) {
                    Composer composerImpl = (Composer) composer;
                    // Compares the character with the one stored in the current slot.
                    Object slot = composerImpl.rememberedValue();
                    int flag;
                    if (slot instanceof Character && charValue == ((Character) slot).charValue()) {
                        flag = 16;
                    } else {
                        // Stores the new character in the slot so the next recomposition compares
                        // against it.
                        composerImpl.updateRememberedValue(character);
                        flag = 32;
                    }
                    changed |= flag;
                }
                // The mask 0x91 covers the arg2 bits plus bit 0; 144 means arg2 is the same (16)
                // with bit 0 clear. Example: changed = 0x10 gives 0x10 & 0x91 = 16, not 144, so
                // shouldRun is true; changed = 0x90 gives 144, so the body may be skipped.
                boolean shouldRun = (changed & 0x91) != 144;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute is false the group is skipped, so nothing inside may have
                // side effects that must run every time.
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposeRuntime.text(String.valueOf(charValue), null, 0L, 0L, textFont, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composerImpl, 0, 3072, 122814);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                Boolean active = (Boolean) capture0;
                String label = (String) capture1;
                int firstValue = (Integer) scope;
                int secondValue = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                int changedIn = (Integer) arg4;
                int changed;
                // Bits 6 carry the first int's changed state (4 changed, 2 same), and bits 0x30
                // the second's.
                if ((changedIn & 6) == 0) {
                    changed = (((Composer) composer).changed(firstValue) ? 4 : unchangedFlag) | changedIn;
                } else {
                    changed = changedIn;
                }
                if ((changedIn & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(secondValue) ? 32 : 16;
                }
                // 0x93 adds the first argument's bits; 146 = 16 + 2 means both are the same and
                // bit 0 is clear.
                boolean shouldRun = (changed & 0x93) != 146;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    int icon = IconKind.STATUS;
                    AccentColor accentColor = active.booleanValue() ? AccentColor.Green : AccentColor.Red;
                    Modifier cardModifier = PlaceComposables.fullWidthModifier;
                    ComposableLambda content = IntUtils.rememberLambda(-491189260, new BaseFunction(27, active), composerImpl);
                    // Shifting by 6 moves the callee's own argument bits into the positions
                    // statusCard expects for its third and fourth parameters (0x380 and 0x1c00).
                    int shifted = changed << 6;
                    ConfigComposablesKt.ToneListItemLayout(icon, accentColor, firstValue, secondValue, cardModifier, label, content,
                            composerImpl, shifted & 0x380 | 0x6006000 | shifted & 0x1c00, 192);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 10, from method invoke
            case 10: {
                ShareMyLocationActivity shareMyLocationActivity = (ShareMyLocationActivity) capture0;
                LocationState locationState = (LocationState) capture1;
                Bitmap bitmap = (Bitmap) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                // A present bitmap takes priority over the take-photo chip; when neither applies,
                // an empty group still keeps the slot layout stable.
                if (bitmap != null) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-214405370);
                    boolean activityChanged = composerImpl.changedInstance(shareMyLocationActivity);
                    Object removeRef = composerImpl.rememberedValue();
                    if (activityChanged || removeRef == empty) {
                        removeRef = new UiActionTask(0, shareMyLocationActivity, ShareLocationController.class, "onRemovePhoto",
                                "onRemovePhoto()V", 0, 25);
                        composerImpl.updateRememberedValue(removeRef);
                    }
                    MediaButtonNonFocusable.content(bitmap, (Function0) (KFunction) removeRef, composerImpl,
                            changed >> 3 & 0xe);
                    composerImpl.endReplaceGroup();
                } else if ((Boolean) ((State) (StateHolder) locationState.takePhotoVisible).getValue()) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-214273465);
                    int addPhotoIcon = R.drawable.omn_ic_add_a_photo;
                    String takePhoto = StringResources.stringResource(composerImpl, R.string.take_photo);
                    boolean activityChanged = composerImpl.changedInstance(shareMyLocationActivity);
                    Object takeRef = composerImpl.rememberedValue();
                    if (activityChanged || takeRef == empty) {
                        takeRef = new UiActionTask(0, shareMyLocationActivity, ShareLocationController.class, "onTakePhoto",
                                "onTakePhoto()V", 0, 26);
                        composerImpl.updateRememberedValue(takeRef);
                    }
                    Function0 onTakePhoto = (Function0) (KFunction) takeRef;
                    ActionChips.chip(addPhotoIcon, AccentColor.Amber, takePhoto, 1, 2, null, null, null, 0L, null, onTakePhoto,
                            composerImpl, 27696, 0, 992);
                    composerImpl.endReplaceGroup();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-214002463);
                    composerImpl.endReplaceGroup();
                }
                return unit;
            }
// kind 11, from method invoke
            case 11: {
                ArrayList array = (ArrayList) capture0;
                ContentClickHandler contentClickHandler = (ContentClickHandler) capture1;
                int index = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (changed & 0x91) != 144 ? true : falsy;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    ShareTargetRenderer.render((ShareTarget) array.get(index), contentClickHandler, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke (created only in OfflineMapLambda, which nothing creates)
            case 2: {
                String str = (String) capture0;
                String str2 = (String) capture1;
                int state = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(state) ? 32 : 16;
                }
                boolean shouldRun = (changed & 0x91) != 144;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // state 0 draws loading placeholders, 1 draws str as body text, and any other
                    // value draws str2 or a fallback caption.
                    if (state != 0) {
                        if (state != 1) {
                            composerImpl.startReplaceGroup(1707780651);
                            // A null or blank str2 leaves result null, which selects the string
                            // resource below.
                            if (str2 != null && !StringUtils.isBlank(str2)) {
                                text = str2;
                                result = text;
                            }
                            if (result == null) {
                                // The two group keys differ per branch so the composer can tell
                                // which branch produced the slots; both paths close with the same
                                // endGroup.
                                composerImpl.startReplaceGroup(747828552);
                                text = StringResources.stringResource(composerImpl, R.string.contribute_move_map_to_select);
                                result = text;
                            } else {
                                composerImpl.startReplaceGroup(747827343);
                            }
                            composerImpl.endReplaceGroup();
                            CompositionLocal themeLocal = SharedStateKt.localTheme;
                            TextStyle captionStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.caption;
                            ComposeRuntime.text(text, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.secondaryText, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1707631045);
                            // A null str is shown as an empty line instead of failing.
                            String label = str == null ? "" : str;
                            CompositionLocal themeLocal = SharedStateKt.localTheme;
                            TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.body;
                            ComposeRuntime.text(label, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.primaryText, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Placeholder lines while the content is loading.
                        composerImpl.startReplaceGroup(747793306);
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        Modifier paddedModifier = PaddingModifier2.padding(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                SpacedArrangements.spacedBy(4.0F), Alignment.Companion.getStart(), composerImpl, 0);
                        // Node setup must run in this order: create or reuse the node, then set
                        // measure policy, locals, key hash and modifier before children are
                        // emitted; endGroup(true) closes the node.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        composerImpl.startReusableNode();
                        // inserting is true on first composition, when a new layout node has to be
                        // created; afterwards the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(NodeFactory.LAYOUT_NODE);
                        } else {
                            composerImpl.useNode();
                        }
                        BundleUtils.setProperty(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.setProperty(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.setProperty(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.updateKeyHash(composerImpl);
                        BundleUtils.setProperty(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                        // Two placeholder bars, 90% and 50% of the width, each 16 high, spaced 4
                        // apart.
                        Modifier fillMaxWidth = PaddingUtils.height(PaddingUtils.fillMaxWidth(baseModifier, 0.9F), 16.0F);
                        CompositionLocal themeLocal = SharedStateKt.localTheme;
                        androidx.compose.foundation.layout.BoxKt.Box(Placeholders.shimmer(ColorHelper.background(fillMaxWidth,
                                ((ThemeValues) composerImpl.consume(themeLocal)).shapes.small)), composerImpl, 0);
                        androidx.compose.foundation.layout.BoxKt.Box(Placeholders.shimmer(ColorHelper.background(
                                PaddingUtils.height(PaddingUtils.fillMaxWidth(baseModifier, 0.5F), 16.0F),
                                ((ThemeValues) composerImpl.consume(themeLocal)).shapes.small)), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
