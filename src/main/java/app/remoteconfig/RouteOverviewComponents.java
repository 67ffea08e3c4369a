/*
 * Builds the route overview sheet with Compose, calling the Composer API directly.
 * extractNativeLibs is the entry point: it reads a RouteDetails and shows either transit
 * turn-by-turn navigation or a mode selector. The selector comes with the routeTitles action row
 * and an AnimatedContent over the route state, and the transit options sheet opens on demand.
 * RouteInstructionsContent pages through route alternatives and hands each page the fastest and
 * shortest indices. RouteTurnInstruction lays out one route's instructions in a lazy column that
 * scrolls to a target. Each composable packs per-parameter change flags into an int and uses them
 * to skip work, caches lambdas and effects in remembered slots read in a fixed order, and
 * registers a restart object that carries its arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.IconButtonDefaults;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocal;
import android.content.Context;
import android.location.Location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lanvenor.nenativemap.directions.ElevationData;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class RouteOverviewComponents {
    /**
     * Fixed drive, motorbike, cycle and walk modes in display order. Each item pairs an icon, a
     * label string resource and the mode string that is matched against RouteDetails.routeProfile.
     */
    public static final List routeModes;
    /**
     * Kept out of routeModes because extractNativeLibs appends it only when the route has exactly
     * two points.
     */
    public static final RouteModeItem transitMode;

    static {
        RouteModeItem[] modeItems = new RouteModeItem[4];
        modeItems[0] = new RouteModeItem(HomeIcons.CAR, R.string.route_mode_drive, "auto");
        modeItems[1] = new RouteModeItem(HomeIcons.MOTORCYCLE, R.string.route_mode_motorbike, "motorcycle");
        modeItems[2] = new RouteModeItem(HomeIcons.BIKE, R.string.route_mode_cycle, "bicycle");
        modeItems[3] = new RouteModeItem(HomeIcons.WALK, R.string.route_mode_walk, "pedestrian");
        routeModes = CollectionUtils.listOf(modeItems);
        transitMode = new RouteModeItem(R.drawable.omn_ic_directions_bus, R.string.route_mode_transit, "transit");
    }


    /**
     * Lays out one route's instructions in a full-size lazy column and scrolls it to
     * instructionsState.scrollTarget. changed carries caller-known flags in one three-bit slot per
     * parameter: mask 0xe for the state, 0x70 for the mode and 0x380 for the callback. A slot left
     * zero is filled here by comparing the argument, giving 4 (shifted) for changed and 2 for
     * unchanged.
     */
    public static final void RouteTurnInstruction(RouteInstructionsState instructionsState, String travelMode,
            Function1 onDirectionsModeChange, Composer composer, int changed) {
        RouteInstructionsDisplay routeInstructionsDisplay = instructionsState.display;
        Composer composerState = (Composer) composer;
        composerState.startRestartGroup(-1754241377);
        int itemOffset = 2;
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the first slot asks for an identity comparison through changedInstance
            // instead of an equals comparison through changed.
            dirty = (((changed & 8) == 0 ? composerState.changed(instructionsState)
                    : composerState.changedInstance(instructionsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changed(travelMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerState.changedInstance(onDirectionsModeChange) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged flag of each slot. 146 (2+16+128) means every
        // parameter read unchanged, and only then may shouldExecute skip the body.
        if (composerState.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerState, 0, 3);
            ElevationData elevationData;
            Collection elevationProfiles;
            boolean hasElevationProfiles;
            // Profiles count only for modes accepted by shouldProvideElevationProfile, and only
            // when the display carries a non-empty profile collection. A null ElevationData or a
            // null collection gives false.
            if (shouldProvideElevationProfile(travelMode)
                    && (elevationData = routeInstructionsDisplay.getElevationData()) != null
                    && (elevationProfiles = elevationData.elevationProfiles) != null && !elevationProfiles.isEmpty()) {
                hasElevationProfiles = true;
            } else {
                hasElevationProfiles = false;
            }
            List<RouteElementInstructionsDisplay> routeElementInstructions = routeInstructionsDisplay
                    .getRouteElementInstructions();
            // The offset becomes 3 when profiles are shown. The same flag goes into
            // InstructionListContent, so the scroll effect and the list content are built from
            // matching inputs.
            if (hasElevationProfiles) {
                itemOffset = 3;
            }
            Integer scrollTarget = instructionsState.scrollTarget;
            int stateBits = dirty & 0xe;
            // The effect object is rebuilt when instructionsState changed (slot reading 4, or an
            // identity check when bit 8 is set), when listState changed or when itemOffset
            // changed. Otherwise the remembered one is reused.
            boolean scrollInputsChanged = (stateBits == 4
                    || (dirty & 8) != 0 && composerState.changedInstance(instructionsState))
                    | composerState.changed(listState) | composerState.changed(itemOffset);
            // rememberedValue reads the next slot in composition order, so the remember calls in
            // this body must keep the same order on every pass or they would read each other's
            // values.
            Object scrollEffect = composerState.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scrollInputsChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToInstructionEffect(instructionsState, listState, itemOffset, null);
                composerState.updateRememberedValue(scrollEffect);
            }
            // The effect is keyed on scrollTarget alone; the other inputs only decide whether a
            // fresh effect object is remembered.
            StringResolver.launchedEffect(scrollTarget, composerState, (Function2) scrollEffect);
            PaddingValues contentPadding = PaddingModifier2.paddingValues(0.0F, 0.0F, 0.0F, 16.0F);
            Modifier fillModifier = PaddingUtils.fillMaxSize;
            // (dirty & 0x380) == 256 means onDirectionsModeChange changed. Any changed input
            // rebuilds the item lambda that fills the column.
            boolean contentInputsChanged = (stateBits == 4
                    || (dirty & 8) != 0 && composerState.changedInstance(instructionsState))
                    | (dirty & 0x380) == 256 | composerState.changed(hasElevationProfiles)
                    | composerState.changedInstance(routeElementInstructions);
            Object listContent = composerState.rememberedValue();
            if (contentInputsChanged || listContent == empty) {
                listContent = new InstructionListContent(hasElevationProfiles, routeElementInstructions,
                        instructionsState, onDirectionsModeChange);
                composerState.updateRememberedValue(listContent);
            }
            // The column is given the same remembered listState that the scroll effect holds, so
            // the effect moves the list that is on screen.
            IntUtils.lazyColumn(fillModifier, listState, contentPadding, null, null, null, false, null,
                    (Function1) listContent, composerState, 6, 504);
        } else {
            composerState.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is registered. Otherwise
        // SharedRestartAction re-invokes this function with the same three arguments and the
        // original changed value.
        ScopeUpdateScope scope = composerState.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SharedRestartAction(instructionsState, travelMode, onDirectionsModeChange, changed, 26));
        }
    }

    /**
     * Row holding the departure chip, a flexible spacer and three icon buttons. departureTime is the saved route id,
     * -1 when the route is not saved.
     */
    public static final void routeTitles(List list, long departureTime, Function1 intentCallback,
            boolean isTransit, Function0 onDepartureClick, Modifier modifier, Composer composer, int changed) {
        Composer composerState = (Composer) composer;
        composerState.startRestartGroup(1969774428);
        int dirty;
        // Six parameters fill slots 0xe, 0x70, 0x380, 0x1c00, 0xe000 and 0x70000 in argument
        // order. list uses an identity check when bit 8 is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerState.changed(list) : composerState.changedInstance(list)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changed(departureTime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerState.changedInstance(intentCallback) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerState.changed(isTransit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerState.changedInstance(onDepartureClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerState.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the unchanged flag of all six slots, and 0x12493 adds
        // bit 0. The row is skipped only when every slot reads unchanged.
        if (composerState.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // -1 means the route is not saved (the value is the saved route id)
            boolean hasDepartureTime;
            if (departureTime != -1L) {
                hasDepartureTime = true;
            } else {
                hasDepartureTime = false;
            }
            // The row fills the width of the given modifier and centers its children vertically.
            Modifier widthModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.startArrangement, centerVertically,
                    composerState, 48);
            int hashCode = Long.hashCode(composerState.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerState.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerState, widthModifier);
            // A layout node is created on first insertion and reused on later passes. The measure
            // policy, composition locals, key hash and modifier are then written into it, and
            // endNode at the end of the body closes it.
            composerState.startReusableNode();
            if (composerState.getInserting()) {
                composerState.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerState.useNode();
            }
            ComposeNodes.updateNode(rowPolicy, composerState, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.updateNode(localMap, composerState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.updateNode(hashCode, composerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.finishKeyHash(composerState);
            ComposeNodes.updateNode(materializedModifier, composerState, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal themeLocal = ThemeLocals.localTheme;
            // The container color comes from the theme's color scheme tokens, while a single
            // content color is applied to every other chip slot when it is specified.
            long containerColor = ChipColorTokens.containerColor(
                    ((ThemeValues) composerState.consume(themeLocal)).colorScheme);
            long contentColor = ArgbColor.contentOverride;
            BorderShape colorScheme = ((ThemeValues) composerState.consume(themeLocal)).colorScheme;
            // Default chip colors are built once per color scheme and cached on it, so later
            // passes skip the token lookups. Both containers are transparent, and the disabled
            // label and icons use token 17 at 38% alpha.
            TransitRouteTimes defaultColors = colorScheme.defaultChipColorsCache;
            if (defaultColors == null) {
                long transparent = ArgbColor.transparent;
                defaultColors = new TransitRouteTimes(transparent, Colors2.fromToken(colorScheme, 17),
                        Colors2.fromToken(colorScheme, 25), Colors2.fromToken(colorScheme, 25), transparent,
                        ArgbColor.withAlpha(Colors2.fromToken(colorScheme, 17), 0.38F),
                        ArgbColor.withAlpha(Colors2.fromToken(colorScheme, 17), 0.38F),
                        ArgbColor.withAlpha(Colors2.fromToken(colorScheme, 17), 0.38F));
                colorScheme.defaultChipColorsCache = defaultColors;
            }
            // 16L is the unspecified color value
            long resolvedContainer = containerColor != 16L ? containerColor : defaultColors.containerColor;
            // With contentOverride equal to 16, every slot falls back to the cached default. Any
            // other value replaces all seven non-container slots at once.
            long labelColor = contentColor != 16L ? contentColor : defaultColors.labelColor;
            long leadingIconColor = contentColor != 16L ? contentColor : defaultColors.leadingIconColor;
            long trailingIconColor = contentColor != 16L ? contentColor : defaultColors.trailingIconColor;
            long disabledContainerColor = contentColor != 16L ? contentColor : defaultColors.disabledContainerColor;
            long disabledLabelColor = contentColor != 16L ? contentColor : defaultColors.disabledLabelColor;
            long disabledLeadingIconColor = contentColor != 16L ? contentColor
                    : defaultColors.disabledLeadingIconColor;
            long disabledTrailingIconColor = contentColor == 16L ? defaultColors.disabledTrailingIconColor
                    : contentColor;
            TransitRouteTimes chipColors = new TransitRouteTimes(resolvedContainer, labelColor, leadingIconColor,
                    trailingIconColor, disabledContainerColor, disabledLabelColor, disabledLeadingIconColor,
                    disabledTrailingIconColor);
            TextStyle labelStyle = ((ThemeValues) composerState.consume(themeLocal)).typography.labelStyle;
            int intentBits = dirty & 0x380;
            // Each test is true only when its slot reads changed: 2048 for isTransit, 16384 for
            // onDepartureClick and 256 for intentCallback. Any true test remembers a fresh
            // ChipClickAction.
            int chipInputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | (intentBits == 256 ? 1 : 0);
            Object chipAction = composerState.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (chipInputsChanged != 0 || chipAction == empty) {
                chipAction = new ChipClickAction(isTransit, onDepartureClick, intentCallback, 6);
                composerState.updateRememberedValue(chipAction);
            }
            TransitChipRow.assistChip((Function0) chipAction, null, false, RouteOverviewSingletons.chipLabel,
                    labelStyle, chipColors, null, null, null, null, composerState, 24624);
            // A fill weight of 1 takes the width left over after the chip and the buttons are
            // measured, which pushes the buttons away from the chip.
            CacheFactory.spacer(composerState, new LayoutWeightElement(1.0F, true));
            int listBits = dirty & 0xe;
            // The list test is written negated but is true in the same cases as the second
            // button's test below: the list slot reads changed, or bit 8 is set and the list
            // differs by identity.
            int firstInputsChanged = (intentBits == 256 ? 1 : 0)
                    | (listBits != 4 && ((dirty & 8) == 0 || !composerState.changedInstance(list)) ? 0 : 1);
            Object firstAction = composerState.rememberedValue();
            if (firstInputsChanged != 0 || firstAction == empty) {
                // Both list buttons receive the same intentCallback and list and differ only in
                // the 0 or 1 passed to ListActionCallback.
                firstAction = new ListActionCallback(intentCallback, list, 0);
                composerState.updateRememberedValue(firstAction);
            }
            ComposeNodes.iconButton((Function0) firstAction, IconButtonDefaults.INSTANCE.iconButtonColors(composerState, 0), null, false,
                    null, RouteOverviewSingletons.firstButtonIcon, composerState, 1572864);
            // Rebuilt when hasDepartureTime, intentCallback or departureTime (slot 0x70 reading
            // 32) changed, so the action always carries the current saved route id.
            boolean departureInputsChanged = composerState.changed(hasDepartureTime) | intentBits == 256
                    | (dirty & 0x70) == 32;
            Object departureAction = composerState.rememberedValue();
            if (departureInputsChanged || departureAction == empty) {
                departureAction = new DepartureTimeAction(hasDepartureTime, intentCallback, departureTime);
                composerState.updateRememberedValue(departureAction);
            }
            ComposeNodes.iconButton((Function0) departureAction, IconButtonDefaults.INSTANCE.iconButtonColors(composerState, 0), null,
                    false, null,
                    IntUtils.rememberComposableLambda(1109200661, new IndicatorConfig(hasDepartureTime, 6, (byte) 0),
                            composerState),
                    composerState, 1572864);
            int secondInputsChanged = (intentBits == 256 ? 1 : 0)
                    | (listBits == 4 || (dirty & 8) != 0 && composerState.changedInstance(list) ? 1 : 0);
            Object secondAction = composerState.rememberedValue();
            if (secondInputsChanged != 0 || secondAction == empty) {
                secondAction = new ListActionCallback(intentCallback, list, 1);
                composerState.updateRememberedValue(secondAction);
            }
            ComposeNodes.iconButton((Function0) secondAction, IconButtonDefaults.INSTANCE.iconButtonColors(composerState, 0), null, false,
                    null, RouteOverviewSingletons.secondButtonIcon, composerState, 1572864);
            // Closes the row node opened by startReusableNode; the two calls must pair up before
            // the restart group ends.
            composerState.endNode();
        } else {
            composerState.skipToGroupEnd();
        }
        // RouteTitlesRestarter holds every argument and the original changed value, so a restart
        // redraws the row from the same inputs.
        ScopeUpdateScope scope = composerState.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteTitlesRestarter(list, departureTime, intentCallback, isTransit, onDepartureClick,
                    modifier, changed));
        }
    }

    /**
     * Shows route alternatives in a pager, one RouteOptionPage per summary, plus a position
     * indicator when there are several. Unlike the other functions here, it always compares both
     * parameters by identity and ORs the result onto changed.
     */
    public static final void RouteInstructionsContent(RouteInstructionsState instructionsState,
            Function1 onInstructionSelected, Composer composer, int changed) {
        Composer composerState = (Composer) composer;
        composerState.startRestartGroup(271006628);
        int dirty = changed | (composerState.changedInstance(instructionsState) ? 4 : 2)
                | (composerState.changedInstance(onInstructionSelected) ? 32 : 16);
        if (composerState.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composerState.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DistanceFormatter formatter = FormatterLocals.rememberDistanceFormatter(context, composerState);
            // routeOptions may be empty. In that case one summary is built from the display's
            // total duration and distance, so summaries always has at least one entry.
            List summaries = instructionsState.routeOptions;
            RouteInstructionsDisplay routeInstructionsDisplay = instructionsState.display;
            if (summaries.isEmpty()) {
                summaries = CollectionUtils.singletonListOf(new RouteSummary(
                        routeInstructionsDisplay.getTotalDuration(), routeInstructionsDisplay.getTotalDistance()));
            }
            // Because summaries is never empty, size-1 is at least 0 and coerceIn gets a valid
            // range. For example, index 5 with 3 summaries becomes 2, and -1 becomes 0.
            int initialPage = RangesKt.coerceIn(instructionsState.selectedInstructionIndex, 0,
                    summaries.size() - 1);
            boolean summariesChanged = composerState.changedInstance(summaries);
            Object pageCountValue = composerState.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // PageCountProvider is rebuilt only when the summaries instance changes, so the page
            // count lambda given to the pager follows the current list.
            if (summariesChanged || pageCountValue == empty) {
                pageCountValue = new PageCountProvider(summaries, 6);
                composerState.updateRememberedValue(pageCountValue);
            }
            PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0) pageCountValue,
                    composerState, 0, 2);
            Object scopeValue = composerState.rememberedValue();
            // The coroutine scope is remembered once and never rebuilt, so every RouteOptionPage
            // receives the same scope across passes.
            if (scopeValue == empty) {
                scopeValue = StringResources.rememberScope(composerState);
                composerState.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            State pageState = androidx.compose.runtime.e.f(initialPage, composerState);
            State currentOnSelected = androidx.compose.runtime.e.f(onInstructionSelected, composerState);
            Integer pageKey = initialPage;
            // The key passed with ScrollToPageEffect is initialPage. The effect object is rebuilt
            // when the pager state or that page changes.
            boolean scrollInputsChanged = composerState.changed(pagerState) | composerState.changed(initialPage);
            Object scrollEffect = composerState.rememberedValue();
            if (scrollInputsChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToPageEffect(pagerState, initialPage, null, 1);
                composerState.updateRememberedValue(scrollEffect);
            }
            StringResolver.launchedEffect(pageKey, composerState, (Function2) scrollEffect);
            // PageChangeEffect is keyed on pagerState. It receives summaries and the State holders
            // made above for the initial page and the selection callback, and it is rebuilt when
            // any of those change.
            boolean selectionInputsChanged = composerState.changed(pagerState) | composerState.changed(pageState)
                    | composerState.changedInstance(summaries) | composerState.changed(currentOnSelected);
            Object selectionEffect = composerState.rememberedValue();
            if (selectionInputsChanged || selectionEffect == empty) {
                selectionEffect = new PageChangeEffect(pagerState, summaries, pageState, currentOnSelected, null, 0);
                composerState.updateRememberedValue(selectionEffect);
            }
            StringResolver.launchedEffect(pagerState, composerState, (Function2) selectionEffect);
            // index of the route with the smallest duration
            Iterator fastestIterator = CollectionUtils.indices(summaries).iterator();
            Iterator fastestProgress = fastestIterator;
            Object fastestValue;
            if (!fastestProgress.hasNext()) {
                fastestValue = null;
            } else {
                Iterator indexIterator = fastestIterator;
                fastestValue = indexIterator.next();
                if (fastestProgress.hasNext()) {
                    Double minDuration = ((RouteSummary) summaries.get(((Number) fastestValue).intValue())).duration;
                    do {
                        Object candidate = indexIterator.next();
                        Double candidateDuration = ((RouteSummary) summaries
                                .get(((Number) candidate).intValue())).duration;
                        // A candidate replaces the minimum only when it is strictly smaller, so
                        // ties keep the earlier index. For example, durations 600, 420 and 420
                        // give index 1.
                        if (((Comparable) minDuration).compareTo((Object) candidateDuration) > 0) {
                            minDuration = candidateDuration;
                            fastestValue = candidate;
                        }
                    } while (fastestProgress.hasNext());
                }
            }
            // summaries is never empty here, so this index, and the shortest index below, always
            // hold a value.
            Integer fastestIndex = (Integer) fastestValue;
            // index of the route with the smallest distance
            Iterator shortestIterator = CollectionUtils.indices(summaries).iterator();
            Iterator shortestProgress = shortestIterator;
            Object shortestValue;
            if (!shortestProgress.hasNext()) {
                shortestValue = null;
            } else {
                Iterator indexIterator = shortestIterator;
                shortestValue = indexIterator.next();
                if (shortestProgress.hasNext()) {
                    Double minDistance = ((RouteSummary) summaries
                            .get(((Number) shortestValue).intValue())).distance;
                    do {
                        Object candidate = indexIterator.next();
                        Double candidateDistance = ((RouteSummary) summaries
                                .get(((Number) candidate).intValue())).distance;
                        // Same strict comparison for distance. For example, distances 5000, 3200
                        // and 4100 give index 1.
                        if (((Comparable) minDistance).compareTo((Object) candidateDistance) > 0) {
                            minDistance = candidateDistance;
                            shortestValue = candidate;
                        }
                    } while (shortestProgress.hasNext());
                }
            }
            Integer shortestIndex = (Integer) shortestValue;
            String fastestLabel = StringResolver.stringResource(composerState, R.string.route_fastest);
            String shortestLabel = StringResolver.stringResource(composerState, R.string.route_shortest);
            String previewLabel = StringResolver.stringResource(composerState, R.string.preview);
            String startLabel = StringResolver.stringResource(composerState, R.string.start);
            PaddingValues pagePadding = PaddingModifier2.create(2, 16.0F);
            // Each page lambda receives the summaries, the starting page, both callbacks'
            // dependencies, the scope, the formatter, both indices and all four labels.
            Alignment2.pager(8.0F, 0, 1572864, 16282, Alignment.Companion.getTop(), null, null,
                    IntUtils.rememberComposableLambda(-627674651,
                            new RouteOptionPage(summaries, initialPage, onInstructionSelected, coroutineScope,
                                    pagerState, context, formatter, fastestIndex, fastestLabel, shortestLabel,
                                    shortestIndex, previewLabel, startLabel),
                            composerState),
                    composerState, null, null, pagePadding, pagerState, null, null, false);
            // The indicator box appears only for two or more summaries. The empty replace group in
            // the other branch gives each case its own group key.
            if (summaries.size() > 1) {
                composerState.startReplaceGroup(-976972766);
                Modifier boxModifier = PaddingModifier2.paddingWithDefaults(
                        PaddingUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composerState.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerState.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerState, boxModifier);
                composerState.startReusableNode();
                if (composerState.getInserting()) {
                    composerState.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerState.useNode();
                }
                ComposeNodes.updateNode(boxPolicy, composerState, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodes.updateNode(localMap, composerState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeNodes.updateNode(hashCode, composerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeNodes.finishKeyHash(composerState);
                ComposeNodes.updateNode(materializedModifier, composerState, ComposeUiNode.Companion.getSetModifier());
                int pageCount = summaries.size();
                Object[] formatArgs = new Object[2];
                int currentPage = pagerState.getCurrentPage();
                // The position is one-based. For example, current page 0 of 3 gives format
                // arguments 1 and 3 for route_option_position.
                formatArgs[0] = pagerState.getCurrentPage() + 1;
                formatArgs[1] = summaries.size();
                PagerComponents.pageIndicator(pageCount, currentPage, null,
                        StringResources.formattedStringResource(R.string.route_option_position, formatArgs,
                                composerState),
                        composerState, 0, 4);
                composerState.endNode();
                composerState.endReplaceGroup();
            } else {
                composerState.startReplaceGroup(-976546082);
                composerState.endReplaceGroup();
            }
        } else {
            composerState.skipToGroupEnd();
        }
        // RouteOptionsRestarter replays both arguments with the original changed value.
        ScopeUpdateScope scope = composerState.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteOptionsRestarter(instructionsState, onInstructionSelected, changed));
        }
    }

    /**
     * False only for "auto" and "motorcycle". "bicycle", "pedestrian" and "transit" all give true.
     */
    public static final boolean shouldProvideElevationProfile(String mode) {
        return !ObjectEquality.areEqual(mode, "auto") && !ObjectEquality.areEqual(mode, "motorcycle");
    }

    /**
     * Entry point of the route overview. In defaults, bit 4 selects the default modifier, 8 a null
     * location, 0x10 isNavigating false and 0x20 showLoadingState false. A defaulted slot is
     * marked static (0b110 in the slot) so it is never compared.
     */
    public static final void extractNativeLibs(RouteDetails route, Function1 onIntent, Modifier modifier,
            Location location, boolean isNavigating, boolean showLoadingState, Composer composer, int changed,
            int defaults) {
        // routeProfile is read before the group starts; the mode list below is matched against it.
        String selectedMode = route.routeProfile;
        Composer composerState = (Composer) composer;
        composerState.startRestartGroup(-1386837927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerState.changed(route) : composerState.changedInstance(route)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changedInstance(onIntent) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerState.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int navigatingDefault = defaults & 0x10;
        if (navigatingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerState.changed(isNavigating) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerState.changed(showLoadingState) ? 131072 : 65536;
        }
        Location resolvedLocation;
        // 0x12093 covers bit 0 and the unchanged flags of route, onIntent, modifier, isNavigating
        // and showLoadingState (73874 = 2+16+128+8192+65536). location has no slot in this check.
        if (composerState.shouldExecute((0x12093 & dirty) != 73874, dirty & 1)) {
            Modifier baseModifier = EmptyModifier.INSTANCE;
            // Defaults are applied only when the body runs. When it is skipped, the original
            // arguments go to the restarter instead.
            if (modifierDefault != 0) {
                resolvedModifier = baseModifier;
            }
            resolvedLocation = (defaults & 8) != 0 ? null : location;
            if (navigatingDefault != 0) {
                isNavigating = false;
            }
            if (loadingDefault != 0) {
                showLoadingState = false;
            }
            Context context = composerState.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            RouteState2 routeState = route.routeState;
            // Sheet visibility starts false and is remembered once. The departure action given to
            // routeTitles and the sheet's apply and dismiss actions all receive this same state
            // object.
            Object sheetVisibleValue = composerState.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sheetVisibleValue == empty) {
                sheetVisibleValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerState.updateRememberedValue(sheetVisibleValue);
            }
            MutableState isSheetVisible = (MutableState) sheetVisibleValue;
            // The TransitViewModel is scoped to the current ViewModelStoreOwner, so composables
            // using the same owner get the same instance. Without an owner, the method reports an
            // illegal state and returns.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerState, 6);
            if (viewModelStoreOwner == null) {
                ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(viewModelStoreOwner);
            CreationExtras extras = PaddingModifier2.defaultExtras(viewModelStoreOwner);
            TransitViewModel transitViewModel = (TransitViewModel) ViewModelKt.viewModel(
                    Reflection.getOrCreateKotlinClass(TransitViewModel.class), viewModelStoreOwner, null, factory, extras,
                    composerState, 0, 0);
            // uiState is collected as Compose state and handed, together with the view model, to
            // the route content lambda below.
            State stopsByLatLng = SnapshotStateKt.collectAsState(transitViewModel.uiState, EmptyCoroutineContext.INSTANCE, null,
                    composerState, 0, 2);
            boolean isTransitActive;
            // Transit routes are requested only while the mode is "transit" and the route state is
            // still EmptyRouteState. The boolean, not the state itself, is the effect key, so
            // other state changes do not restart the effect.
            if (ObjectEquality.areEqual(selectedMode, "transit") && routeState instanceof EmptyRouteState) {
                isTransitActive = true;
            } else {
                isTransitActive = false;
            }
            Boolean transitKey = isTransitActive;
            boolean transitChanged = composerState.changed(isTransitActive)
                    | composerState.changedInstance(transitViewModel);
            Object loadEffect = composerState.rememberedValue();
            if (transitChanged || loadEffect == empty) {
                loadEffect = new LoadTransitRoutesEffect(null, transitViewModel, isTransitActive);
                composerState.updateRememberedValue(loadEffect);
            }
            StringResolver.launchedEffect(transitKey, composerState, (Function2) loadEffect);
            Modifier widthModifier = PaddingUtils.fillMaxWidth(resolvedModifier, 1.0F);
            // The column fills the width, is padded by the navigation bar insets and centers its
            // children horizontally.
            Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(widthModifier,
                    WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerState, 6));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.topArrangement,
                    Alignment.Companion.getCenterHorizontally(), composerState, 0);
            int hashCode = Long.hashCode(composerState.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerState.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerState, insetModifier);
            composerState.startReusableNode();
            if (composerState.getInserting()) {
                composerState.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerState.useNode();
            }
            ComposeNodes.updateNode(columnPolicy, composerState, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.updateNode(localMap, composerState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.updateNode(hashCode, composerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.finishKeyHash(composerState);
            ComposeNodes.updateNode(materializedModifier, composerState, ComposeUiNode.Companion.getSetModifier());
            // This group is closed in both branches: the planning branch closes it after
            // AnimatedContent, and the transit branch closes it right after its own inner group.
            composerState.startReplaceGroup(-1242495289);
            CacheFactory.spacer(composerState, PaddingUtils.height(baseModifier, 4.0F));
            boolean isTransitState = routeState instanceof TransitSuccessState;
            TransitSuccessState transitState;
            if (isTransitState) {
                transitState = (TransitSuccessState) routeState;
            } else {
                transitState = null;
            }
            // Transit navigation takes over only for a TransitSuccessState with navigating set.
            // Every other state, including a transit result that is not navigating, gets the
            // planning UI.
            if (transitState == null || !transitState.navigating) {
                transitState = null;
            }
            if (transitState == null) {
                composerState.startReplaceGroup(-1242267905);
                composerState.endReplaceGroup();
                int waypointCount = route.routePoints.size();
                List modes = RouteOverviewComponents.routeModes;
                // Transit is offered only for exactly two route points. For example, with three
                // points and routeProfile "transit", no item matches and the first mode, drive, is
                // selected.
                if (waypointCount == 2) {
                    modes = ListUtils.plus(modes, RouteOverviewComponents.transitMode);
                }
                Iterator iterator = modes.iterator();
                Object candidate;
                // Linear search for the first mode equal to routeProfile; candidate ends as null
                // when the list runs out.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((RouteModeItem) candidate).mode.equals(selectedMode));
                RouteModeItem selectedItem = (RouteModeItem) candidate;
                if (selectedItem == null) {
                    selectedItem = (RouteModeItem) ListUtils.first(modes);
                }
                // Duration text comes from the instructions display or from the selected transit
                // journey's duration in seconds. Any other state gives null, so no mode shows a
                // value.
                String totalDurationText = routeState instanceof RouteInstructionsState
                        ? TimeFormatter.formatTimeRemaining(context,
                                ((RouteInstructionsState) routeState).display.getTotalDuration()).toString()
                        : isTransitState
                                ? TimeFormatter.formatTimeRemaining(context,
                                        ((TransitSuccessState) routeState).getSelectedJourney().durationSeconds).toString()
                                : null;
                composerState.startReplaceGroup(1345422622);
                // One ModeOption per mode in list order, so selectedIndex from indexOf lines up
                // with the items. Only the selected mode carries the duration text.
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modes, 10));
                for (RouteModeItem modeItem : (List<RouteModeItem>) modes) {
                    int icon = modeItem.iconRes;
                    String label = StringResolver.stringResource(composerState, modeItem.labelRes);
                    String value = modeItem.equals(selectedItem) ? totalDurationText : null;
                    items.add(new ModeOption(icon, label, value));
                }
                composerState.endReplaceGroup();
                int selectedIndex = modes.indexOf(selectedItem);
                // RouteModeSelectAction captures modes, selectedItem and onIntent, and it is
                // rebuilt when any of them changes (onIntent's slot reading 32).
                boolean modeInputsChanged = composerState.changedInstance(modes) | composerState.changed(selectedItem)
                        | (dirty & 0x70) == 32;
                Object modeChangeAction = composerState.rememberedValue();
                if (modeInputsChanged || modeChangeAction == empty) {
                    modeChangeAction = new RouteModeSelectAction(modes, selectedItem, onIntent);
                    composerState.updateRememberedValue(modeChangeAction);
                }
                RouteWidgets.modeSelector(items, selectedIndex, (Function1) modeChangeAction, null, null,
                        composerState, 0, 24);
                List waypoints = route.routePoints;
                long departureTime = route.savedRouteId;
                boolean isTransit = ObjectEquality.areEqual(selectedMode, "transit");
                Object showSheetAction = composerState.rememberedValue();
                if (showSheetAction == empty) {
                    showSheetAction = new SearchStateAction(isSheetVisible, 8);
                    composerState.updateRememberedValue(showSheetAction);
                }
                // dirty << 3 & 0x380 moves onIntent's flags into routeTitles' intentCallback slot.
                // 0x6000 marks onDepartureClick static because the sheet action is remembered
                // once. The remaining slots are left zero for routeTitles to compare.
                routeTitles(waypoints, departureTime, onIntent, isTransit, (Function0) showSheetAction,
                        PaddingModifier2.paddingSymmetric(baseModifier, 16.0F, 4.0F), composerState,
                        dirty << 3 & 0x380 | 0x6000);
                CacheFactory.spacer(composerState, PaddingUtils.height(baseModifier, 8.0F));
                CompositionLocal themeLocal = ThemeLocals.localTheme;
                FiniteAnimationSpec effectsSpec = ((ThemeValues) composerState.consume(themeLocal)).motion
                        .effectsSpec();
                FiniteAnimationSpec spatialSpec = ((ThemeValues) composerState.consume(themeLocal)).motion
                        .spatialSpec();
                // baseModifier is reassigned only after its earlier uses for the spacers and the
                // title padding. When not navigating, the animated content takes a fill weight of
                // 1 and so the column's remaining height.
                if (!isNavigating) {
                    baseModifier = new LayoutWeightElement(1.0F, true);
                }
                boolean specsChanged = composerState.changedInstance(effectsSpec)
                        | composerState.changedInstance(spatialSpec);
                // The transition spec is rebuilt when either theme motion spec instance changes,
                // while the content key selector is remembered once.
                Object transitionSpecValue = composerState.rememberedValue();
                if (specsChanged || transitionSpecValue == empty) {
                    transitionSpecValue = new TransitionSpecFactory(effectsSpec, spatialSpec, 3);
                    composerState.updateRememberedValue(transitionSpecValue);
                }
                Function1 transitionSpec = (Function1) transitionSpecValue;
                Object contentKeyValue = composerState.rememberedValue();
                if (contentKeyValue == empty) {
                    contentKeyValue = new RouteStateKeySelector(5);
                    composerState.updateRememberedValue(contentKeyValue);
                }
                Function1 contentKey = (Function1) contentKeyValue;
                // The content lambda receives the route, the intent callback, the navigating flag,
                // the TransitViewModel and its collected state. AnimatedContent switches between
                // routeState values according to the key the selector returns.
                RouteContentComposable routeContent = new RouteContentComposable(route, onIntent, isNavigating,
                        transitViewModel, stopsByLatLng);
                AnimatedContentKt.AnimatedContent(routeState, baseModifier, transitionSpec, null, "route state", contentKey,
                        (Function4) IntUtils.rememberComposableLambda(-863044713, routeContent, composerState), composerState,
                        1794056, 8);
                composerState.endReplaceGroup();
            } else {
                composerState.startReplaceGroup(-1242389952);
                // dirty >> 12 & 0x70 moves showLoadingState's flags into the second slot, 8 asks
                // for an identity check of transitState, and dirty << 3 & 0x380 moves onIntent
                // into the third slot.
                TransitNavScreens.transitNavigation(transitState, showLoadingState, onIntent, composerState,
                        dirty >> 12 & 0x70 | 8 | dirty << 3 & 0x380);
                composerState.endReplaceGroup();
                composerState.endReplaceGroup();
            }
            // Closes the column node, so the transit options sheet below is composed outside the
            // column.
            composerState.endNode();
            if ((Boolean) isSheetVisible.getValue()) {
                composerState.startReplaceGroup(-1991642888);
                TransitOptions transitOptions = route.transitOptions;
                // The apply action depends on onIntent and is rebuilt when its slot reads 32.
                // Dismiss needs only the visibility state, so it is remembered once.
                int intentChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object applyValue = composerState.rememberedValue();
                if (intentChanged != 0 || applyValue == empty) {
                    applyValue = new TransitOptionsApplyAction(onIntent, isSheetVisible, 4);
                    composerState.updateRememberedValue(applyValue);
                }
                Function1 applyAction = (Function1) applyValue;
                Object dismissValue = composerState.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new SearchStateAction(isSheetVisible, 9);
                    composerState.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                NavigationUiKt.TabSelector(transitOptions, applyAction, dismissAction, composerState, 392);
                composerState.endReplaceGroup();
            } else {
                composerState.startReplaceGroup(-1991349783);
                composerState.endReplaceGroup();
            }
        } else {
            // On skip the defaults are not resolved, so the restarter receives the caller's
            // location together with the original changed and defaults values.
            composerState.skipToGroupEnd();
            resolvedLocation = location;
        }
        ScopeUpdateScope scope = composerState.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteOverviewRestarter(route, onIntent, resolvedModifier, resolvedLocation,
                    isNavigating, showLoadingState, changed, defaults));
        }
    }
}
