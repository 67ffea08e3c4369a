/*
 * Renders two map tabs, labelled from the text_maps and text_my_maps strings, inside a full-width,
 * inset-padded, centred box, or delegates to MapTypeTabsContent, depending on kind. mapType
 * decides which tab is selected. onSelect receives selections through a remembered wrapper that is
 * rebuilt only when onSelect changes. invoke takes a composer and change flags, then composes,
 * skips, or hands off.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapTypeTabsLambda
        implements Function2 {

    /**
     * 0 renders the tabs in place; any other value delegates to MapTypeTabsContent.show.
     */
    public final int kind;
    public final MapTab mapType;
    public final ValueMapper onSelect;

    /**
     * The two-argument constructor gives kind 0, the branch that renders the tabs directly.
     */
    public MapTypeTabsLambda(MapTab mapType, ValueMapper onSelect) {
        this.kind = 0;
        this.mapType = mapType;
        this.onSelect = onSelect;
    }

    /**
     * The three-argument constructor always gives kind 1, the delegating branch.
     */
    public MapTypeTabsLambda(MapTab mapType, ValueMapper onSelect, int kind) {
        this.kind = 1;
        this.mapType = mapType;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueMapper onSelect = this.onSelect;
        MapTab mapType = this.mapType;
        switch (kind) {
            case 0: {
                ComposeRecorder scope0 = (ComposeRecorder) scope;
                int flags0 = (Integer) flags;

                // execute is false only when the low two bits equal 2, and only the lowest bit is
                // passed on.
                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                ComposeRecorderImpl composer = (ComposeRecorderImpl) scope0;
                if (composer.shouldCompose(flags0, execute)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier modifier = PaddingUtils.fillWidth(emptyModifier, 1f);

                    WeakHashMap map = InsetsRegistry.VIEW_MAP;
                    // secondaryInsets are read here, and they are wrapped in SideLimitedInsets
                    // before the window-insets padding.
                    AndroidInsets density = InsetsLookup.current(composer).secondaryInsets;

                    SideLimitedInsets lambda = new SideLimitedInsets(density, 32);

                    Modifier modifier3 = WindowInsetsPaddingKt.windowInsetsPadding(modifier, lambda);

                    Modifier modifier5 = PaddingModifiers.paddingFromInsets(modifier3, ComposeModifierSupport.safeInsets(composer), 0f, 2);
                    Modifier modifier6 = ComposeModifierSupport.consumeInsets(modifier5);
                    // Order matters: the inset padding and inset consumption come before this
                    // symmetric padding of 16 and 8, so the fixed spacing sits inside them.
                    Modifier modifier7 = PaddingModifiers.paddingSymmetric(modifier6, 16f, 8f);

                    MeasureRules policy = BoxMeasureRules.of(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocals();
                    Modifier modifier8 = ComposeModifierSupport.materialize(composer, modifier7);

                    NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
                    UiNodeSupport.COMPANION.getClass();
                    // The node is opened, then created while inserting or reused otherwise. The
                    // policy, locals, key hash and modifier setters follow in that fixed order.
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier8, composer, ComposeUiNode.Companion.getSetModifier());

                    List tabNames = CollectionUtils.listOf(new String[]{TextResources.get(composer, R.string.text_maps), TextResources.get(composer, R.string.text_my_maps)});

                    // MAPS selects index 0; any other value, null included, selects index 1.
                    int selectedIndex = mapType == MapTab.MAPS ? 0 : 1;

                    // The icon list lines up with tabNames by position, so both lists must keep
                    // the same order.
                    List tabIcons = CollectionUtils.listOf(new Integer[]{R.drawable.omn_ic_public, AppIcons.MY_MAPS_ICON});

                    ThemeColors colors = (ThemeColors) composer.readLocal(ThemeLocals.COLORS);
                    // The indicator colour is resolved from the theme's primary colour, read from
                    // the current composition locals.
                    long indicatorColor = ColorFunctions.resolveColor(colors.primary);

                    boolean enabled = false;

                    Modifier modifier9 = PaddingUtils.fillWidth(emptyModifier, 1f);

                    // The wrapper is rebuilt only when onSelect changes or its slot is still
                    // empty, so recompositions with the same callback reuse it.
                    boolean changed = composer.changed(onSelect);
                    Object lambda4 = composer.rememberedValue();

                    if (changed || lambda4 == SlotMarkers.EMPTY) {
                        SelectLambda callbackWrapper = new SelectLambda(19, onSelect);
                        lambda4 = callbackWrapper;
                        composer.storeRememberedValue(callbackWrapper);
                    }

                    MapTabs.render(tabNames, selectedIndex, (ValueMapper) lambda4, modifier9, enabled, tabIcons, false, indicatorColor, composer, 3072, 80);
                    // The group ends only after the tabs have been composed inside the box node.
                    composer.endGroup(true);
                } else {
                    // While skipping, the previously composed tabs stay in place.
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                ComposeRecorder scope0 = (ComposeRecorder) scope;
                int flags0 = (Integer) flags;

                // The delegating branch does not use the incoming flags; it passes
                // ComposeArgs.changedFlags(1) instead.
                int fill = ComposeArgs.changedFlags(1);

                int flags1 = fill;
                MapTypeTabsContent.show(mapType, onSelect, scope0, flags1);
                return unit;
            }
        }
    }
}
