// Cases of ComposeSwitchLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                Function0 content = (Function0) target;
                String text = (String) extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Bits 0 and 1 of p2 carry change state. A value of 2 in those bits means nothing
                // changed, so shouldExecute lets the composer skip, and skipToGroupEnd keeps the
                // slot table aligned.
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    // flags is read as a step count here. It is divided by 4.0F to give a
                    // fraction, so for example 3 becomes 0.75F.
                    ContributeUi.StepProgressHeader(content, flags / 4.0F, null, text, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                ScaffoldState scaffoldState = (ScaffoldState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ContentRenderer.render(scaffoldState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 6, from method invoke
            case 6: {
                ContributionSheetState contributionSheetState = (ContributionSheetState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CardRenderer.render(contributionSheetState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                Modifier modifier4 = (Modifier) target;
                Function2 suspendFunction2 = (Function2) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here flags is a data argument to drawAnimatedContent rather than a change mask,
                // and the change mask is the constant 391.
                RemoteConfigComposables2.drawAnimatedContent(flags, ComposeUtils.updateChangedFlags(391), composer, suspendFunction2, modifier4);
                return unit;
            }
// kind 11, from method invoke
            case 11: {
                AccentColor accentColor = (AccentColor) target;
                Modifier modifier4 = (Modifier) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RemoteConfigComposablesKt.IconBadge(flags, accentColor, modifier4, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
// kind 12, from method invoke
            case 12: {
                MapInitUiState mapInitUiState = (MapInitUiState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SliderRenderer.render(mapInitUiState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 14, from method invoke
            case 14: {
                Map map = (Map) target;
                Function0 content = (Function0) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AvatarPickerUi.drawAvatarPreview(map, content, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 15, from method invoke
            case 15: {
                NodeKey nodeKey = (NodeKey) target;
                PreviewItem previewItem = (PreviewItem) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MapRenderer.render(nodeKey, previewItem, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 16, from method invoke
            case 16: {
                Function0 action4 = (Function0) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SheetScaffoldKt.SheetScaffold(action4, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 17, from method invoke
            case 17: {
                AdConfig adConfig = (AdConfig) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                NearbyComposables.PlaceCard(adConfig, resultCallback2, modifierCompanion, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 19, from method invoke
            case 19: {
                StatusRowState statusRow = (StatusRowState) target;
                Modifier modifier4 = (Modifier) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                StatusRowRenderer.render(statusRow, modifier4, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 20, from method invoke
            case 20: {
                SwitchState switchState = (SwitchState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SwitchRenderer.render(switchState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 21, from method invoke
            case 21:
                return SearchBarKt.SuggestionChipWithFlags((MatchedString) target, (Function0) extra, flags, (Composer) p1, ((Integer) p2).intValue());
// kind 22, from method invoke
            case 22: {
                ImageState imageState = (ImageState) target;
                Function0 action4 = (Function0) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ImageRenderer.render(imageState, action4, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 23, from method invoke
            case 23: {
                Function1 resultCallback2 = (Function1) target;
                String text = (String) extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy rememberedValue = RememberHelper.rememberValue(Alignment2.top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    // The compound key hash, the local scope and the applied modifier must be read
                    // before the node is started. They are then written to the node in this fixed
                    // order: measure policy, density scope, hash, then modifier.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    StringBuilderUtils.defaults.getClass();
                    composerImpl.startReusableNode();
                    // On the first composition a new layout node is created, and on recomposition
                    // the existing one is reused. Either way, the setters that follow update it in
                    // place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposerNode.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rememberedValue, composerImpl, CacheStore.measurePolicyKey);
                    BundleUtils.set(currentCompositionLocalScope, composerImpl, CacheStore.LOCAL_MAP);
                    BundleUtils.set(hashCode, composerImpl, CacheStore.HASH);
                    BundleUtils.endNode(composerImpl);
                    BundleUtils.set(modifier, composerImpl, CacheStore.modifierKey);
                    int themeIcon = OnboardIcons.mapTheme;
                    String themeTitle = StringResources.getString(composerImpl, R.string.onboard_setup_map_theme);
                    List themeOptions = CollectionUtils.listOf(new String[]{StringResources.getString(composerImpl, R.string.onboard_setup_map_theme_auto),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_theme_day),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_theme_night)});
                    List themeIcons = CollectionUtils.listOf(new Integer[]{OnboardIcons.themeAuto, OnboardIcons.themeDay, OnboardIcons.themeNight});
                    // flags selects the detail text. A value of 2 gives night, 3 gives day, and
                    // any other value gives auto.
                    String themeDetail = StringResources.getString(composerImpl,
                            flags != 2
                            ? flags != 3 ? R.string.onboard_setup_map_theme_auto_detail
                            : R.string.onboard_setup_map_theme_day_detail
                            : R.string.onboard_setup_map_theme_night_detail);
                    int themeIndex = OnboardSetupScreens.stepValues.indexOf(flags);
                    // If flags is not in stepValues, the theme selection falls back to index 0,
                    // the first option.
                    int selectedTheme = themeIndex < 0 ? 0 : themeIndex;
                    Modifier themeModifier = PaddingModifier2.paddingDefault(modifierCompanion, 0.0F, 1.0F, 1);
                    boolean changed = composerImpl.changed(resultCallback2);
                    Object themeCallback = composerImpl.rememberedValue();
                    // The theme callback is rebuilt only when resultCallback2 changes or the slot
                    // is empty, so an unchanged callback keeps its identity across recompositions.
                    if (changed || themeCallback == empty) {
                        themeCallback = new ThemeOptionHandler(0, resultCallback2);
                        composerImpl.updateRememberedValue(themeCallback);
                    }
                    RemoteConfigComposables2.drawSelectionListItem(themeIcon, themeTitle, themeOptions, selectedTheme, (Function1) themeCallback, 0, 2, themeModifier, themeIcons, themeDetail, composerImpl, 14352384, 0);
                    int textSizeIcon = OnboardIcons.textSize;
                    String textSizeTitle = StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size);
                    List textSizeOptions = CollectionUtils.listOf(new String[]{StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size_small),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size_regular),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size_large)});
                    // The text-size index is not clamped, unlike the theme index. A text missing
                    // from sizeLabels passes -1 through to drawLogoWithTitle.
                    int textSizeIndex = OnboardSetupScreens.sizeLabels.indexOf(text);
                    boolean changed1 = composerImpl.changed(resultCallback2);
                    Object textSizeCallback = composerImpl.rememberedValue();
                    if (changed1 || textSizeCallback == empty) {
                        textSizeCallback = new IndexCallbackLambda(29, resultCallback2);
                        composerImpl.updateRememberedValue(textSizeCallback);
                    }
                    RemoteConfigComposables2.drawSelectionListItem(textSizeIcon, textSizeTitle, textSizeOptions, textSizeIndex, (Function1) textSizeCallback, 1, 2, PaddingModifier2.paddingDefault(modifierCompanion, 0.0F, 1.0F, 1), null, null, composerImpl,
                            14352384, 768);
                    // This closes the reusable node opened by startReusableNode above. Adding or
                    // removing a child between the two calls must keep the groups balanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 24, from method invoke
            case 24: {
                Bitmap bitmap = (Bitmap) target;
                Function0 action4 = (Function0) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BitmapRenderer.render(bitmap, action4, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 26, from method invoke
            case 26: {
                ItemState itemState = (ItemState) target;
                Function1 resultCallback2 = (Function1) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ItemRenderer.render(itemState, resultCallback2, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
// kind 27, from method invoke
            case 27: {
                TransitViewModel transitViewModel = (TransitViewModel) target;
                Modifier modifier4 = (Modifier) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The change mask is the constant 9 rather than being derived from flags, and
                // flags is forwarded as the final argument.
                TransitExploreKt.ExploreScreen(transitViewModel, modifier4, composer, ComposeUtils.updateChangedFlags(9), flags);
                return unit;
            }
// kind 27, its constructor (it selects only this kind; no code calls it)
    /**
     * The int i is ignored. The kind is fixed at 27, so extra must be the Modifier that
     * ExploreScreen receives and flags is passed through as its last argument.
     */
    public ComposeSwitchLambda(TransitViewModel viewModel, Modifier modifier, int i, int flags) {
        this.kind = 27;
        this.target = viewModel;
        this.extra = modifier;
        this.flags = flags;
    }
