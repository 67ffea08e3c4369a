package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.belrarix.search.VMSearchData;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * One class backs several composable lambdas; caseIndex picks which body runs, and the four
 * captured slots are read with a different type in each case.
 */
public final class ComposeContentLambda7 implements Function4 {

    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * This constructor always selects case 3 and stores the callback in captured4 and the state in
     * captured3, which is the order case 3 reads them back in.
     */
    public ComposeContentLambda7(final MainMapCommonUiState mapUiState, final RouteSearchState routeSearchState,
            final Function1 callback, final MutableState state) {
        this.caseIndex = 3;
        this.captured1 = mapUiState;
        this.captured2 = routeSearchState;
        this.captured4 = callback;
        this.captured3 = state;
    }

    @Override
    public final Object invoke(final Object scope, final Object value, final Object composerArg, final Object changedFlags) {
        // Any caseIndex other than 0 to 3 falls through to the screen-registration body in the
        // default branch.
        switch (this.caseIndex) {
            case 0: {
                final DynamicSizeState sizeState = (DynamicSizeState) this.captured1;
                final ContentState contentState = (ContentState) this.captured2;
                final ReadableState fallbackState = (MutableState) this.captured3;
                final MutableState valueHolder = (MutableState) this.captured4;
                final int index = (Integer) value;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedFlags;
                // Records whether the item index changed since the last composition
                if ((flags & 0x30) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                final Composer composer2 = (Composer) composer;
                // The body is skipped only when bit 0 is clear and the masked flags equal 144,
                // meaning the index was reported unchanged (bit 16 set, bit 32 clear).
                if (composer2.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    final ScrollState scrollState = ReflectionUtil.rememberScrollState(composer2);
                    final Integer preferredSize = sizeState.getPreferredSize();
                    // (flags & 0x70) == 32 means the index was flagged as changed, so the
                    // remembered effect is rebuilt for the new index just as it is when sizeState
                    // or scrollState changes.
                    final boolean invalid = (flags & 0x70) == 32 | composer2.changed(sizeState) | composer2.changed(scrollState);
                    Object effect = composer2.rememberedValue();
                    if (invalid || effect == RememberHelper.EMPTY) {
                        effect = new RegionDownloadSync(index, sizeState, scrollState, null);
                        composer2.updateRememberedValue(effect);
                    }
                    // The launched effect is keyed on preferredSize, so it restarts whenever that
                    // value changes, independently of the rebuild above.
                    StringResources.LaunchedEffect(preferredSize, composer2, (Function2) effect);
                    IndexedContent indexedContent = null;
                    if (contentState instanceof IndexedContent) {
                        indexedContent = (IndexedContent) contentState;
                    }
                    LocationState locationState;
                    // If the content is not indexed, or the index is out of range, the fallback
                    // state's value is shown instead.
                    if (indexedContent == null
                            || (locationState = (LocationState) ListUtils.getOrNull(index, indexedContent.items)) == null) {
                        locationState = (LocationState) fallbackState.getValue();
                    }
                    // Content scrolls vertically, fills the width up to a maximum of 640 dp, and
                    // gets 8 dp of horizontal padding.
                    final Modifier width = PaddingModifier2.padding(PaddingUtils.widthIn(
                            PaddingUtils.fillMaxWidth(ReflectionUtil.verticalScroll(PaddingUtils.COMPANION, scrollState, true)),
                            0.0F, 640.0F, 1), 8.0F, 0.0F, 2);
                    final MeasurePolicy measurePolicy = MeasurePolicies.rememberBoxMeasurePolicy(Alignment2.CENTER,
                            BoundsPresets.CENTER, composer2, 0);
                    final int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalScope currentCompositionLocalScope = composer2.getCurrentCompositionLocalScope();
                    final Modifier composed = ModifierHelper.composed(composer2, width);
                    // Node start, create-or-reuse and the ordered property sets form one layout
                    // node; endGroup(true) at the end of this case must stay paired with
                    // startNode.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposerNode.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(measurePolicy, composer2, CacheStore.SET_MEASURE_POLICY);
                    BundleUtils.set(currentCompositionLocalScope, composer2, CacheStore.SET_DENSITY);
                    BundleUtils.set(keyHash, composer2, CacheStore.SET_COMPOSITE_KEY_HASH);
                    // The pending updates are applied before the modifier is set, so the modifier
                    // is the last property written to the node.
                    BundleUtils.applyPendingUpdates(composer2);
                    BundleUtils.set(composed, composer2, CacheStore.SET_MODIFIER);
                    final boolean clickable = contentState instanceof ClickableContent;
                    final ValueState currentValue = (ValueState) valueHolder.getValue();
                    Object onChange = composer2.rememberedValue();
                    // The setter is remembered without any key, so it keeps the valueHolder
                    // captured on first composition.
                    if (onChange == RememberHelper.EMPTY) {
                        onChange = new StateSetterCallback(valueHolder, 13);
                        composer2.updateRememberedValue(onChange);
                    }
                    OnboardingIapScreens.OnboardingPage(locationState, clickable, currentValue, (Function1) onChange,
                            composer2, 3592);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ScreenHeaderState headerState = (ScreenHeaderState) this.captured1;
                final CompassActivity activity = (CompassActivity) this.captured2;
                final String startLabel = (String) this.captured3;
                final String endLabel = (String) this.captured4;
                final boolean expanded = (Boolean) value;
                final Composer composer = (Composer) composerArg;
                final int rawFlags = (Integer) changedFlags;
                // Bit 32 marks expanded as changed and bit 16 marks it unchanged; both are
                // computed only when the caller left bits 0x30 empty.
                final int flags = (rawFlags & 0x30) == 0
                        ? rawFlags | (!((Composer) composer).changed(expanded) ? 16 : 32)
                        : rawFlags;
                final Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    if (expanded) {
                        // The two branches use distinct replaceable-group keys so the composer
                        // does not mix the icon's slots with the header's.
                        composer2.startReplaceableGroup(813353909);
                        final int omn_ic_navigation = R.drawable.omn_ic_navigation;
                        final String description = StringResources.stringResource(composer2, R.string.target_direction);
                        final long primary = ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).colors.primary;
                        final Modifier iconModifier = PaddingUtils.size(modifierCompanion, 120.0F);
                        final boolean changed = composer2.changed(headerState);
                        Object rotation = composer2.rememberedValue();
                        // The rotation layer is rebuilt whenever headerState changes identity, so
                        // the icon never keeps rotating by an old header.
                        if (changed || rotation == RememberHelper.EMPTY) {
                            rotation = new NodeBuilder(17, headerState);
                            composer2.updateRememberedValue(rotation);
                        }
                        IconImage.drawIcon(omn_ic_navigation, description,
                                LayerModifiers.graphicsLayer(iconModifier, (Function1) rotation), primary, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(813774672);
                        final Modifier clipped = SizeHelper.clip(modifierCompanion, DpUtils.dp(28.0F));
                        final boolean changedInstance = composer2.changedInstance(activity);
                        Object toggle = composer2.rememberedValue();
                        // The toggle reference is rebuilt only when the activity instance changes;
                        // comparison is by identity, not by equals.
                        if (changedInstance || toggle == RememberHelper.EMPTY) {
                            toggle = new ActionInvoker(0, activity, CompassListener.class, "onToggleNorthReference",
                                    "onToggleNorthReference()V", 0, 2);
                            composer2.updateRememberedValue(toggle);
                        }
                        final Modifier columnModifier = PaddingModifier2.paddingAll(
                                ClickableHelper.clickable(clipped, false, null, null, (Function0) (FunctionAdapter) toggle, 15), 12.0F);
                        final RangeValue end = BoundsPresets.END;
                        final MeasurePolicy measurePolicy = MeasurePolicies.rememberBoxMeasurePolicy(Alignment2.CENTER, end,
                                composer2, 48);
                        final int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        final CompositionLocalScope currentCompositionLocalScope = composer2.getCurrentCompositionLocalScope();
                        final Modifier composed = ModifierHelper.composed(composer2, columnModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposerNode.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        BundleUtils.set(measurePolicy, composer2, CacheStore.SET_MEASURE_POLICY);
                        BundleUtils.set(currentCompositionLocalScope, composer2, CacheStore.SET_DENSITY);
                        BundleUtils.set(keyHash, composer2, CacheStore.SET_COMPOSITE_KEY_HASH);
                        BundleUtils.applyPendingUpdates(composer2);
                        BundleUtils.set(composed, composer2, CacheStore.SET_MODIFIER);
                        final String title = (String) ((MutableLocationState) headerState.title).getValue();
                        final TextStyle titleStyle = ThemeAccessors.typography(composer2).body.withColor(ColorPalette.HIGHLIGHT);
                        ComposeRuntime.text(title, null, ThemeAccessors.colors(composer2).onSurface, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                        final String subtitle = (String) ((MutableLocationState) headerState.subtitle).getValue();
                        final TextStyle subtitleStyle = ThemeAccessors.typography(composer2).title;
                        ComposeRuntime.text(subtitle, null, ThemeAccessors.colors(composer2).onSurfaceVariant, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 131066);
                        // Shows startLabel when the header is in the start state, and endLabel
                        // otherwise.
                        final String label = headerState.isStart() ? startLabel : endLabel;
                        final TextStyle labelStyle = ThemeAccessors.typography(composer2).caption;
                        final long labelColor = ThemeAccessors.colors(composer2).primary;
                        ComposeRuntime.text(label, PaddingUtils.widthIn(modifierCompanion, 0.0F, 140.0F, 1), labelColor, 0L,
                                null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer2, 48, 0,
                                130040);
                        // The first endGroup closes the node started above and the second closes
                        // the replaceable group, so the order matters.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final List results = (List) this.captured1;
                final SearchResultsState resultsState = (SearchResultsState) this.captured2;
                final Function1 onSelect = (Function1) this.captured3;
                final AbstractMarker2 marker = (AbstractMarker2) this.captured4;
                final int index = (Integer) value;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedFlags;
                if ((flags & 0x30) == 0) {
                    flags |= !((Composer) composer).changed(index) ? 16 : 32;
                }
                final Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((flags & 0x91) != 144, 1 & flags)) {
                    // results.get(index) throws if the index is outside the list; there is no
                    // fallback in this case.
                    SearchResultsUi.showSearchResultItem((VMSearchData) results.get(index), resultsState.searchQuery,
                            onSelect, marker, composer2, 4096);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final MainMapCommonUiState mapUiState = (MainMapCommonUiState) this.captured1;
                final RouteSearchState routeSearchState = (RouteSearchState) this.captured2;
                final Function1 resultCallback2 = (Function1) this.captured4;
                final MutableState mutableState = (MutableState) this.captured3;
                final PanelMode panelMode = (PanelMode) scope;
                final Function1 onAction = (Function1) value;
                final Composer composer = (Composer) composerArg;
                final int rawFlags = (Integer) changedFlags;
                int flags;
                // Bits 2 and 4 hold the changed state of the panel mode, compared by ordinal; bits
                // 16 and 32 hold that of onAction, compared by identity.
                if ((rawFlags & 6) == 0) {
                    final int ordinal = panelMode.ordinal();
                    flags = (((Composer) composer).changed(ordinal) ? 4 : 2) | rawFlags;
                } else {
                    flags = rawFlags;
                }
                if ((rawFlags & 0x30) == 0) {
                    flags |= !((Composer) composer).changedInstance(onAction) ? 16 : 32;
                }
                final Composer composer2 = (Composer) composer;
                // This case also checks bit 2 (mask 0x93 against 146), so it is skipped only when
                // both the mode and the callback were unchanged.
                if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    Object searchStateAction = composer2.rememberedValue();
                    if (searchStateAction == RememberHelper.EMPTY) {
                        searchStateAction = new SearchStateAction(mutableState, 3);
                        composer2.updateRememberedValue(searchStateAction);
                    }
                    MapPanelUi.showPanel(panelMode, mapUiState, routeSearchState, (Function0) searchStateAction, onAction,
                            resultCallback2, composer2, flags & 0xe | 0xe40 | flags << 9 & 0xe000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Set registeredKeys = (Set) this.captured1;
                final ScreenRegistry registry = (ScreenRegistry) this.captured2;
                final ScreenHost host = (ScreenHost) this.captured3;
                final ScreenTransitions transitions = (ScreenTransitions) this.captured4;
                final ScreenEntry entry = (ScreenEntry) value;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedFlags;
                if ((flags & 0x30) == 0) {
                    // Bit 0x40 selects identity comparison for the entry instead of equals.
                    flags |= !((flags & 0x40) == 0 ? ((Composer) composer).changed(entry)
                            : ((Composer) composer).changedInstance(entry)) ? 16 : 32;
                }
                final Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    final String key = ScreenKeys.keyOf(entry);
                    ((Collection) registeredKeys).add(key);
                    registry.registerScreen(key, IntUtils.composableLambda(1157400789,
                            new ScreenEntryContent(entry, host, transitions, 22), composer2), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda7(final Object captured1, final Object captured2, final Object captured3,
            final Object captured4, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }
}
