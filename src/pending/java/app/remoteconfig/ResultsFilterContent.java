/*
 * Composable content for a results filter panel. It emits a full-width, vertically scrolling
 * column holding a header row with a title and a reset chip, then optional sort, distance,
 * saved-only and kind sections, an apply button and bottom spacing. Every section reads two shared
 * states, distanceState holding a ResultsFilterState and sortState holding a SortOption. The
 * remembered callbacks built here capture those states so user input can change them. Each
 * optional section opens and closes a replaceable group with its own key in both branches. onApply
 * is wrapped together with both states for the apply button.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.EmptyList;

public final class ResultsFilterContent implements Function3 {
    public final List sortOptions;
    public final List distanceOptions;
    public final boolean savedOnly;
    public final List kinds;
    public final int sectionIndex;
    public final Function2 onApply;
    public final MutableState distanceState;
    public final MutableState sortState;

    public ResultsFilterContent(List sortOptions, List distanceOptions, boolean savedOnly, List kinds, int sectionIndex, Function2 onApply, MutableState distanceState, MutableState sortState) {
        this.sortOptions = sortOptions;
        this.distanceOptions = distanceOptions;
        this.savedOnly = savedOnly;
        this.kinds = kinds;
        this.sectionIndex = sectionIndex;
        this.onApply = onApply;
        this.distanceState = distanceState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierExtensions modifierExtensions = (ModifierExtensions) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Dereferencing the scope makes a null scope fail here with a NullPointerException.
        modifierExtensions.getClass();
        // The first argument of shouldExecute is false only when bit 4 is set and bit 0 is clear,
        // as for 16; flags of 0 or 17 make it true.
        boolean paramsChanged = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
            Modifier modifier = Modifier2.Default;
            // The column fills the width, scrolls vertically with a remembered scroll state and is
            // padded with 16 and 0 through PaddingModifiers.padding.
            Modifier columnModifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(PaddingUtils.fillMaxWidth(modifier, 1.0F), ScrollModifiers.rememberScrollState(composerImpl), true), 16.0F, 0.0F, 2);
            MeasurePolicy h = ColumnKt.columnMeasurePolicy(Alignment2.Center, Alignment.Companion.getStart(), composerImpl, 0);
            // The 64-bit composite key hash is folded into an int for the node.
            int intValue2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // On first composition a new node is created with the ComposeUiNode constructor; on
            // later ones the existing node is reused. Measure policy, composition locals and key
            // hash are then set on it.
            composerImpl.startReusableNode();
            boolean b = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (b) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 composerKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(h, composerImpl, composerKey);
            Function2 composerKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(currentCompositionLocalMap, composerImpl, composerKey2);
            Integer intValue3 = intValue2;
            Function2 composerKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(intValue3, composerImpl, composerKey3);
            BundleUtils.endNode(composerImpl);
            Function2 composerKey4 = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(composedModifier, composerImpl, composerKey4);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            // The header row aligns its children to Start horizontally and centers them
            // vertically.
            ColumnState rememberStyle = StyleCache.rememberStyle(Alignment2.Start, centerVertically, composerImpl, 48);
            int intValue4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(rememberStyle, composerImpl, composerKey);
            BundleUtils.set(currentCompositionLocalMap2, composerImpl, composerKey2);
            StringBuilderUtils.setCompositeKeyHash(intValue4, composerImpl, composerKey3, composerImpl);
            BundleUtils.set(composedModifier2, composerImpl, composerKey4);
            String title = StringResources.stringResource(composerImpl, R.string.results_filters);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.title;
            long titleColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurface;
            // The title gets weight 1.0 with fill, and its semantics function is created only on
            // the first composition.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Object rememberedValue = composerImpl.rememberedValue();
            LockObject empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new Easing(14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeRuntime.drawText(title, SemanticsModifierKt.semantics(weight, false, (Function1) rememberedValue), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131064);
            // MenuCallbackHolder is built only on the first composition and receives both states.
            Object rememberedValue2 = composerImpl.rememberedValue();
            MutableState distanceState = this.distanceState;
            MutableState sortState = this.sortState;
            if (rememberedValue2 == empty) {
                rememberedValue2 = new MenuCallbackHolder(distanceState, sortState, 3);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ComposableContent contentHolder = (ComposableContent) rememberedValue2;
            boolean resetEnabled;
            // Reset is disabled only when no distance filter is counted and the sort is Relevance;
            // any other combination enables it.
            if (((ResultsFilterState) distanceState.getValue()).distanceCount() == 0 && (SortOption) sortState.getValue() == SortOption.Relevance) {
                resetEnabled = false;
            } else {
                resetEnabled = true;
            }
            BoundsPresets.chip(contentHolder, null, resetEnabled, null, null, null, ChipDefaults.Shape, composerImpl, 805306374, 506);
            // Closes the header row node; the outer column stays open until the end.
            composerImpl.endNode();
            List list = this.sortOptions;
            String distanceText = null;
            // A single sort option gives nothing to choose, so the sort section appears only for
            // two or more. The else branch opens and closes an empty group under a different key.
            if (list.size() > 1) {
                composerImpl.startReplaceableGroup(-1090332191);
                RemoteConfigComposables.sectionHeader(0, 14, StringResources.stringResource(composerImpl, R.string.results_filters_sort_by), null, composerImpl, null, null);
                composerImpl.startReplaceableGroup(-866451239);
                // Labels are built in list order, so dropdown index i matches sortOptions.get(i).
                ArrayList options = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    int labelId;
                    // Ordinals 0, 1 and 2 map to the relevance, distance and name labels. Any
                    // other ordinal calls ErrorLogger.failUnknown, and the lambda returns null.
                    switch (((SortOption) iterator.next()).ordinal()) {
                        case 0:
                            labelId = R.string.results_sort_relevance;
                            break;
                        case 1:
                            labelId = R.string.results_sort_distance;
                            break;
                        case 2:
                            labelId = R.string.results_sort_name;
                            break;
                        default:
                            ErrorLogger.failUnknown();
                            return null;
                    }
                    options.add(StringResources.stringResource(composerImpl, labelId));
                }
                composerImpl.endReplaceGroup();
                int indexOf = list.indexOf((SortOption) sortState.getValue());
                // A current sort missing from the list selects the first entry. For [Relevance,
                // Name] with Distance selected, indexOf is -1 and the dropdown shows index 0.
                int selectedIndex = indexOf < 0 ? 0 : indexOf;
                // The selection callback is rebuilt whenever the options list changes, so it holds
                // the list being shown.
                boolean changed = composerImpl.hasChanged(list);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new ResultsSelectionCallback(list, sortState, 0);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                IconResources.dropdown(options, selectedIndex, (Function1) rememberedValue3, null, false, null, false, 0L, composerImpl, 0, 248);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1089981426);
                composerImpl.endReplaceGroup();
            }
            // The offered distances are distanceOptions plus the current distance, deduplicated
            // and sorted. Options [1, 5, 10] with distance 3 give [1, 3, 5, 10]; with distance 5
            // they give [1, 5, 10].
            Integer num = ((ResultsFilterState) distanceState.getValue()).distance;
            List listOf = num != null ? CollectionUtils.listOf(num) : EmptyList.INSTANCE;
            List list2 = CollectionOps.sorted(CollectionOps.toList(CollectionOps.toSet(CollectionOps.plus(this.distanceOptions, listOf))));
            // The distance section shows only when that list is non-empty, which includes the case
            // of no options but a set distance.
            if (!list2.isEmpty()) {
                composerImpl.startReplaceableGroup(-1089725087);
                RemoteConfigComposables.sectionHeader(0, 14, StringResources.stringResource(composerImpl, R.string.results_filters_distance), null, composerImpl, null, null);
                // The slider position is the index of the current distance, or list2.size() when
                // no distance is set, one past the last option. For [1, 3, 5, 10], distance 3
                // gives 1 and null gives 4.
                Number distance = ((ResultsFilterState) distanceState.getValue()).distance;
                int sliderPosition;
                if (distance != null) {
                    int indexOf = list2.indexOf(distance.intValue());
                    Integer foundIndex = indexOf;
                    if (indexOf < 0) {
                        foundIndex = null;
                    }
                    if (foundIndex != null) {
                        sliderPosition = foundIndex;
                    } else {
                        sliderPosition = list2.size();
                    }
                } else {
                    sliderPosition = list2.size();
                }
                String stringResource = StringResources.stringResource(composerImpl, R.string.results_filters_distance_label);
                Number distance2 = ((ResultsFilterState) distanceState.getValue()).distance;
                // Both branches open a group with their own key and share the endReplaceGroup
                // below.
                if (distance2 == null) {
                    composerImpl.startReplaceableGroup(-1089294560);
                } else {
                    composerImpl.startReplaceableGroup(-1089294559);
                    Object[] formatArgs = new Object[1];
                    String formattedDistance = Utils.convertAndFormatDistance(distance2.intValue());
                    // drops a zero decimal such as ".0" or ",0" from the formatted number
                    Pattern pattern = Pattern.compile("[.,]0(?=\\D|$)");
                    // A formatted value of 5.0 km becomes 5 km, while 2.05 keeps its digits
                    // because its zero is followed by a digit.
                    formatArgs[0] = pattern.matcher(formattedDistance).replaceAll("");
                    distanceText = StringResources.formattedStringResource(R.string.results_filters_within, formatArgs, composerImpl);
                }
                composerImpl.endReplaceGroup();
                // With no distance set, the label falls back to the any-distance text, again under
                // a branch-specific group key.
                if (distanceText == null) {
                    composerImpl.startReplaceableGroup(-866419191);
                    distanceText = StringResources.stringResource(composerImpl, R.string.results_filters_any_distance);
                } else {
                    composerImpl.startReplaceableGroup(-866423841);
                }
                composerImpl.endReplaceGroup();
                // The slider fraction is position over size: distance 3 in [1, 3, 5, 10] gives
                // 0.25, and no distance gives 1.0.
                float f = (float) sliderPosition / list2.size();
                // Rebuilt when the distance list changes. It differs from the sort callback only
                // in its list, its state and a third argument of 1 instead of 0.
                boolean changed2 = composerImpl.hasChanged(list2);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new ResultsSelectionCallback(list2, distanceState, 1);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                RemoteConfigComposables2.slider(stringResource, distanceText, f, (Function1) rememberedValue4, null, list2.size() - 1, composerImpl, 0, 16);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1088851538);
                composerImpl.endReplaceGroup();
            }
            // The saved section also shows when the state's savedOnly is set, so an active
            // saved-only filter stays visible even if the constructor flag is false.
            if (this.savedOnly || ((ResultsFilterState) distanceState.getValue()).savedOnly) {
                composerImpl.startReplaceableGroup(-1088791429);
                RemoteConfigComposables.sectionHeader(0, 14, StringResources.stringResource(composerImpl, R.string.results_filters_saved_title), null, composerImpl, null, null);
                int savedIcon = ElementSizes.savedIcon;
                String stringResource3 = StringResources.stringResource(composerImpl, R.string.results_filters_saved_only);
                boolean savedOnly = ((ResultsFilterState) distanceState.getValue()).savedOnly;
                Object rememberedValue5 = composerImpl.rememberedValue();
                // SavedToggleCallback is built only on the first composition and receives
                // distanceState.
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new SavedToggleCallback(distanceState, 3);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                RemoteConfigComposables2.toggleRow(savedIcon, stringResource3, savedOnly, (Function1) rememberedValue5, 0, 1, null, composerImpl, 224256);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1088342642);
                composerImpl.endReplaceGroup();
            }
            Collection kinds = this.kinds;
            // Kinds are laid out in a flow row with 8 spacing between items, whose content lambda
            // receives kinds and distanceState.
            if (!kinds.isEmpty()) {
                composerImpl.startReplaceableGroup(-1088273791);
                RemoteConfigComposables.sectionHeader(0, 14, StringResources.stringResource(composerImpl, R.string.results_filters_kinds), null, composerImpl, null, null);
                FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger3(15)), null, null, 0, 0,
                        IntUtils.rememberLambda(-2145570067, new ContentLambda(19, kinds, distanceState), composerImpl), composerImpl, 1572864, 61);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1087277234);
                composerImpl.endReplaceGroup();
            }
            BoundsPresets.spacer(composerImpl, PaddingUtils.height(modifier, 24.0F));
            int i9 = this.sectionIndex;
            // The apply button is enabled only when sectionIndex is positive, and the same index
            // reaches the label lambda through SectionCallback.
            boolean applyEnabled = i9 > 0;
            PaddingValues defaultPadding = ThemeHolder.defaultPadding;
            ThemeColors colors = ThemeHolder.buttonColors(composerImpl);
            Modifier buttonModifier = PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier, 1.0F), 56.0F);
            Function2 onApply = this.onApply;
            // DispatchFunction wraps onApply with sortState and distanceState and is rebuilt
            // whenever onApply changes.
            boolean changed3 = composerImpl.changed(onApply);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue9 == empty) {
                rememberedValue9 = new DispatchFunction(onApply, sortState, distanceState, 7);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            BoundsPresets.button((ComposableContent) rememberedValue9, colors, buttonModifier, applyEnabled, null, null, null, null, IntUtils.rememberLambda(1126208996, new SectionCallback(i9, 1), composerImpl), composerImpl, 805306752,
                    496);
            // A 16 spacer follows the button, then a spacer sized by the navigation bar inset so
            // the button clears that bar.
            BoundsPresets.spacer(composerImpl, PaddingUtils.height(modifier, 16.0F));
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            BoundsPresets.spacer(composerImpl, PaddingHelper.safeBottomPadding(modifier, InsetsHolder.current(composerImpl).navigationBars));
            // Closes the outer column node opened at the start.
            composerImpl.endNode();
        } else {
            // When shouldExecute refuses, the previously emitted content is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
