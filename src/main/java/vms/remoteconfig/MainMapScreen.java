/*
 * Composes the main map screen as one composable that creates a native MapView once, keeps many
 * remembered state holders for the bottom sheet, search panel, side panel, drawer and transit
 * navigation, and starts keyed effects that push padding, camera, marker and route overlays into
 * the map session held in mapSessionState. Inputs come from MainMapUiState, two TransitViewModel
 * instances, an activity-scoped MapSearchViewModel and flows on TransitSimulator. They are turned
 * into derived values such as peek height, side-panel width and transit plan, which feed both the
 * effects and the NavigationMapScreen body laid out by DrawerScaffold. Many effects read the
 * session through getOptionsState and use it as a key, so they rerun once the session appears or
 * is replaced. The static readers at the end unwrap State values with fixed casts.
 */
package vms.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.remoteconfig.BorderShape;
import app.remoteconfig.EmptyBase2;
import app.remoteconfig.MainMapCommonUiState;
import app.remoteconfig.ThemeLocals;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.MainMapUiState;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.Errors;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.StringResources;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.PaddingUpdater;
import app.remoteconfig.StateUpdateLambda;
import app.remoteconfig.MapRegionHandler;
import app.remoteconfig.MapPaddingUpdater;
import app.remoteconfig.NavigationMapScreen;
import kotlin.collections.SetsKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import app.remoteconfig.BaseModifier;
import androidx.compose.ui.Modifier;
import app.remoteconfig.InsetSides;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import app.remoteconfig.CameraLocationFollower;
import app.remoteconfig.RouteDrawTask;
import app.remoteconfig.SwitchedSuspendLambda;
import app.remoteconfig.TransitViewModel;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.remoteconfig.ComponentManager;
import app.remoteconfig.MapSearchViewModel;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.unit.LayoutDirection;
import app.remoteconfig.CollectionHelpers;
import app.remoteconfig.CoroutineBuilders;
import app.remoteconfig.IntUtils;
import app.remoteconfig.LayerNode;
import app.remoteconfig.ValuePair;
import app.remoteconfig.ViewModelDefaults;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import app.remoteconfig.Densities;
import app.remoteconfig.DpValues;
import androidx.compose.ui.unit.Dp;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;
import app.remoteconfig.RouteMapOverlay;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import app.remoteconfig.AccentColor;
import app.remoteconfig.HomeScreenKt;
import app.remoteconfig.MapLocation;
import app.remoteconfig.StateObserverJob;
import app.remoteconfig.MultiTaskSuspendLambda;
import app.remoteconfig.ThemeColors;
import app.remoteconfig.DisplayMode;
import app.remoteconfig.TransitAlertFormatter;
import app.remoteconfig.CodeUtils2;
import app.remoteconfig.PolylineResult;
import app.remoteconfig.RootLayer;
import app.remoteconfig.LocationDetails;
import app.remoteconfig.RouteDetails;
import app.remoteconfig.RouteState2;
import app.remoteconfig.TransitSuccessState;
import app.remoteconfig.TransitJourney;
import app.remoteconfig.TransitNavState;
import app.remoteconfig.NavStage;
import app.remoteconfig.NoEvent;
import app.remoteconfig.NavStepState;
import app.remoteconfig.TransitLeg;
import app.remoteconfig.TransitWalkLeg;
import app.remoteconfig.RouteLeg;
import app.remoteconfig.TransitSimulator;
import app.remoteconfig.TransitExploreState;
import app.remoteconfig.RouteHighlight;
import app.remoteconfig.RoutePreview;
import app.remoteconfig.RideProgress;
import app.remoteconfig.DistanceInfo;
import app.remoteconfig.TransitVehicleShown;
import static app.remoteconfig.LocationOverlayKt.getEnabledState;
import static app.remoteconfig.LocationOverlayKt.getMostRecentLocation;
import static app.remoteconfig.LocationOverlayKt.getOptionsState;
import static app.remoteconfig.LocationOverlayKt.getSetState;
import static app.remoteconfig.LocationOverlayKt.getStateFloat;
import static app.remoteconfig.LocationOverlayKt.getStyleState;
import static app.remoteconfig.LocationOverlayKt.getVisibleState;
import static app.remoteconfig.LocationOverlayKt.unwrapLayer;

/**
 * Holds only static members: the screen composable and small readers that unwrap State values. It
 * is abstract and declares no constructor of its own, so callers use it only through these static
 * methods.
 */
public abstract class MainMapScreen {

    /**
     * Draws the whole main map screen. uiState picks the shown layer through currentScreen,
     * onAction receives user intents, events is handed to MapSetupLambda, and content is handed to
     * MapRegionHandler. composerBase and changed follow Compose's calling convention: changed
     * carries the caller's per-parameter change bits, and the method registers a restart scope at
     * its end so Compose can rerun it alone with the same arguments.
     */
    public static final void LocationOverlayContent(MainMapUiState uiState, Function1 onAction, Flow events,
            Function0 content, Composer composerBase, int changed) {
        Composer composer = (Composer) composerBase;
        // Opens the restart group that endRestartGroup closes at the bottom; the group key must
        // stay constant, or Compose treats the content as a different group and drops every
        // remembered value below.
        composer.startRestartGroup(495534347);
        // dirty packs one change code per parameter: uiState in 0xe (4 changed, 2 same), onAction
        // in 0x70 (32 or 16), events in 0x380 (256 or 128), content in 0x1c00 (2048 or 1024).
        // uiState and events are always compared here; onAction and content are compared only when
        // the caller left their slot in changed at zero, otherwise the caller's bits stand.
        int dirtyState = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0 ? dirtyState | (composer.changedInstance(onAction) ? 32 : 16) : dirtyState)
                | (composer.changed(events) ? 256 : 128);
        // content is compared by instance only when the caller sent no bits for it; a caller that
        // already knows the lambda is stable saves this comparison.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The body is skipped only when every parameter reported its unchanged code and bit 0 is
        // clear: 0x493 picks the low bit of each slot plus bit 0, and 1170 is that mask without
        // bit 0. Example: 2|16|128|1024 masks to 1170 and skips; if uiState changed its slot reads
        // 4, the masked value falls to 1168, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            LifecycleOwner lifecycleHost = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean invalid;
            // Every remember below follows one pattern: read the next slot, and only when it still
            // equals Composer.Companion.getEmpty() (first composition) or an invalid flag is set,
            // build a fresh value and store it. Slots are consumed strictly in order, so removing
            // one of these blocks, reordering them or placing one inside a new condition shifts
            // every later slot and mixes up stored values.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StringResources.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            // scope is created once and outlives recompositions; PanelCollapseLambda,
            // TransitBackLambda, MapSetupLambda, the drawer lambdas and the panel content all
            // launch work in it, and each of them is rebuilt when the scope instance changes.
            CoroutineScope scope = (CoroutineScope) remembered;
            int uiStateBits = dirty & 0xe;
            // latestUiState is compared with composer.changed before rebuilding MapRegionHandler
            // and MapSetupLambda, and MapRegionHandler receives it cast to MutableState, so the
            // object returned here has to be a MutableState.
            State latestUiState = androidx.compose.runtime.e.f(uiState, composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The view is built once with the first Context seen, and later context changes do
                // not replace it; the id from View.generateViewId does not collide with other
                // generated ids in the process.
                MapView newMapView = new MapView(context);
                remembered = newMapView;
                newMapView.setId(View.generateViewId());
                composer.updateRememberedValue(remembered);
            }
            MapView mapView = (MapView) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // mapControllerState is shared by MapRegionHandler, MapControllerLambda and
            // DrawerLambda; its current MapController also serves as the key of the controller
            // effect and of the disposable effect near the end, so those restart when a controller
            // is stored or cleared.
            MutableState mapControllerState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // This holds the native map session. Effects below pass it through getOptionsState as a
            // key, so they restart when the session appears or is replaced.
            MutableState mapSessionState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new CameraCommand();
                composer.updateRememberedValue(remembered);
            }
            CameraCommand cameraCommand = (CameraCommand) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // resetLocationState is read on every composition and fed into the key check of the
            // derived tab-visibility state, so a change of this flag rebuilds that derived state.
            State resetLocationState = (MutableState) remembered;
            MainMapCommonUiState common = uiState.common;
            LayerNode layer = uiState.currentScreen;
            boolean drawerOpen = uiState.isDrawerOpen;
            boolean showTabs = common.showTabs;
            boolean panelVisible = uiState.panel.visible;
            Boolean resetLocation = (Boolean) resetLocationState.getValue();
            boolean resetLocationValue = resetLocation;
            // The derived state is rebuilt when showTabs, panel visibility or the reset flag
            // change. DerivedValueLambda gets uiState at construction, so a new uiState that
            // leaves these three values equal keeps the derived state built from an earlier
            // instance.
            invalid = composer.changed(showTabs) | composer.changed(panelVisible)
                    | composer.changed(resetLocationValue);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // mapTabVisibleState is read through isTrue in the peek, trip and minimized height
                // formulas, where true adds 50dp for the tab bar, and it is passed to the body.
                remembered = SnapshotStateKt.derivedStateOf(new DerivedValueLambda(20, uiState, resetLocationState));
                composer.updateRememberedValue(remembered);
            }
            State mapTabVisibleState = (State) remembered;
            remembered = composer.rememberedValue();
            SheetValue expanded = SheetValue.Expanded;
            if (remembered == empty) {
                // The sheet may only rest PartiallyExpanded or Expanded, starts PartiallyExpanded,
                // and its confirm lambda always returns TRUE, so every requested state change is
                // accepted. The two DensityLambda instances take the density of the first
                // composition; this SheetState is created once, so later density changes do not
                // reach them.
                remembered = new SheetState(
                        SetsKt.setOf(new SheetValue[]{SheetValue.PartiallyExpanded, expanded}),
                        new DensityLambda(density, 1), new DensityLambda(density, 2), SheetValue.PartiallyExpanded,
                        value -> Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            // sheetController wraps that SheetState; its current and target values drive the
            // height and padding effects, and its instance is part of most invalid checks below,
            // so a new controller rebuilds all the sheet-related lambdas.
            BottomSheetScaffoldState sheetController = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState((SheetState) remembered, null, composer, 6, 2);

            // Header color follows the category of the shown POI, else the theme's primary color.
            RootLayer poiLayer = layer instanceof RootLayer ? (RootLayer) layer : null;
            // When the layer is not a RootLayer itself, unwrapLayer is asked for one; a null
            // result leaves the header without a category and it falls back to the theme color.
            if (poiLayer == null) {
                poiLayer = unwrapLayer(layer);
            }
            Number categoryId = poiLayer != null ? poiLayer.categoryId : null;
            AccentColor categoryStyle;
            if (categoryId != null) {
                int categoryValue = categoryId.intValue();
                // Category ids -1001 and -1002 are treated like a missing id, so they skip the
                // icon lookup and get the theme's primary color.
                if (categoryValue == -1001 || categoryValue == -1002) {
                    categoryId = null;
                }
                if (categoryId != null) {
                    categoryStyle = (AccentColor) HomeScreenKt.iconForCode(categoryId.intValue()).second;
                } else {
                    categoryStyle = null;
                }
            } else {
                categoryStyle = null;
            }
            ToneColors.ToneColor resolvedStyle;
            if (categoryStyle == null) {
                // Each branch opens a replace group with its own key, so Compose can tell the
                // branch that calls ToneColors.forTone, which takes the composer, from the empty
                // one when a category appears or goes away.
                composer.startReplaceGroup(663149041);
                composer.endReplaceGroup();
                resolvedStyle = null;
            } else {
                composer.startReplaceGroup(-532797424);
                resolvedStyle = ToneColors.forTone(categoryStyle, composer);
                composer.endReplaceGroup();
            }
            Long categoryColor = resolvedStyle != null ? Long.valueOf(resolvedStyle.color) : null;
            long headerColor;
            // With no category color, the header reads the primary color from the theme local;
            // this read subscribes the composable to theme changes only on that branch.
            if (categoryColor == null) {
                composer.startReplaceGroup(-532795822);
                headerColor = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors.primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-532800193);
                composer.endReplaceGroup();
                headerColor = categoryColor;
            }
            // headerColorArgb feeds headerColorState for MapSetupLambda and is also part of the
            // POI marker keys, so a theme or category change restyles both the header and the
            // markers.
            int headerColorArgb = CoroutineBuilders.toArgb(headerColor);
            State headerColorState = androidx.compose.runtime.e.f(headerColorArgb, composer);
            // The boxed value is kept because the POI key array holds objects, while the unboxed
            // darkTheme feeds the changed check and PoiMarkerLambda.
            Boolean darkThemeBoxed = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            boolean darkTheme = darkThemeBoxed;
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int orientation = configuration.orientation;
            // Wide layout means landscape (orientation 2 is Configuration.ORIENTATION_LANDSCAPE)
            // or any screen at least 600dp wide; a 700dp portrait tablet counts as wide.
            boolean wideLayout = orientation == 2 || configuration.screenWidthDp >= 600;
            Dp fortyPercentWidth = DpValues.boxed(configuration.screenWidthDp * 0.4F);
            Dp minPanelWidth = DpValues.boxed(400.0F);
            // The side panel is 40% of the screen width clamped to 400..520dp, then capped at half
            // the width, using integer division. Example: 1280dp gives 512dp; 900dp gives 360
            // raised to 400, below the 450 cap; 700dp gives 280 raised to 400, but half width 350
            // wins.
            float sidePanelWidthDp = DpValues.value(ComparisonsKt.minOf(
                    RangesKt.coerceIn(fortyPercentWidth, minPanelWidth, DpValues.boxed(520.0F)),
                    DpValues.boxed(configuration.screenWidthDp / 2)));
            // The simulator's route state is collected on every composition, so any new
            // TransitNavState it publishes recomposes this screen.
            TransitNavState activeSession = readSession(ComposeUtils.collectAsState(TransitSimulator.routeState, composer));
            TransitNavState navigatingSession;
            // The simulator's session counts as navigating only while the shown layer is a
            // RouteDetails whose routeState is a TransitSuccessState with navigating set. On any
            // other layer navigatingSession is null and every transit overlay below treats
            // navigation as absent, even while the simulator still holds a session.
            if (activeSession != null) {
                RouteDetails sessionTrip = layer instanceof RouteDetails ? (RouteDetails) layer : null;
                RouteState2 sessionDetails = sessionTrip != null ? sessionTrip.routeState : null;
                TransitSuccessState sessionTransit = sessionDetails instanceof TransitSuccessState
                        ? (TransitSuccessState) sessionDetails : null;
                navigatingSession = sessionTransit != null && sessionTransit.navigating ? activeSession : null;
            } else {
                navigatingSession = null;
            }

            // Side panel width and map paddings for wide layouts.
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // System bar insets are read in pixels from the current window insets; only the
            // layout's start side is used for the side-panel width.
            WindowInsets systemBarsSource = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
            int insetSides = InsetSides.HORIZONTAL;
            WindowInsets startInsets = InsetSides.only(systemBarsSource, 9);
            Density insetDensity = (Density) composer.consume(densityLocal);
            LayoutDirection ltr = LayoutDirection.Ltr;
            // Takes the inset on the start side: left for left-to-right layouts, right for
            // right-to-left ones, converted to dp with the current density.
            float startInsetDp = layoutDirection == ltr
                    ? Densities.toDp(insetDensity, startInsets.getLeft(insetDensity, layoutDirection))
                    : Densities.toDp(insetDensity, startInsets.getRight(insetDensity, layoutDirection));
            // On wide layouts this adds a 40dp gap to the panel width plus start inset and rounds
            // the sum; narrow layouts get 0. Example: 400dp panel and 24dp inset give 464. It keys
            // PaddingUpdater, the route geometry, overview camera and padding callbacks.
            int sidePanelOffsetPx = wideLayout ? IntUtils.roundToInt(sidePanelWidthDp + startInsetDp + 40.0F) : 0;
            State wideLayoutState = androidx.compose.runtime.e.f(wideLayout, composer);
            State searchLayerState = androidx.compose.runtime.e.f(layer instanceof SearchLayer, composer);
            State sidePanelOffsetState = androidx.compose.runtime.e.f(sidePanelOffsetPx, composer);
            // Panel width plus inset, rounded, or 0 on narrow layouts; it becomes the left or
            // right padding depending on layout direction.
            int sidePanelWidthPx = wideLayout ? IntUtils.roundToInt(sidePanelWidthDp + startInsetDp) : 0;
            int leftPaddingPx;
            int startWidthPx;
            // The panel's width goes to the left padding in left-to-right layouts and to the right
            // padding in right-to-left ones; the other side stays 0. Example: right-to-left with
            // width 424 gives left 0 and right 424.
            if (layoutDirection == ltr) {
                leftPaddingPx = sidePanelWidthPx;
                startWidthPx = leftPaddingPx;
            } else {
                startWidthPx = sidePanelWidthPx;
                leftPaddingPx = 0;
            }
            int rightPaddingPx = layoutDirection == LayoutDirection.Rtl ? startWidthPx : 0;
            State leftPaddingState = androidx.compose.runtime.e.f(leftPaddingPx, composer);
            State rightPaddingState = androidx.compose.runtime.e.f(rightPaddingPx, composer);
            BaseModifier baseModifier = BaseModifier.instance;
            // sidePanelModifier fixes the panel's width to the unrounded panel width plus start
            // inset, so the panel and the rounded paddings above can differ by under one unit.
            Modifier sidePanelModifier = PaddingUtils.width(baseModifier, sidePanelWidthDp + startInsetDp);
            DrawerValue openValue = DrawerValue.Open;
            DrawerValue initialDrawer = drawerOpen ? openValue : DrawerValue.Closed;
            // initialDrawer only seeds the drawer state on first composition; later changes to
            // isDrawerOpen are pushed by the KeyedLambda effect keyed on drawerController near the
            // end.
            DrawerState drawerController = NavigationDrawerKt.rememberDrawerState(initialDrawer, null, composer, 0, 2);
            Object[] tabInputs = new Object[0];
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new InitialValueLambda(8);
                composer.updateRememberedValue(remembered);
            }
            // The selected tab is saved with rememberSaveable and no inputs, so it survives
            // configuration changes and process recreation; its DisplayMode value gates the
            // Profile back handler, RestAtHalf and drawer gestures.
            MutableState mapTabState = (MutableState) RememberSaveableKt.rememberSaveable(tabInputs,
                    (Function0) remembered, composer, 48);
            Object[] historyInputs = new Object[0];
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new InitialValueLambda(9);
                composer.updateRememberedValue(remembered);
            }
            // The tab history is saved the same way and is given to SwitchedSuspendLambda, which
            // restarts on layer class changes, and to the body.
            MutableState tabHistoryState = (MutableState) RememberSaveableKt.rememberSaveable(historyInputs,
                    (Function0) remembered, composer, 48);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            // One interaction source shared by the selection handler and the body, so interactions
            // reported by the body reach selectionHandler through the same object.
            MutableInteractionSource interactionTracker = (MutableInteractionSource) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // layerSnapshotState is written by the StateObserverJob keyed on the layer class and
            // read by the panel content and the body.
            MutableState layerSnapshotState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(new MapLocation(0L));
                composer.updateRememberedValue(remembered);
            }
            // dragOffsetState is shared by selectionHandler and the body; both read and write the
            // same MapLocation holder.
            MutableState dragOffsetState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // mapLoadedState is passed to MapSetupLambda and the body; its value keys two
            // StateCopyLambda effects that hand it to locationSyncState and fitPendingState.
            MutableState mapLoadedState = (MutableState) remembered;
            // Holders for the newest uiState and onAction, so lambdas remembered only once can
            // reach current values instead of those from their first composition.
            State currentUiState = androidx.compose.runtime.e.f(uiState, composer);
            State currentOnAction = androidx.compose.runtime.e.f(onAction, composer);
            remembered = composer.rememberedValue();
            // selectionHandler is built once and never rebuilt, so it must read uiState and
            // onAction through currentUiState and currentOnAction rather than capture the
            // arguments.
            if (remembered == empty) {
                remembered = new StateActionLambda(interactionTracker, currentUiState, mapTabState, dragOffsetState,
                        currentOnAction, 6);
                composer.updateRememberedValue(remembered);
            }
            Function1 selectionHandler = (Function1) remembered;
            // Keying by the layer's Kotlin class restarts the effect only when the screen type
            // changes; new layer instances of the same class, such as a changed query, leave it
            // running.
            KClass layerClass = Reflection.getOrCreateKotlinClass(layer.getClass());
            // uiStateBits == 4 means the dirty check already found uiState changed; otherwise the
            // instance is compared again here.
            invalid = uiStateBits == 4 || composer.changedInstance(uiState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateObserverJob(uiState, layerSnapshotState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(layerClass, composer, (SuspendLambda) remembered);
            boolean isSearchLayer = layer instanceof SearchLayer;
            boolean isListLayer = layer instanceof ListLayer;
            // The search panel's state; its anchors, offset and current value feed the peek
            // height, padding effects, back handlers and RestAtHalf.
            PanelState panelState = PanelStates.rememberPanel(composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState searchHeightState = (MutableIntState) remembered;
            int navBarBottomPx = WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars().getBottom(density);
            float topContentDp;
            // Uses the measured search bar height once it is positive; until then assumes the
            // navigation bar inset plus 64dp. Example: a 48px bar at density 2 gives 24 + 64 =
            // 88dp.
            if (searchHeightState.getIntValue() > 0) {
                topContentDp = Densities.toDp(density, searchHeightState.getIntValue());
            } else {
                topContentDp = Densities.toDp(density, navBarBottomPx) + 64.0F;
            }
            boolean isTripLayer = layer instanceof RouteDetails;
            RouteDetails alternativesTrip = isTripLayer ? (RouteDetails) layer : null;
            RouteState2 alternativesDetails = alternativesTrip != null ? alternativesTrip.routeState : null;
            DriveTripDetails driveDetails = alternativesDetails instanceof DriveTripDetails
                    ? (DriveTripDetails) alternativesDetails : null;
            List alternatives;
            int alternativeCount;
            // The alternatives count comes only from drive trip details; transit and planner
            // results, or a null list, count as 0.
            if (driveDetails != null && (alternatives = driveDetails.alternatives) != null) {
                alternativeCount = alternatives.size();
            } else {
                alternativeCount = 0;
            }
            // Adds 16dp to trip heights when a drive result lists two or more alternatives; zero
            // or one route adds nothing.
            float tripExtraDp = alternativeCount > 1 ? 16.0F : 0.0F;
            boolean hasNavigatingSession = navigatingSession != null;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // selectedPoiState holds the POI picked on the map; getStyleState reads it, and
            // WalkPromptLambda receives the holder.
            MutableState selectedPoiState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(SetsKt.emptySet());
                composer.updateRememberedValue(remembered);
            }
            // Keys of walk prompts the user already dismissed; it is cleared or updated by the
            // FlagStateLambda keyed on navigation start and stop.
            MutableState dismissedPromptsState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            // poiSheetHeightState is a key of several transit overlay effects, so a change in the
            // POI sheet height redraws those overlays with new padding.
            MutableIntState poiSheetHeightState = (MutableIntState) remembered;
            // A non-null value in selectedPoiState counts as a selected POI; this flag suppresses
            // auto-minimize, the 100dp navigating peek and several transit camera moves.
            boolean hasSelectedPoi = getStyleState(selectedPoiState) != null;
            // The activity-scoped view model is fetched again only if the Context instance
            // changes. This assumes the context resolves to a ComponentActivity, and the cast
            // fails otherwise.
            invalid = composer.changed(context);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // ComponentManager.findActivity resolves the Activity behind the context, and the
                // result is cast to ComponentActivity for its ViewModelStore, so the view model
                // lives as long as that activity.
                Activity activity = (Activity) ComponentManager.findActivity(context);
                ViewModelStoreOwner activityOwner = (ComponentActivity) activity;
                ViewModelStore viewModelStore = activityOwner.getViewModelStore();
                ViewModelProvider.Factory activityFactory = ViewModelDefaults.defaultFactory(activityOwner);
                CreationExtras activityExtras = ViewModelDefaults.defaultExtras(activityOwner);
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, activityFactory, activityExtras);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(MapSearchViewModel.class);
                String className = viewModelClass.getQualifiedName();
                // qualifiedName is null only for local and anonymous classes. The key below
                // follows ViewModelProvider's default key format, so this returns the same
                // instance that a default-key lookup of MapSearchViewModel on this activity
                // returns.
                if (className == null) {
                    Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    return;
                }
                remembered = (MapSearchViewModel) provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), viewModelClass);
                composer.updateRememberedValue(remembered);
            }
            MapSearchViewModel activityViewModel = (MapSearchViewModel) remembered;
            RouteDetails plannerLayer = isTripLayer ? (RouteDetails) layer : null;
            // Planner trips are RouteDetails whose routeState is PlannerTripDetails; the flag
            // picks the 476dp peek and the 180dp trip extra below.
            boolean isPlannerTrip = (plannerLayer != null ? plannerLayer.routeState : null) instanceof PlannerTripDetails;
            boolean mapTabVisible = isTrue(mapTabVisibleState);
            boolean layerChanged = composer.changed(layer) | composer.changed(navBarBottomPx);
            // Peek height is recomputed only when one of these inputs changes; panelState.offset()
            // is among them so the search layer's peek follows the dragged panel.
            invalid = composer.changed(mapTabVisible) | layerChanged | composer.changed(topContentDp)
                    | composer.changed(wideLayout) | composer.changed(tripExtraDp)
                    | composer.changed(hasNavigatingSession) | composer.changed(hasSelectedPoi)
                    | composer.changed(configuration.screenHeightDp) | composer.changed(panelState.offset());
            remembered = composer.rememberedValue();
            // Height added to peek, trip and minimized heights while the map tab bar is visible.
            float mapTabExtraDp = 50.0F;
            // Peek height of the bottom sheet for the current layer.
            if (invalid || remembered == empty) {
                float basePeekDp;
                // Wide layouts and list layers have no bottom-sheet peek, because their content
                // lives in the side panel or the search panel; the search layer's sheet stands where the
                // search panel does (its offset, between its Full anchor at the top and its Half anchor).
                if (!wideLayout && isSearchLayer) {
                    // These writes run only when the peek is recomputed, so the panel's Half and
                    // Full anchors are refreshed with the screen height only then. Half sits at
                    // half the screen height in pixels and Full at the top.
                    panelState.anchorPositions().put(PanelValue.Half, Densities.toPx(density, configuration.screenHeightDp / 2.0F));
                    panelState.anchorPositions().put(PanelValue.Full, 0.0F);
                    // Peek is the screen height minus the panel's top; a NaN offset, before the
                    // panel is placed, counts as half the screen. Example: 800dp screen with the
                    // panel at 300dp gives a 500dp peek.
                    basePeekDp = configuration.screenHeightDp - (Float.isNaN(panelState.offset())
                            ? configuration.screenHeightDp / 2.0F : Densities.toDp(density, panelState.offset()));
                } else if (!wideLayout && !isSearchLayer && !isListLayer) {
                    // Fixed peeks: 300dp for LocationDetails and 340dp for RootLayer; trips use
                    // 100dp while navigating, 476dp for planner results, else 296dp plus the
                    // alternatives extra. A trip with a selected POI, or any other layer, gets 0.
                    if (layer instanceof LocationDetails) {
                        basePeekDp = 300.0F;
                    } else if (layer instanceof RootLayer) {
                        basePeekDp = 340.0F;
                    } else if (isTripLayer && !hasSelectedPoi) {
                        if (hasNavigatingSession) {
                            basePeekDp = 100.0F;
                        } else if (isPlannerTrip) {
                            basePeekDp = 476.0F;
                        } else {
                            basePeekDp = 296.0F + tripExtraDp;
                        }
                    } else {
                        basePeekDp = 0.0F;
                    }
                } else {
                    basePeekDp = 0.0F;
                }
                float peekDp;
                // A positive peek gets the navigation bar inset and 50dp when the tab bar shows; a
                // zero peek stays zero. Example: 340dp + 24dp inset + 50dp = 414dp.
                if (Float.compare(basePeekDp, 0.0F) > 0) {
                    float withInsets = Densities.toDp(density, navBarBottomPx) + basePeekDp;
                    peekDp = (isTrue(mapTabVisibleState) ? 50.0F : 0.0F) + withInsets;
                } else {
                    peekDp = 0.0F;
                }
                // The peek is stored boxed as a Dp and read back through DpValues.value, so the
                // slot keeps the last computed peek between recomputations.
                remembered = DpValues.boxed(peekDp);
                composer.updateRememberedValue(remembered);
            }
            float peekHeightDp = DpValues.value(remembered);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.a(0.0F);
                composer.updateRememberedValue(remembered);
            }
            // tripSheetOffsetState is shared by MapSetupLambda, the geometry, padding and overview
            // camera lambdas and the body; it stores the trip sheet offset in pixels.
            MutableFloatState tripSheetOffsetState = (MutableFloatState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            // The trip sheet's measured content height in pixels, written by the body; while it is
            // 0 the trip sheet uses its full computed height.
            MutableIntState tripContentHeightState = (MutableIntState) remembered;
            RouteDetails currentTrip = isTripLayer ? (RouteDetails) layer : null;
            float poiPeekTarget = 0.0F;
            float tripSheetHeightDp;
            // Expanded height of the trip sheet, capped by the measured content.
            if (currentTrip != null) {
                // Planner trips replace the alternatives extra with 180dp; multimodal profiles add
                // 156dp to it. Example: two alternatives and a multimodal profile give 16 + 156 =
                // 172, so the base is 468dp.
                if (isPlannerTrip) {
                    tripExtraDp = 180.0F;
                } else if (TripTypes.isMultiModal(currentTrip.routeProfile)) {
                    tripExtraDp += 156.0F;
                }
                float tripBaseDp = 296.0F + tripExtraDp;
                float fullTripDp = Densities.toDp(density, navBarBottomPx) + tripBaseDp + (isTrue(mapTabVisibleState) ? 50.0F : 0.0F);
                // On narrow layouts with measured content and a positive sheet offset, the height
                // is the visible content minus 8dp, at least 296dp and at most the full trip
                // height. Example: content 1600px, offset 400px at density 2 give 600 − 8 = 592dp,
                // then the smaller of that and fullTripDp.
                if (!wideLayout && tripContentHeightState.getIntValue() > 0) {
                    float sheetOffset = tripSheetOffsetState.getFloatValue();
                    if (!(sheetOffset <= 0.0F)) {
                        Dp fullTrip = DpValues.boxed(fullTripDp);
                        Dp available = DpValues.boxed(Densities.toDp(density, 
                                tripContentHeightState.getIntValue() - tripSheetOffsetState.getFloatValue()) - 8.0F);
                        tripSheetHeightDp = DpValues.value(ComparisonsKt.minOf(fullTrip,
                                RangesKt.coerceAtLeast(available, DpValues.boxed(296.0F))));
                    } else {
                        tripSheetHeightDp = fullTripDp;
                    }
                } else {
                    tripSheetHeightDp = fullTripDp;
                }
            } else {
                tripSheetHeightDp = 0.0F;
            }
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // minimizeRequestState is a request flag shared by the sheet effects, drag and tap
            // handlers, the back handler and the body; several effects key on its value.
            MutableState minimizeRequestState = (MutableState) remembered;
            // Trip sheet mode is any trip layer on a narrow layout; wide layouts show trips in the
            // side panel instead.
            boolean tripSheetMode = isTripLayer && !wideLayout;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState routeMinimizedState = (MutableState) remembered;
            // Auto-minimize applies only to a narrow trip sheet with no navigating session and no
            // selected POI; the effect gets this value and routeMinimizedState and restarts
            // whenever the flag flips.
            boolean autoMinimize = tripSheetMode && !hasNavigatingSession && !hasSelectedPoi;
            State autoMinimizeState = androidx.compose.runtime.e.f(autoMinimize, composer);
            Boolean autoMinimizeKey = autoMinimize;
            invalid = composer.changed(autoMinimize);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new FlagStateLambda(autoMinimize, routeMinimizedState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(autoMinimizeKey, composer, (SuspendLambda) remembered);
            // The request flag keys a StateCopyLambda that holds both minimizeRequestState and
            // routeMinimizedState, so each change of the request starts it again.
            Boolean minimizeRequested = getVisibleState(minimizeRequestState);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateCopyLambda(minimizeRequestState, routeMinimizedState, null, 1);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(minimizeRequested, composer, (SuspendLambda) remembered);
            // Minimized sheet height is the navigation bar inset plus 80dp, plus 50dp with the tab
            // bar. Example: 24dp inset with tabs gives 154dp.
            float minimizedSheetDp = Densities.toDp(density, navBarBottomPx) + 80.0F + (!isTrue(mapTabVisibleState) ? 0.0F : mapTabExtraDp);
            // The animation target is 1 while the route is minimized and 0 otherwise;
            // minimizeProgress moves between them with the theme's standard motion spec.
            float minimizeTarget = getEnabledState(routeMinimizedState) ? 1.0F : 0.0F;
            CompositionLocal themeLocal = ThemeLocals.localTheme;
            FiniteAnimationSpec minimizeSpec = ((ThemeValues) composer.consume(themeLocal)).motion.standardSpec();
            State minimizeProgress = AnimateAsStateKt.animateFloatAsState(minimizeTarget, minimizeSpec, 0.0F, "routeMinimize", null, composer, 3072, 20);
            Boolean tripSheetModeKey = tripSheetMode;
            SheetState anchorState = sheetController.getBottomSheetState();
            SheetValue currentAnchor = anchorState.getCurrentValue();
            // SheetExpandLambda restarts when trip sheet mode or the sheet's settled value
            // changes, and it is rebuilt when the mode or the controller changes.
            invalid = composer.changed(tripSheetMode) | composer.changed(sheetController);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SheetExpandLambda(tripSheetMode, sheetController, minimizeRequestState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(tripSheetModeKey, currentAnchor, (SuspendLambda) remembered, composer);
            Boolean minimizeRequestedAgain = getVisibleState(minimizeRequestState);
            invalid = composer.changed(sheetController);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // This CoroutineTask holds the controller and the request flag and restarts
                // whenever the request flag's value changes.
                remembered = new CoroutineTask(sheetController, minimizeRequestState, null, 10);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(minimizeRequestedAgain, composer, (SuspendLambda) remembered);
            RouteDetails compactTrip = isTripLayer ? (RouteDetails) layer : null;
            // compactFlag is 0 for planner trips and for trips whose profile is not multimodal,
            // and 1 for multimodal trips and for non-trip layers.
            int compactFlag = compactTrip != null && (isPlannerTrip || !TripTypes.isMultiModal(compactTrip.routeProfile)) ? 0 : 1;
            // Expansion is allowed only in trip sheet mode, and then when the sheet already rests
            // Expanded or the trip is compact. Example: a multimodal trip resting
            // PartiallyExpanded is not allowed, a planner trip always is.
            State expandAllowedState = androidx.compose.runtime.e.f(
                    tripSheetMode && (anchorState.getCurrentValue() == expanded || compactFlag == 0), composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState sheetDraggingState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState sheetTouchState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The drag handler is built only once; it reaches later values only through the
                // State holders and the first sheetController it was given.
                remembered = new SheetDragHandler(sheetDraggingState, routeMinimizedState, minimizeRequestState,
                        expandAllowedState, sheetTouchState, autoMinimizeState, sheetController);
                composer.updateRememberedValue(remembered);
            }
            SheetDragHandler sheetDragHandler = (SheetDragHandler) remembered;
            invalid = composer.changed(expandAllowedState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // The tap handler is rebuilt when expandAllowedState is a different object; it
                // shares the request, minimized and dragging holders with the drag handler.
                remembered = new SheetTapHandler(expandAllowedState, minimizeRequestState, routeMinimizedState, sheetDraggingState);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) remembered;
            Unit unitKey = Unit.INSTANCE;
            // Both pointer modifiers use the Unit key, so their key never changes across
            // recompositions.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(baseModifier, unitKey, tapHandler);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // DragGuardHandler is built once with the dragging, touch and request holders, so
                // it always works on these same three objects.
                remembered = new DragGuardHandler(sheetDraggingState, sheetTouchState, minimizeRequestState, 1);
                composer.updateRememberedValue(remembered);
            }
            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(baseModifier, unitKey, (PointerInputEventHandler) remembered);
            // A sheet targeting Expanded uses the trip height; otherwise a minimized route uses
            // the minimized height and any other state the peek. It follows the target value, so
            // the height switches as soon as the sheet heads toward a new anchor.
            State sheetHeightDpState = androidx.compose.runtime.e.f(DpValues.boxed(anchorState.getTargetValue() == expanded
                    ? tripSheetHeightDp : getEnabledState(routeMinimizedState) ? minimizedSheetDp : peekHeightDp), composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            // sheetOffsetState is written through SheetOffsetLambda and read by MapPaddingUpdater,
            // RideFocusLambda and MapRegionHandler; its value is also a key of the ride focus
            // effect.
            MutableIntState sheetOffsetState = (MutableIntState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.a(Float.NaN);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState tripSheetMeasuredState = (MutableFloatState) remembered;
            // Search and list layers take the search panel's offset; other layers take
            // tripSheetMeasuredState, the value shared with SheetOffsetLambda and
            // PaddingApplyLambda.
            float panelOffsetDp = !isSearchLayer && !isListLayer ? tripSheetMeasuredState.getFloatValue() : panelState.offset();
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState panelHeightState = (MutableIntState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState measuredHeightState = (MutableIntState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState panelTopState = (MutableIntState) remembered;
            // SheetOffsetLambda is rebuilt when the controller, layer type, layout width, density
            // or map view change, and the effect restarts when the SheetState instance changes.
            invalid = composer.changed(sheetController) | composer.changed(searchLayerState) | composer.changed(wideLayoutState)
                    | composer.changed(density) | composer.changedInstance(mapView);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SheetOffsetLambda(sheetController, searchLayerState, density, mapView,
                        tripSheetMeasuredState, wideLayoutState, sheetOffsetState, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(anchorState, composer, (SuspendLambda) remembered);
            // The current session is read here only to serve as an effect key, so the padding
            // effect restarts when the native map session appears.
            RouteMapOverlay mapSession = getOptionsState(mapSessionState);
            Boolean wideLayoutKey = wideLayout;
            Integer sidePanelOffsetKey = sidePanelOffsetPx;
            invalid = composer.changed(wideLayout) | composer.changed(layoutDirection.ordinal())
                    | composer.changed(density) | composer.changed(sidePanelOffsetPx) | composer.changed(navBarBottomPx);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new PaddingUpdater(wideLayout, layoutDirection, density, navBarBottomPx, mapSessionState,
                        sidePanelOffsetPx, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(mapSession, wideLayoutKey, sidePanelOffsetKey, (SuspendLambda) remembered, composer);
            invalid = (uiStateBits == 4 || composer.changedInstance(uiState)) | composer.changed(wideLayout)
                    | composer.changed(sheetController);
            // onActionBits == 32 means the dirty check found onAction changed; many invalid checks
            // below use it instead of comparing the lambda again.
            int onActionBits = dirty & 0x70;
            invalid = onActionBits == 32 | invalid;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // SheetStateLambda gets uiState, the layout width, the controller and onAction,
                // and restarts when the layout switches between wide and narrow.
                remembered = new SheetStateLambda(uiState, wideLayout, sheetController, onAction, null, 2);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(wideLayoutKey, composer, (SuspendLambda) remembered);
            // Four keys: panel offset, search layer, wide layout and active navigation; the
            // padding effect restarts when any of them changes.
            Object[] panelKeys = new Object[4];
            boolean navigationActive = uiState.navigation instanceof ActiveNavigation;
            panelKeys[0] = panelState.offset();
            panelKeys[1] = isSearchLayer;
            panelKeys[2] = wideLayout;
            panelKeys[3] = navigationActive;
            invalid = composer.changed(isSearchLayer) | composer.changed(wideLayout) | composer.changed(panelState)
                    | composer.changed(navigationActive) | composer.changed(density) | composer.changedInstance(mapView);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MapPaddingUpdater(isSearchLayer, wideLayout, panelState, navigationActive, density,
                        mapView, sheetOffsetState, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(panelKeys, (SuspendLambda) remembered, composer);
            FiniteAnimationSpec panelSpec = ((ThemeValues) composer.consume(themeLocal)).motion.standardSpec();
            // On the search layer, back first steps the panel down from Full and then from Half;
            // each handler is off while the drawer animates, and PanelCollapseLambda receives
            // selector 0 or 1 to tell the two steps apart.
            boolean collapseFull = isSearchLayer && panelState.currentValue() == PanelValue.Full && !drawerController.isAnimationRunning();
            invalid = composer.changedInstance(scope) | composer.changed(panelState) | composer.changedInstance(panelSpec);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new PanelCollapseLambda(scope, panelState, panelSpec, 0);
                composer.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(collapseFull, (Function0) remembered, composer, 0, 0);
            PanelValue halfValue = PanelValue.Half;
            boolean collapseHalf = isSearchLayer && panelState.currentValue() == halfValue && !drawerController.isAnimationRunning();
            invalid = composer.changedInstance(scope) | composer.changed(panelState) | composer.changedInstance(panelSpec);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new PanelCollapseLambda(scope, panelState, panelSpec, 1);
                composer.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(collapseHalf, (Function0) remembered, composer, 0, 0);
            // Panel height and top keys, with the layer, restart MultiTaskSuspendLambda, which
            // holds the same two holders and onAction.
            Integer panelHeight = readCount(panelHeightState);
            Integer panelTop = panelTopState.getIntValue();
            invalid = (uiStateBits == 4 || composer.changedInstance(uiState)) | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MultiTaskSuspendLambda(uiState, onAction, panelHeightState, panelTopState, null, 4);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(panelHeight, panelTop, layer, (SuspendLambda) remembered, composer);

            // Transit view models: the screen-scoped one and the shared "home-transit" one.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without a ViewModelStoreOwner in the composition, Errors.illegalState is called with
            // the message below.
            if (storeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory transitFactory = ViewModelDefaults.defaultFactory(storeOwner);
            CreationExtras transitExtras = ViewModelDefaults.defaultExtras(storeOwner);
            KClass transitClass = Reflection.getOrCreateKotlinClass(TransitViewModel.class);
            // The same class is fetched twice from the same owner, once under the default key and
            // once under "home-transit", so transitViewModel and homeTransitViewModel are separate
            // instances with separate uiState flows.
            TransitViewModel transitViewModel = (TransitViewModel) ViewModelKt.viewModel(transitClass, storeOwner, null,
                    transitFactory, transitExtras, composer, 0, 0);
            State transitUi = ComposeUtils.collectAsState(transitViewModel.uiState, composer);
            boolean plannerTransitActive;
            // Planner transit is active only while the screen-scoped explorer is open and the
            // shown layer is a planner trip.
            if (((TransitExploreState) transitUi.getValue()).open) {
                RouteDetails plannerTrip = isTripLayer ? (RouteDetails) layer : null;
                plannerTransitActive = (plannerTrip != null ? plannerTrip.routeState : null) instanceof PlannerTripDetails;
            } else {
                plannerTransitActive = false;
            }
            ViewModelStoreOwner homeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (homeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory homeFactory = ViewModelDefaults.defaultFactory(homeOwner);
            CreationExtras homeExtras = ViewModelDefaults.defaultExtras(homeOwner);
            KClass homeClass = Reflection.getOrCreateKotlinClass(TransitViewModel.class);
            ViewModel homeModel = ViewModelKt.viewModel(homeClass, homeOwner, "home-transit", homeFactory, homeExtras, composer, 0, 0);
            TransitViewModel homeTransitViewModel = (TransitViewModel) homeModel;
            State homeTransitUi = ComposeUtils.collectAsState(homeTransitViewModel.uiState, composer);
            Location currentLocation = common.currentLocation;
            boolean locationEnabled = common.hasLocationPermission;
            boolean hasLocation = currentLocation != null;
            // The home transit overlay shows on the search layer while the home explorer is open
            // on a results, details or stops page; any other page hides it.
            boolean homeTransitOverlay = isSearchLayer && readTransitUi(homeTransitUi).open
                    && (readTransitUi(homeTransitUi).getCurrentPage() instanceof TransitResultsScreen
                    || readTransitUi(homeTransitUi).getCurrentPage() instanceof TransitDetailsScreen
                    || readTransitUi(homeTransitUi).getCurrentPage() instanceof TransitStopsScreen);
            State homeTransitOverlayState = androidx.compose.runtime.e.f(homeTransitOverlay, composer);
            Boolean isSearchLayerKey = isSearchLayer;
            Boolean hasLocationKey = hasLocation;
            invalid = composer.changed(isSearchLayer) | (uiStateBits == 4 || composer.changedInstance(uiState))
                    | composer.changedInstance(homeTransitViewModel);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // TransitActivationLambda restarts when the search layer is entered or left or
                // when a live location appears or goes away.
                remembered = new TransitActivationLambda(isSearchLayer, uiState, homeTransitViewModel, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(isSearchLayerKey, hasLocationKey, (SuspendLambda) remembered, composer);
            State isSearchLayerState = androidx.compose.runtime.e.f(isSearchLayer, composer);
            invalid = composer.changedInstance(lifecycleHost) | composer.changedInstance(transitViewModel)
                    | composer.changedInstance(homeTransitViewModel) | composer.changed(isSearchLayerState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // LifecycleSyncLambda holds both transit view models and reads the search-layer
                // flag through its State, so the effect keyed only on lifecycleHost still sees the
                // current layer.
                remembered = new LifecycleSyncLambda(lifecycleHost, transitViewModel, homeTransitViewModel, isSearchLayerState,
                        null, 12);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(lifecycleHost, composer, (SuspendLambda) remembered);
            invalid = composer.changed(plannerTransitActive) | composer.changedInstance(transitViewModel)
                    | composer.changed(drawerController) | composer.changedInstance(scope)
                    | (uiStateBits == 4 || composer.changedInstance(uiState)) | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new TransitBackLambda(plannerTransitActive, transitViewModel, drawerController, scope, uiState, onAction);
                composer.updateRememberedValue(remembered);
            }
            // This handler is always enabled. The back dispatcher gives priority to the most
            // recently added enabled callback, so the conditional handlers composed after it
            // (minimize request, minimized route, profile tab, start point) win while they are
            // enabled.
            BackHandlerKt.BackHandler(true, (Function0) remembered, composer, 6, 0);
            // Tab history and tab selection sync restart on layer class changes, like the other
            // class-keyed effects.
            KClass layerClassForTabs = Reflection.getOrCreateKotlinClass(layer.getClass());
            invalid = (uiStateBits == 4 || composer.changedInstance(uiState)) | composer.changed(tabHistoryState)
                    | composer.changed(mapTabState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SwitchedSuspendLambda(uiState, tabHistoryState, mapTabState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(layerClassForTabs, composer, (SuspendLambda) remembered);
            // While a minimize request is pending and no planner transit is shown, back passes
            // minimizeRequestState to DismissLambda with selector 0; selectors 1 and 2 below
            // receive routeMinimizedState and mapTabState.
            boolean minimizeBack = getVisibleState(minimizeRequestState) && !plannerTransitActive;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new DismissLambda(minimizeRequestState, 0);
                composer.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(minimizeBack, (Function0) remembered, composer, 48, 0);
            boolean routeMinimized = getEnabledState(routeMinimizedState);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new DismissLambda(routeMinimizedState, 1);
                composer.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(routeMinimized, (Function0) remembered, composer, 48, 0);
            // On the search layer's Profile tab, back goes to DismissLambda with mapTabState,
            // except while the drawer animates.
            boolean profileBack = isSearchLayer && (DisplayMode) mapTabState.getValue() == DisplayMode.Profile
                    && !drawerController.isAnimationRunning();
            invalid = composer.changed(mapTabState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new DismissLambda(mapTabState, 2);
                composer.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(profileBack, (Function0) remembered, composer, 0, 0);
            // (dirty & 0x1c00) == 2048 means the content argument was found changed;
            // MapRegionHandler is rebuilt for that and for new onAction, context, map view,
            // uiState or lifecycle owner.
            invalid = onActionBits == 32 | composer.changedInstance(context) | composer.changedInstance(mapView)
                    | composer.changed(latestUiState) | (uiStateBits == 4 || composer.changedInstance(uiState))
                    | (dirty & 0x1c00) == 2048 | composer.changedInstance(lifecycleHost);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MapRegionHandler(lifecycleHost, context, onAction, mapView, content, mapControllerState,
                        (MutableState) latestUiState, mapSessionState, uiState, selectionHandler, sheetOffsetState);
                composer.updateRememberedValue(remembered);
            }
            StringResources.disposableEffect(lifecycleHost, (Function1) remembered, composer);
            // (dirty & 0x380) == 256 means the events flow was found changed; MapSetupLambda
            // captures it with most of the screen's holders.
            invalid = (dirty & 0x380) == 256 | composer.changedInstance(context) | composer.changed(isSearchLayer);
            invalid = invalid | composer.changed(homeTransitOverlayState);
            invalid = invalid | composer.changedInstance(scope) | composer.changed(panelState);
            invalid = invalid | composer.changedInstance(panelSpec);
            invalid = invalid | composer.changed(sheetController) | composer.changed(latestUiState);
            invalid = invalid | composer.changed(wideLayoutState);
            invalid = invalid | composer.changed(density) | composer.changedInstance(mapView) | composer.changed(sheetHeightDpState)
                    | composer.changed(layoutDirection.ordinal()) | composer.changed(sidePanelOffsetState)
                    | composer.changed(leftPaddingState) | composer.changed(rightPaddingState) | composer.changed(headerColorState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MapSetupLambda(events, context, isSearchLayer, scope, density, layoutDirection, mapSessionState,
                        mapLoadedState, homeTransitOverlayState, panelState, panelSpec, sheetController, latestUiState,
                        wideLayoutState, tripSheetOffsetState, mapView, sheetHeightDpState, panelHeightState, panelTopState,
                        sidePanelOffsetState, leftPaddingState, rightPaddingState, headerColorState, null);
                composer.updateRememberedValue(remembered);
            }
            // MapSetupLambda is keyed on Unit, so its key never changes after the first
            // composition.
            StringResources.launchedEffect(unitKey, composer, (SuspendLambda) remembered);
            Boolean locationEnabledKey = locationEnabled;
            Boolean locationServicesKey = common.locationServicesOn;
            invalid = (uiStateBits == 4 || composer.changedInstance(uiState)) | composer.changedInstance(context);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SwitchedSuspendLambda(uiState, context, mapSessionState, null, 4);
                composer.updateRememberedValue(remembered);
            }
            // SwitchedSuspendLambda selector 4 restarts when location permission or location
            // services turn on or off.
            StringResources.launchedEffect(locationEnabledKey, locationServicesKey, (SuspendLambda) remembered, composer);
            EmptyBase2 layerConfig = common.mapSceneState;
            invalid = uiStateBits == 4 || composer.changedInstance(uiState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateObserverJob(uiState, mapSessionState, null, 1);
                composer.updateRememberedValue(remembered);
            }
            // StateObserverJob selector 1 restarts when the map scene state object changes.
            StringResources.launchedEffect(layerConfig, composer, (SuspendLambda) remembered);

            // Location shown on the map: live fix, else last known, else the saved one.
            Object[] cameraInputs = new Object[0];
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new InitialValueLambda(12);
                composer.updateRememberedValue(remembered);
            }
            MutableState lastCameraState = (MutableState) RememberSaveableKt.rememberSaveable(cameraInputs,
                    (Function0) remembered, composer, 48);
            // getMostRecentLocation is queried only when location permission is granted, and only
            // again when that flag changes; without permission the system fix is null.
            invalid = composer.changed(locationEnabled);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                Location lastKnown;
                if (locationEnabled) {
                    lastKnown = getMostRecentLocation(context);
                } else {
                    lastKnown = null;
                }
                composer.updateRememberedValue(lastKnown);
                remembered = lastKnown;
            }
            Location fallbackLocation = (Location) remembered;
            // Priority of the shown location: live fix, then the system's last known fix, then the
            // one stored in common state. Example: no live fix and no permission give
            // common.lastKnownLocation.
            if (currentLocation == null) {
                if (fallbackLocation == null) {
                    fallbackLocation = common.lastKnownLocation;
                }
            } else {
                fallbackLocation = currentLocation;
            }
            Object[] fixInputs = new Object[0];
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new InitialValueLambda(13);
                composer.updateRememberedValue(remembered);
            }
            MutableState lastFixState = (MutableState) RememberSaveableKt.rememberSaveable(fixInputs,
                    (Function0) remembered, composer, 48);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // locationSyncState is shared by the map-loaded copy, CameraLocationFollower and the
            // lifecycle StateActionLambda.
            MutableState locationSyncState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // appliedLocationState holds the last fix applied to the map; the lifecycle
            // StateActionLambda receives it.
            MutableState appliedLocationState = (MutableState) remembered;
            Boolean mapLoaded = (Boolean) mapLoadedState.getValue();
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateCopyLambda(mapLoadedState, locationSyncState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(mapLoaded, composer, (SuspendLambda) remembered);
            // A live fix counts as new only when it is a different object from the applied one
            // (reference comparison, not equals), so a re-sent identical instance does not restart
            // CameraLocationFollower.
            Location newLocation = currentLocation != null && currentLocation != readPendingLocation(appliedLocationState)
                    ? currentLocation : null;
            RouteMapOverlay locationSession = getOptionsState(mapSessionState);
            Boolean hasFallback = fallbackLocation != null;
            invalid = (uiStateBits == 4 || composer.changedInstance(uiState)) | composer.changed(lastCameraState)
                    | composer.changedInstance(fallbackLocation) | composer.changed(lastFixState)
                    | composer.changedInstance(newLocation);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new CameraLocationFollower(uiState, fallbackLocation, newLocation, mapSessionState, lastCameraState,
                        lastFixState, locationSyncState, null);
                composer.updateRememberedValue(remembered);
            }
            // The follower restarts when the session appears, when a fallback location first
            // exists or goes away, or when a new live fix arrives.
            StringResources.launchedEffect(locationSession, hasFallback, newLocation, (SuspendLambda) remembered, composer);
            invalid = composer.changed(currentUiState) | composer.changed(lastFixState) | composer.changedInstance(lifecycleHost);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateActionLambda(lifecycleHost, currentUiState, appliedLocationState, lastFixState,
                        locationSyncState, 7);
                composer.updateRememberedValue(remembered);
            }
            // StateActionLambda selector 7 is rebuilt for a new uiState holder, fix holder or
            // lifecycle owner, and its disposable effect is keyed on the lifecycle owner.
            StringResources.disposableEffect(lifecycleHost, (Function1) remembered, composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState pendingLayerState = (MutableState) remembered;
            // LayerChangeLambda restarts on each layer class change and works with
            // pendingLayerState, the sheet controller, the panel and onAction.
            KClass layerClassForPanel = Reflection.getOrCreateKotlinClass(layer.getClass());
            boolean uiChanged = uiStateBits == 4 || composer.changedInstance(uiState);
            invalid = composer.changed(sheetController) | uiChanged | composer.changed(panelState)
                    | composer.changedInstance(panelSpec) | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new LayerChangeLambda(pendingLayerState, uiState, sheetController, panelState, panelSpec, onAction, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(layerClassForPanel, composer, (SuspendLambda) remembered);
            // RestAtHalf is enabled only on the search layer's Map tab while the home transit
            // explorer is closed.
            MainMapEffectsKt.RestAtHalf(isSearchLayer && (DisplayMode) mapTabState.getValue() == DisplayMode.Map
                    && !readTransitUi(homeTransitUi).open, sheetController, panelState, composer, 0);
            SheetValue anchorValue = anchorState.getCurrentValue();
            invalid = (uiStateBits == 4 || composer.changedInstance(uiState)) | composer.changed(sheetController)
                    | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SwitchedSuspendLambda(uiState, sheetController, onAction, null, 5);
                composer.updateRememberedValue(remembered);
            }
            // SwitchedSuspendLambda selector 5 restarts each time the sheet settles on a new
            // value, with uiState and onAction available.
            StringResources.launchedEffect(anchorValue, composer, (SuspendLambda) remembered);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // A one-element array gives FlagEffectLambda a flag it can change without
                // triggering recomposition, because array writes are not snapshot state; the array
                // itself stays the same object.
                remembered = new boolean[]{false};
                composer.updateRememberedValue(remembered);
            }
            boolean[] idleFlag = (boolean[]) remembered;
            Boolean routeMinimizedKey = getEnabledState(routeMinimizedState);
            invalid = composer.changedInstance(idleFlag) | (uiStateBits == 4 || composer.changedInstance(uiState))
                    | composer.changed(plannerTransitActive) | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // FlagEffectLambda restarts when the route is minimized or restored and is rebuilt
                // for new uiState, onAction or planner transit state.
                remembered = new FlagEffectLambda(idleFlag, uiState, plannerTransitActive, onAction, routeMinimizedState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(routeMinimizedKey, composer, (SuspendLambda) remembered);

            // POI list peek and the search result shown on the map.
            RootLayer currentPoiLayer = layer instanceof RootLayer ? (RootLayer) layer : null;
            // The key is null on non-POI layers and the selection flag otherwise, so the effect
            // restarts when a selection is shown or hidden.
            Boolean poiSelectionKey = currentPoiLayer != null ? Boolean.valueOf(currentPoiLayer.showingSelection) : null;
            invalid = composer.changedInstance(currentPoiLayer) | composer.changed(sheetController);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new CoroutineTask(currentPoiLayer, sheetController, null, 8);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(poiSelectionKey, composer, (SuspendLambda) remembered);
            // The POI list peek animates to 0 only when a RootLayer shows a selection on a narrow
            // layout; every other case, including non-POI layers, targets 1.
            if (currentPoiLayer != null && currentPoiLayer.showingSelection) {
                if (wideLayout) {
                    poiPeekTarget = 1.0F;
                }
            } else {
                poiPeekTarget = 1.0F;
            }
            FiniteAnimationSpec peekSpec = ((ThemeValues) composer.consume(themeLocal)).motion.standardSpec();
            State poiPeekProgress = AnimateAsStateKt.animateFloatAsState(poiPeekTarget, peekSpec, 0.0F, "poiListPeek", null, composer, 3072, 20);
            // The selected search result is looked up only for a RootLayer showing a selection on
            // a narrow layout; wide layouts pass null.
            RootLayer selectionLayer = currentPoiLayer != null && currentPoiLayer.showingSelection && !wideLayout
                    ? currentPoiLayer : null;
            LayerDetails poiDetails = selectionLayer != null ? selectionLayer.details : null;
            SearchResultsDetails poiResults = poiDetails instanceof SearchResultsDetails ? (SearchResultsDetails) poiDetails : null;
            VMSearchData selectedResult;
            if (poiResults != null) {
                // Merges the results with the layer's query and filter, then clamps selectedIndex
                // into range. Example: 3 results and index 5 give index 2; an empty list clamps to
                // 0 and getOrNull returns null.
                List mergedResults = PoiLists.mergeResults(poiResults.results, selectionLayer.query, selectionLayer.filter);
                int selectedIndex = selectionLayer.selectedIndex;
                int lastIndex = mergedResults.size() - 1;
                selectedResult = (VMSearchData) CollectionsKt.getOrNull(mergedResults,
                        RangesKt.coerceIn(selectedIndex, 0, lastIndex < 0 ? 0 : lastIndex));
            } else {
                selectedResult = null;
            }
            boolean isPlaceLayer = layer instanceof LocationDetails;
            LocationDetails placeLayer = isPlaceLayer ? (LocationDetails) layer : null;
            RootLayer placePoiLayer = placeLayer != null ? unwrapLayer(placeLayer) : null;
            VMSearchData matchedResult;
            if (placeLayer != null) {
                LngLat placePosition = placeLayer.placeLngLat;
                LayerDetails placeDetails = placePoiLayer != null ? placePoiLayer.details : null;
                SearchResultsDetails placeResults = placeDetails instanceof SearchResultsDetails
                        ? (SearchResultsDetails) placeDetails : null;
                // Scans the search results for the first whose latitude and longitude both lie
                // within 1e-7 degrees of the place; no match leaves matchedResult null.
                if (placeResults != null) {
                    Iterator resultIterator = placeResults.results.iterator();
                    Object found;
                    while (true) {
                        if (!resultIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = resultIterator.next();
                        VMSearchData candidate = (VMSearchData) found;
                        com.belrarix.search.LngLat candidatePosition = candidate.getLngLat();
                        // Each coordinate is compared separately with an absolute tolerance, so a
                        // result counts as the same spot only if both differences are under 1e-7.
                        if (Math.abs(candidatePosition.latitude - placePosition.latitude) < 1e-07
                                && Math.abs(candidate.getLngLat().longitude - placePosition.longitude) < 1e-07) {
                            break;
                        }
                    }
                    matchedResult = (VMSearchData) found;
                } else {
                    matchedResult = null;
                }
            } else {
                matchedResult = null;
            }
            LocationDetails unmatchedPlace = isPlaceLayer ? (LocationDetails) layer : null;
            // A place layer keeps its own category styling only when no search result matched it;
            // a matched place reaches PoiMarkerLambda as matchedResult instead.
            if (unmatchedPlace == null || matchedResult != null) {
                unmatchedPlace = null;
            }
            // Category icon for the unmatched place; a null category, or a matched place, gives no
            // placeStyle and no placeColor.
            ValuePair placeStyle = HomeScreenKt.categoryIcon(unmatchedPlace != null ? unmatchedPlace.category : null);
            AccentColor placeCategoryStyle = placeStyle != null ? (AccentColor) placeStyle.second : null;
            ToneColors.ToneColor placeResolvedStyle;
            if (placeCategoryStyle == null) {
                composer.startReplaceGroup(716947185);
                composer.endReplaceGroup();
                placeResolvedStyle = null;
            } else {
                composer.startReplaceGroup(-531062000);
                placeResolvedStyle = ToneColors.forTone(placeCategoryStyle, composer);
                composer.endReplaceGroup();
            }
            // placeColor is the resolved tone as ARGB, or null without a category; it is both a
            // key and a constructor argument of PoiMarkerLambda.
            Integer placeColor = placeResolvedStyle != null ? Integer.valueOf(CoroutineBuilders.toArgb(placeResolvedStyle.color)) : null;
            RouteMapOverlay poiSession = getOptionsState(mapSessionState);
            Integer headerColorKey = headerColorArgb;
            LngLat placeKeyPosition = unmatchedPlace != null ? unmatchedPlace.placeLngLat : null;
            String placeTitle = unmatchedPlace != null ? unmatchedPlace.placeName : null;
            // Nine keys restart the marker effect: session, the two results, header color, dark
            // theme, and the unmatched place's position, title, style and color.
            Object[] poiKeys = {poiSession, selectedResult, matchedResult, headerColorKey, darkThemeBoxed, placeKeyPosition,
                    placeTitle, placeStyle, placeColor};
            invalid = composer.changedInstance(selectedResult) | composer.changedInstance(selectionLayer)
                    | composer.changedInstance(matchedResult) | composer.changedInstance(placePoiLayer)
                    | composer.changedInstance(unmatchedPlace) | composer.changed(placeStyle) | composer.changed(placeColor);
            invalid = invalid | composer.changed(darkTheme) | composer.changed(headerColorArgb);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new PoiMarkerLambda(selectedResult, selectionLayer, matchedResult, placePoiLayer, unmatchedPlace,
                        placeStyle, placeColor, darkTheme, headerColorArgb, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(poiKeys, (SuspendLambda) remembered, composer);

            // Route overlays for the shown trip.
            int routeColorArgb = CoroutineBuilders.toArgb(ThemeColors.current(composer).accent);
            RouteDetails routeTrip = isTripLayer ? (RouteDetails) layer : null;
            // When the layer is a RoutePreview over a RouteDetails, the route of that earlier trip
            // stays the one drawn.
            if (routeTrip == null) {
                RoutePreview wrapped = layer instanceof RoutePreview ? (RoutePreview) layer : null;
                LayerNode inner = wrapped != null ? wrapped.previousState : null;
                routeTrip = inner instanceof RouteDetails ? (RouteDetails) inner : null;
            }
            RouteState2 routeDetails = routeTrip != null ? routeTrip.routeState : null;
            DriveTripDetails routeDrive = routeDetails instanceof DriveTripDetails ? (DriveTripDetails) routeDetails : null;
            RouteState2 routeDetailsAgain = routeTrip != null ? routeTrip.routeState : null;
            TransitSuccessState routeTransit = routeDetailsAgain instanceof TransitSuccessState
                    ? (TransitSuccessState) routeDetailsAgain : null;
            boolean isNavigationLayer = layer instanceof NavigationLayer;
            NavStage arrivedPhase = NavStage.Arrived;
            // True unless a ride is still ahead in the navigated transit plan.
            boolean noActiveRide;
            // Trace: with a navigating session, no selected POI and a phase other than Arrived,
            // the legs from legIndex on are scanned, and the first TransitLeg sets noActiveRide to
            // false. Every other path (no session, a selected POI, arrival, or only non-ride legs
            // left) falls through to true.
            rideCheck: {
                noRide: {
                    if (navigatingSession != null) {
                        if (!hasSelectedPoi) {
                            if (navigatingSession.phase == arrivedPhase) {
                                break noRide;
                            }
                            List remainingLegs = CollectionsKt.drop(navigatingSession.journey.legs, navigatingSession.legIndex);
                            if (remainingLegs.isEmpty()) {
                                break noRide;
                            }
                            Iterator legIterator = remainingLegs.iterator();
                            do {
                                if (!legIterator.hasNext()) {
                                    break noRide;
                                }
                            } while (!((NavStepState) legIterator.next() instanceof TransitLeg));
                        } else {
                            break noRide;
                        }
                        noActiveRide = false;
                        break rideCheck;
                    }
                }
                noActiveRide = true;
            }
            // Route overlay keys: session, drive route id, whether a transit result is shown,
            // saved route id, route color, navigation layer, navigation and ride flags.
            Object[] routeKeys = {getOptionsState(mapSessionState), routeDrive != null ? routeDrive.routeId : null,
                    routeTransit != null, routeTrip != null ? routeTrip.savedRouteId : null, routeColorArgb, isNavigationLayer,
                    hasNavigatingSession, noActiveRide};
            invalid = composer.changedInstance(routeTrip) | composer.changed(noActiveRide)
                    | composer.changedInstance(routeDrive) | composer.changedInstance(routeTransit)
                    | composer.changed(routeColorArgb);
            invalid = invalid | composer.changed(hasNavigatingSession) | composer.changed(isNavigationLayer);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new RouteOverlayLambda(routeTrip, noActiveRide, routeDrive, routeTransit, routeColorArgb,
                        hasNavigatingSession, isNavigationLayer, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(routeKeys, (SuspendLambda) remembered, composer);
            // The start point from common state; its effect restarts when the session appears or
            // the point or route color changes.
            RoutePointData routePoint = common.startFrom;
            RouteMapOverlay routePointSession = getOptionsState(mapSessionState);
            Integer routeColorKey = routeColorArgb;
            invalid = composer.changedInstance(routePoint) | composer.changed(routeColorArgb);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new CoroutineTask(routePoint, routeColorArgb, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(routePointSession, routePoint, routeColorKey, (SuspendLambda) remembered, composer);
            // On the search layer with a start point set, back calls CallbackLambda selector 1
            // with onAction, unless the drawer is animating.
            boolean routePointBack = isSearchLayer && routePoint != null && !drawerController.isAnimationRunning();
            invalid = onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new CallbackLambda(1, onAction);
                composer.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(routePointBack, (Function0) remembered, composer, 0, 0);
            RouteDetails geometryTrip = isTripLayer ? (RouteDetails) layer : null;
            RouteState2 geometryTripDetails = geometryTrip != null ? geometryTrip.routeState : null;
            DriveTripDetails geometryDrive = geometryTripDetails instanceof DriveTripDetails
                    ? (DriveTripDetails) geometryTripDetails : null;
            String geometryKey = geometryDrive != null ? geometryDrive.geometryKey : null;
            Integer geometryVersion = geometryDrive != null ? Integer.valueOf(geometryDrive.geometryVersion) : null;
            invalid = composer.changedInstance(geometryDrive);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // The loader is rebuilt for each new drive details object, while produceState
                // restarts only when geometryKey or geometryVersion changes.
                remembered = new KeyedLambda(geometryDrive, null, 27);
                composer.updateRememberedValue(remembered);
            }
            Function2 geometryLoader = (Function2) remembered;
            // produceState starts at null, so readTransitDetails returns null until the loader
            // publishes geometry for the current key and version.
            State geometryState = SnapshotStateKt.produceState(null, geometryKey, geometryVersion, geometryLoader, composer, 6);
            // Formats the light palette's accent as "#RRGGBB"; masking with 0xffffff drops alpha.
            // Example: 0xFF1A73E8 becomes "#1A73E8". The light palette is used in dark theme too.
            String routeColorHex = String.format("#%06X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(CoroutineBuilders.toArgb(ThemeColors.lightPalette.accent) & 0xffffff)}, 1));
            BorderShape palette = ((ThemeValues) composer.consume(themeLocal)).colors;
            int primaryArgb = CoroutineBuilders.toArgb(palette.primary);
            RouteMapOverlay geometrySession = getOptionsState(mapSessionState);
            // The loaded geometry, the duration and the distance are effect keys, so the geometry
            // effect restarts when loading finishes or the drive summary changes.
            TransitDetails geometryDetails = readTransitDetails(geometryState);
            Integer durationKey = geometryDrive != null ? Integer.valueOf(geometryDrive.durationSeconds) : null;
            Object[] geometryKeys = {geometrySession, geometryDetails, durationKey,
                    geometryDrive != null ? Double.valueOf(geometryDrive.distanceMeters) : null};
            invalid = composer.changed(geometryState) | composer.changedInstance(geometryDrive) | composer.changed(routeColorHex)
                    | composer.changed(primaryArgb) | composer.changed(wideLayout)
                    | composer.changed(layoutDirection.ordinal());
            invalid = invalid | composer.changed(sidePanelOffsetPx);
            invalid = invalid | composer.changed(density);
            invalid = invalid | composer.changed(sheetHeightDpState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new RouteGeometryLambda(geometryDrive, routeColorHex, primaryArgb, wideLayout, layoutDirection,
                        sidePanelOffsetPx, density, mapSessionState, geometryState, tripSheetOffsetState, sheetHeightDpState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(geometryKeys, (SuspendLambda) remembered, composer);

            // Transit navigation overlays.
            RouteDetails transitTrip = isTripLayer ? (RouteDetails) layer : null;
            RouteState2 transitTripDetails = transitTrip != null ? transitTrip.routeState : null;
            TransitSuccessState transitDetails = transitTripDetails instanceof TransitSuccessState
                    ? (TransitSuccessState) transitTripDetails : null;
            TransitJourney sessionPlan;
            TransitJourney transitPlan;
            // The plan is the navigating session's journey when present, otherwise the selected
            // journey of the shown transit result, otherwise null.
            if (navigatingSession == null || (sessionPlan = navigatingSession.journey) == null) {
                if (transitDetails == null) {
                    transitPlan = null;
                } else {
                    sessionPlan = transitDetails.getSelectedJourney();
                    transitPlan = sessionPlan;
                }
            } else {
                transitPlan = sessionPlan;
            }
            Integer activeLegIndex;
            // The active leg index is known only while navigating and not yet arrived; after
            // arrival it is null so no leg is highlighted.
            if (navigatingSession != null) {
                Integer legIndex = navigatingSession.legIndex;
                activeLegIndex = navigatingSession.phase != arrivedPhase ? legIndex : null;
            } else {
                activeLegIndex = null;
            }
            // waiting is true only in the Wait phase; it selects the remaining ride stops and keys
            // the fit and stop effects.
            boolean waiting = (navigatingSession != null ? navigatingSession.phase : null) == NavStage.Wait;
            PolylineResult waitStops;
            if (navigatingSession != null) {
                TransitNavState waitingSession = waiting ? navigatingSession : null;
                if (waitingSession != null) {
                    RouteLeg rideLegEntry = waitingSession.currentLegPoint();
                    TransitLeg waitRide;
                    PolylineResult rideStops;
                    if (rideLegEntry != null && (waitRide = (TransitLeg) rideLegEntry.leg) != null) {
                        rideStops = waitingSession.remainingRoute(waitRide);
                    } else {
                        rideStops = null;
                    }
                    if (rideStops != null) {
                        // More than 30 stop marks are thinned by StopSequence.downsample; 30 or
                        // fewer are used as is. Example: 45 stops are downsampled, 30 are not.
                        waitStops = rideStops.stopMarks.size() > 30 ? StopSequence.downsample(rideStops) : rideStops;
                    } else {
                        waitStops = null;
                    }
                } else {
                    waitStops = null;
                }
            } else {
                waitStops = null;
            }
            boolean hasWaitStops = waitStops != null;
            Object[] accentArgs = new Object[1];
            BorderShape accentPalette = ((ThemeValues) composer.consume(themeLocal)).colors;
            // Current theme accent as "#RRGGBB", unlike the route geometry color above, which
            // always uses the light palette.
            accentArgs[0] = CoroutineBuilders.toArgb(accentPalette.accent) & 0xffffff;
            String accentHex = String.format("#%06X", Arrays.copyOf(accentArgs, 1));
            BorderShape primaryPalette = ((ThemeValues) composer.consume(themeLocal)).colors;
            int transitPrimaryArgb = CoroutineBuilders.toArgb(primaryPalette.primary);
            // The screen explorer's departure info is used only while planner transit is active;
            // otherwise the home explorer's, only while its overlay shows; otherwise null.
            RouteHighlight transitOverview = ((TransitExploreState) transitUi.getValue()).buildDepartureInfo();
            if (!plannerTransitActive) {
                transitOverview = null;
            }
            if (transitOverview == null) {
                transitOverview = readTransitUi(homeTransitUi).buildDepartureInfo();
                if (!homeTransitOverlay) {
                    transitOverview = null;
                }
            }
            // liveScreen is true only while planner transit shows the live page; with
            // tripSheetMode it keys SheetFlagLambda selector 0 on the request flag.
            boolean liveScreen = plannerTransitActive && ((TransitExploreState) transitUi.getValue()).getCurrentPage() instanceof TransitLiveScreen;
            Boolean plannerKey = plannerTransitActive;
            Boolean liveKey = liveScreen;
            invalid = composer.changed(tripSheetMode) | composer.changed(liveScreen);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SheetFlagLambda(tripSheetMode, liveScreen, minimizeRequestState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(plannerKey, liveKey, (SuspendLambda) remembered, composer);
            Iterable markers = readTransitUi(homeTransitUi).markers();
            if (!homeTransitOverlay) {
                markers = null;
            }
            // Markers count only while the home overlay shows; markers without a position are
            // dropped before deduplication.
            Iterable markerSource = markers == null ? CollectionsKt.emptyList() : markers;
            ArrayList positionedMarkers = new ArrayList<>();
            for (Object marker : markerSource) {
                if (((TransitMarker) marker).position != null) {
                    positionedMarkers.add(marker);
                }
            }
            // Drop markers that share a position.
            HashSet seenPositions = new HashSet<>();
            ArrayList uniqueMarkers = new ArrayList<>();
            int positionedCount = positionedMarkers.size();
            int markerIndex = 0;
            while (markerIndex < positionedCount) {
                Object marker = positionedMarkers.get(markerIndex);
                markerIndex++;
                TransitMarker transitMarker = (TransitMarker) marker;
                LngLat markerPosition = transitMarker.position;
                Double latitude = markerPosition.latitude;
                Double longitude = transitMarker.position.longitude;
                // The first marker at a given latitude and longitude is kept and later ones at the
                // same spot are dropped, in order; this depends on ValuePair's equals and
                // hashCode. Example: three markers where the third repeats the first's spot leave
                // two.
                if (seenPositions.add(new ValuePair(latitude, longitude))) {
                    uniqueMarkers.add(marker);
                }
            }
            // LineColors.resolve takes the composer and runs once per marker, so the loop sits in
            // its own replace group, letting the marker count change between compositions.
            composer.startReplaceGroup(-530775194);
            ArrayList markerColors = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(uniqueMarkers, 10));
            int uniqueCount = uniqueMarkers.size();
            int colorIndex = 0;
            while (colorIndex < uniqueCount) {
                Object marker = uniqueMarkers.get(colorIndex);
                colorIndex++;
                LineStyle line = ((TransitMarker) marker).line;
                // markerColors runs parallel to uniqueMarkers index by index; both lists are keys
                // and constructor arguments of RouteDrawTask.
                markerColors.add(Integer.valueOf(CoroutineBuilders.toArgb(
                        (Long) LineColors.resolve(line.colorHex, line.textColorHex, line.mode, composer).first)));
            }
            composer.endReplaceGroup();
            RouteMapOverlay transitSession = getOptionsState(mapSessionState);
            Integer poiSheetHeight = poiSheetHeightState.getIntValue();
            Boolean waitingKey = waiting;
            Boolean hasWaitStopsKey = hasWaitStops;
            Integer transitPrimaryKey = transitPrimaryArgb;
            List overviewSegments = transitOverview != null ? transitOverview.path : null;
            ArrayList overviewShapes = transitOverview != null ? transitOverview.stops : null;
            Integer overviewHighlight = transitOverview != null ? transitOverview.color : null;
            List overviewTarget = transitOverview != null ? transitOverview.focus : null;
            // Fifteen keys restart the transit route drawing: session, POI sheet height, plan,
            // active leg, wait state, colors, overview parts, markers, marker colors and
            // selection.
            Object[] transitRouteKeys = new Object[15];
            transitRouteKeys[0] = transitSession;
            transitRouteKeys[1] = poiSheetHeight;
            Boolean hasSelectedPoiKey = hasSelectedPoi;
            transitRouteKeys[2] = transitPlan;
            transitRouteKeys[3] = activeLegIndex;
            transitRouteKeys[4] = waitingKey;
            transitRouteKeys[5] = hasWaitStopsKey;
            transitRouteKeys[6] = accentHex;
            transitRouteKeys[7] = transitPrimaryKey;
            transitRouteKeys[8] = overviewSegments;
            transitRouteKeys[9] = overviewShapes;
            transitRouteKeys[10] = overviewHighlight;
            transitRouteKeys[11] = overviewTarget;
            transitRouteKeys[12] = uniqueMarkers;
            transitRouteKeys[13] = markerColors;
            transitRouteKeys[14] = hasSelectedPoiKey;
            // RouteDrawTask is rebuilt for a changed plan, session, colors, overview, markers,
            // uiState, density or map view, even where those are not in the key array.
            invalid = composer.changed(hasSelectedPoi) | composer.changedInstance(transitPlan) | composer.changed(accentHex)
                    | composer.changed(transitPrimaryArgb) | composer.changed(activeLegIndex)
                    | composer.changedInstance(navigatingSession) | composer.changed(waiting);
            invalid = invalid | composer.changed(hasWaitStops) | composer.changedInstance(transitOverview)
                    | composer.changedInstance(uniqueMarkers) | composer.changedInstance(markerColors);
            invalid = invalid | (uiStateBits == 4 || composer.changedInstance(uiState)) | composer.changed(density);
            invalid = invalid | composer.changedInstance(mapView);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new RouteDrawTask(hasSelectedPoi, transitPlan, accentHex, transitPrimaryArgb, activeLegIndex,
                        navigatingSession, waiting, hasWaitStops, transitOverview, uniqueMarkers, markerColors, uiState,
                        density, mapSessionState, mapView, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(transitRouteKeys, (SuspendLambda) remembered, composer);
            RouteMapOverlay overviewSession = getOptionsState(mapSessionState);
            List focusSegments = transitOverview != null ? transitOverview.path : null;
            ArrayList focusShapes = transitOverview != null ? transitOverview.stops : null;
            Integer focusHighlight = transitOverview != null ? transitOverview.color : null;
            List focusTarget = transitOverview != null ? transitOverview.focus : null;
            ArrayList focusStops = transitOverview != null ? transitOverview.vehicles : null;
            LngLat focusPoint = transitOverview != null ? transitOverview.vehicle : null;
            Object[] overviewKeys = {overviewSession, transitPlan, focusSegments, focusShapes, focusHighlight, focusTarget,
                    focusStops, focusPoint};
            invalid = composer.changedInstance(transitOverview) | composer.changedInstance(transitPlan)
                    | composer.changed(transitPrimaryArgb);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new KeyedLambda(transitOverview, transitPlan, transitPrimaryArgb, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(overviewKeys, (SuspendLambda) remembered, composer);
            // Seconds left come only from the walk info in phase ordinal 0; every other phase
            // gives null.
            Double remainingSeconds;
            if (navigatingSession != null) {
                int phaseOrdinal = navigatingSession.phase.ordinal();
                if (phaseOrdinal != 0) {
                    if (phaseOrdinal == 2) {
                        RideProgress ride = navigatingSession.ride;
                        remainingSeconds = null; // TransitNavState's ride (RideProgress) holds no seconds left
                    } else {
                        remainingSeconds = null;
                    }
                } else {
                    DistanceInfo wait = navigatingSession.walk;
                    remainingSeconds = wait != null ? wait.remainingSeconds : null;
                }
            } else {
                remainingSeconds = null;
            }
            Object[] trackKeys = new Object[6];
            trackKeys[0] = getOptionsState(mapSessionState);
            trackKeys[1] = poiSheetHeightState.getIntValue();
            trackKeys[2] = transitPlan;
            trackKeys[3] = activeLegIndex;
            trackKeys[4] = remainingSeconds;
            trackKeys[5] = hasSelectedPoiKey;
            invalid = composer.changed(activeLegIndex) | composer.changed(hasSelectedPoi) | composer.changed(remainingSeconds);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new TransitTrackLambda(activeLegIndex, hasSelectedPoi, remainingSeconds, mapSessionState, null, 1);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(trackKeys, (SuspendLambda) remembered, composer);
            // Phase ordinals 0 and 1 take the ride from the current leg point; 2 and 3 have none;
            // any other ordinal reaches Errors.noWhenBranchMatched.
            TransitLeg currentRide;
            if (navigatingSession != null) {
                int phaseOrdinal = navigatingSession.phase.ordinal();
                if (phaseOrdinal != 0 && phaseOrdinal != 1) {
                    if (phaseOrdinal != 2 && phaseOrdinal != 3) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    currentRide = null;
                } else {
                    RouteLeg rideEntry = navigatingSession.currentLegPoint();
                    currentRide = rideEntry != null ? (TransitLeg) rideEntry.leg : null;
                }
            } else {
                currentRide = null;
            }
            // The vehicle's estimated position along the current ride; its live flag becomes
            // vehicleRealtime for the marker keys.
            TransitVehicleShown vehicle = currentRide != null && navigatingSession != null
                    ? navigatingSession.estimatedPosition(currentRide) : null;
            LngLat vehiclePosition = vehicle != null ? vehicle.position : null;
            // The formatter is rebuilt only for a new Context, so its strings follow the context's
            // locale.
            invalid = composer.changed(context);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new TransitAlertFormatter(context);
                composer.updateRememberedValue(remembered);
            }
            TransitAlertFormatter formatter = (TransitAlertFormatter) remembered;
            // Label of the vehicle marker: line name plus the time until departure.
            String vehicleLabel;
            labelBlock: {
                if (currentRide != null) {
                    TransitLeg labelledRide = vehiclePosition != null ? currentRide : null;
                    if (labelledRide != null) {
                        if (navigatingSession == null) {
                            vehicleLabel = null;
                            break labelBlock;
                        }
                        // The line name falls back from lineLabel to shortName, then longName,
                        // then the transit_nav_live string when both names are empty.
                        String lineName = formatter.lineLabel(labelledRide);
                        if (lineName == null) {
                            lineName = labelledRide.shortName;
                            if (lineName.length() == 0) {
                                lineName = labelledRide.longName;
                            }
                            if (lineName.length() == 0) {
                                lineName = context.getString(R.string.transit_nav_live);
                            }
                        }
                        // departure is compared with nowMillis divided by 1000, so both are in
                        // seconds. Example: departure 1000 and now 970500ms give 30s, which shows
                        // the leaves-now text; 31s or more is formatted.
                        Long departure = navigatingSession.adjustedTime(labelledRide, 0);
                        Long secondsLeft;
                        if (departure != null) {
                            long departureValue = departure;
                            secondsLeft = departureValue - navigatingSession.nowMillis / 1000L;
                        } else {
                            secondsLeft = null;
                        }
                        // Without a departure time the label is only the line name; otherwise the
                        // name and time are joined with " · ".
                        vehicleLabel = secondsLeft == null ? lineName
                                : secondsLeft.longValue() <= 30L
                                ? CodeUtils2.concatThree(lineName, " \u00b7 ", context.getString(R.string.transit_nav_leaves_now))
                                : CodeUtils2.concatThree(lineName, " \u00b7 ", formatter.formatTimeUntil(secondsLeft.longValue()));
                        break labelBlock;
                    }
                }
                vehicleLabel = null;
            }
            RouteMapOverlay vehicleSession = getOptionsState(mapSessionState);
            Integer vehicleSheetHeight = poiSheetHeightState.getIntValue();
            Boolean vehicleRealtime = vehicle != null ? Boolean.valueOf(vehicle.live) : null;
            Object[] vehicleKeys = new Object[8];
            vehicleKeys[0] = vehicleSession;
            vehicleKeys[1] = vehicleSheetHeight;
            vehicleKeys[2] = transitPlan;
            vehicleKeys[3] = activeLegIndex;
            vehicleKeys[4] = vehiclePosition;
            vehicleKeys[5] = vehicleLabel;
            vehicleKeys[6] = vehicleRealtime;
            vehicleKeys[7] = hasSelectedPoiKey;
            invalid = composer.changedInstance(navigatingSession) | composer.changedInstance(currentRide)
                    | composer.changedInstance(vehiclePosition) | composer.changed(transitPrimaryArgb)
                    | composer.changed(vehicleLabel) | composer.changedInstance(vehicle);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new VehicleMarkerLambda(navigatingSession, currentRide, vehiclePosition, transitPrimaryArgb,
                        vehicleLabel, vehicle, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(vehicleKeys, (SuspendLambda) remembered, composer);
            Object[] stopKeys = new Object[7];
            stopKeys[0] = getOptionsState(mapSessionState);
            stopKeys[1] = poiSheetHeightState.getIntValue();
            stopKeys[2] = transitPlan;
            stopKeys[3] = activeLegIndex;
            stopKeys[4] = waiting;
            stopKeys[5] = waitStops;
            stopKeys[6] = hasSelectedPoiKey;
            invalid = composer.changedInstance(navigatingSession) | composer.changed(hasSelectedPoi)
                    | composer.changedInstance(waitStops);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new TransitTrackLambda(navigatingSession, hasSelectedPoi, waitStops, mapSessionState, null, 2);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(stopKeys, (SuspendLambda) remembered, composer);
            composer.startReplaceGroup(-530552834);
            // The status bar's top inset is converted to dp and rounded; the overview camera
            // effect gets it.
            int statusBarTopPx = IntUtils.roundToInt(Densities.toDp(density, WindowInsetsHolder.Companion.current(composer, 0).getStatusBars().getTop(density)));
            composer.endReplaceGroup();
            // The Half anchor is NaN until the panel has one; the key uses isNaN, so the overview
            // camera restarts once the anchor is first set.
            Float halfAnchor = (Float) panelState.anchorPositions().get(halfValue);
            float halfAnchorValue = halfAnchor != null ? halfAnchor.floatValue() : Float.NaN;
            Object[] overviewCameraKeys = {getOptionsState(mapSessionState), transitOverview != null ? transitOverview.path : null,
                    transitOverview != null ? transitOverview.stops : null,
                    transitOverview != null ? transitOverview.focus : null, wideLayout, Float.isNaN(halfAnchorValue),
                    getEnabledState(routeMinimizedState)};
            invalid = composer.changedInstance(transitOverview) | composer.changed(homeTransitOverlay)
                    | composer.changed(wideLayout) | composer.changed(density) | composer.changed(panelState)
                    | composer.changedInstance(mapView) | composer.changed(layoutDirection.ordinal())
                    | composer.changed(sidePanelOffsetPx) | composer.changed(plannerTransitActive)
                    | composer.changed(statusBarTopPx) | composer.changed(sheetHeightDpState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new OverviewCameraLambda(transitOverview, homeTransitOverlay, wideLayout, density, layoutDirection,
                        sidePanelOffsetPx, plannerTransitActive, statusBarTopPx, mapSessionState, panelState, mapView,
                        tripSheetOffsetState, sheetHeightDpState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(overviewCameraKeys, (SuspendLambda) remembered, composer);
            TransitSimulator tripStore = TransitSimulator.INSTANCE;
            // The simulator's SOS state is collected; its value restarts StateCopyLambda selector
            // 2, which holds overrideLocationState.
            State sosState = ComposeUtils.collectAsState(TransitSimulator.sosState, composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState overrideLocationState = (MutableState) remembered;
            SosUiState sosValue = readSosState(sosState);
            invalid = composer.changed(sosState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateCopyLambda(sosState, overrideLocationState, null, 2);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(sosValue, composer, (SuspendLambda) remembered);
            // Transit navigation is active only when the shown transit result is navigating and
            // the screen has a navigating session.
            boolean transitNavActive = transitDetails != null && transitDetails.navigating && navigatingSession != null;
            // A reroute is pending whenever the session's reroute is anything but NoEvent.NONE;
            // without a session none is pending.
            boolean hasReroute = (navigatingSession != null ? navigatingSession.reroute : NoEvent.NONE) != NoEvent.NONE;
            State rerouteState = androidx.compose.runtime.e.f(hasReroute, composer);
            // hasAlert is true while the session holds a question; it keys the camera and walk
            // prompt effects.
            boolean hasAlert = (navigatingSession != null ? navigatingSession.question : null) != null;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new boolean[]{false};
                composer.updateRememberedValue(remembered);
            }
            // mapPausedFlag is one shared array for MapControllerLambda and DrawerLambda, so a
            // flag written by one is seen by the other without recomposition.
            boolean[] mapPausedFlag = (boolean[]) remembered;
            MapController mapController = (MapController) mapControllerState.getValue();
            Boolean falseKey = Boolean.FALSE;
            invalid = composer.changed(false) | composer.changedInstance(context) | composer.changedInstance(mapPausedFlag);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MapControllerLambda(context, mapControllerState, mapPausedFlag, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(mapController, falseKey, (SuspendLambda) remembered, composer);
            MapController disposableController = (MapController) mapControllerState.getValue();
            invalid = composer.changedInstance(mapPausedFlag) | composer.changedInstance(context);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new DrawerLambda(mapControllerState, mapPausedFlag, context, 23);
                composer.updateRememberedValue(remembered);
            }
            StringResources.disposableEffect(disposableController, (Function1) remembered, composer);
            RideProgress activeRide;
            // A ride position exists only in the Ride phase with no pending reroute and active
            // transit navigation.
            if (navigatingSession != null) {
                TransitNavState ridingSession = transitNavActive && navigatingSession.phase == NavStage.Ride
                        && navigatingSession.reroute == NoEvent.NONE ? navigatingSession : null;
                activeRide = ridingSession != null ? ridingSession.ride : null;
            } else {
                activeRide = null;
            }
            LngLat ridePosition = activeRide != null ? activeRide.point : null;
            Number rideBearing = activeRide != null ? activeRide.heading : null;
            invalid = composer.changed(ridePosition) | composer.changed(rideBearing);
            remembered = composer.rememberedValue();
            // Synthetic location that follows the vehicle while riding.
            if (invalid || remembered == empty) {
                // Builds a Location with provider "transit-line", 5m accuracy, an optional bearing
                // and both wall-clock and elapsed-realtime stamps. It is rebuilt only when
                // position or bearing changes, so the stamps mark the last move.
                Location builtLocation;
                if (ridePosition != null) {
                    builtLocation = new Location("transit-line");
                    builtLocation.setLatitude(ridePosition.latitude);
                    builtLocation.setLongitude(ridePosition.longitude);
                    builtLocation.setAccuracy(5.0F);
                    if (rideBearing != null) {
                        builtLocation.setBearing(rideBearing.floatValue());
                    }
                    builtLocation.setTime(System.currentTimeMillis());
                    builtLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                } else {
                    builtLocation = null;
                }
                composer.updateRememberedValue(builtLocation);
                remembered = builtLocation;
            }
            Location rideLocation = (Location) remembered;
            // Without a ride location, the SOS-fed override location is used; both may be null.
            Location effectiveRideLocation = rideLocation == null ? readOverrideLocation(overrideLocationState) : rideLocation;
            RouteMapOverlay rideSession = getOptionsState(mapSessionState);
            invalid = composer.changed(hasSelectedPoi) | composer.changedInstance(effectiveRideLocation)
                    | composer.changedInstance(navigatingSession);
            invalid = invalid | (uiStateBits == 4 || composer.changedInstance(uiState));
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new FlagEffectLambda(hasSelectedPoi, effectiveRideLocation, navigatingSession, uiState,
                        mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(rideSession, effectiveRideLocation, hasSelectedPoiKey, (SuspendLambda) remembered, composer);
            // These holders let the fit and follow lambdas read the newest session, location and
            // selection without being rebuilt.
            State sessionState = androidx.compose.runtime.e.f(navigatingSession, composer);
            State currentLocationState = androidx.compose.runtime.e.f(currentLocation, composer);
            State hasSelectedPoiState = androidx.compose.runtime.e.f(hasSelectedPoi, composer);
            RouteMapOverlay followSession = getOptionsState(mapSessionState);
            Boolean hasNavigatingKey = hasNavigatingSession;
            invalid = composer.changed(hasNavigatingSession);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new FlagStateLambda(hasNavigatingSession, mapSessionState, null, 1);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(followSession, hasNavigatingKey, (SuspendLambda) remembered, composer);
            invalid = composer.changed(wideLayout) | composer.changed(density) | composer.changedInstance(mapView)
                    | composer.changed(sheetHeightDpState) | composer.changed(layoutDirection.ordinal());
            invalid = invalid | composer.changed(sidePanelOffsetPx);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // PaddingApplyLambda is rebuilt for layout, density, map view, sheet height or
                // panel offset changes, and serves as the padding callback for fit and camera
                // code.
                remembered = new PaddingApplyLambda(wideLayout, density, layoutDirection, sidePanelOffsetPx, mapSessionState,
                        tripSheetOffsetState, mapView, tripSheetMeasuredState, sheetHeightDpState);
                composer.updateRememberedValue(remembered);
            }
            Function0 paddingCallback = (Function0) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(falseKey);
                composer.updateRememberedValue(remembered);
            }
            MutableState fitPendingState = (MutableState) remembered;
            // The wait stops holder lets StopsLambda and FitLambda read the current stops.
            State waitStopsState = androidx.compose.runtime.e.f(waitStops, composer);
            invalid = composer.changed(sessionState) | composer.changed(waitStopsState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StopsLambda(sessionState, waitStopsState, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 stopsProvider = (Function0) remembered;
            invalid = composer.changed(paddingCallback) | composer.changed(stopsProvider) | composer.changed(waitStopsState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // FitLambda combines the padding callback, the stops provider and fitPendingState
                // into one action used by the follow and camera code.
                remembered = new FitLambda(paddingCallback, stopsProvider, waitStopsState, fitPendingState, 7);
                composer.updateRememberedValue(remembered);
            }
            Function1 fitAction = (Function1) remembered;
            invalid = composer.changed(hasSelectedPoiState) | composer.changed(sessionState) | composer.changed(rerouteState);
            invalid = invalid | onActionBits == 32 | composer.changed(fitAction);
            invalid = invalid | composer.changed(currentLocationState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // FollowLambda reads selection, session, reroute and location through holders, so
                // it is rebuilt mostly when onAction or the fit action changes.
                remembered = new FollowLambda(onAction, fitAction, hasSelectedPoiState, sessionState, rerouteState,
                        mapSessionState, currentLocationState);
                composer.updateRememberedValue(remembered);
            }
            Function0 followAction = (Function0) remembered;
            // The drag-minimized flag from the simulator; while it is true no walk prompt is
            // offered.
            State dragMinimizedState = ComposeUtils.collectAsState(TransitSimulator.dragMinimized, composer);
            // Walk prompt for the current walk leg, unless already dismissed.
            app.remoteconfig.TransitSdkLegKey walkPrompt;
            if (navigatingSession != null) {
                TransitNavState walkingSession = transitNavActive && navigatingSession.phase == NavStage.Walk
                        && !isDragMinimized(dragMinimizedState) ? navigatingSession : null;
                if (walkingSession != null) {
                    NavStepState currentLeg = walkingSession.currentLeg();
                    TransitWalkLeg walkLeg = currentLeg instanceof TransitWalkLeg ? (TransitWalkLeg) currentLeg : null;
                    app.remoteconfig.TransitSdkLegKey candidate;
                    if (walkLeg != null && (!TransitSimulator.canPromptWalk(walkingSession) ? null : walkLeg) != null) {
                        // The key combines the journey's identity hash with the leg index, so an
                        // equal but new journey object yields a new key, and a leg is prompted
                        // only while its key is absent from the dismissed set.
                        candidate = new app.remoteconfig.TransitSdkLegKey(System.identityHashCode(walkingSession.journey), walkingSession.legIndex);
                    } else {
                        candidate = null;
                    }
                    // A candidate already in the dismissed set is dropped, so each walk leg is
                    // prompted at most once per key.
                    walkPrompt = candidate != null && !getSetState(dismissedPromptsState).contains(candidate)
                            ? candidate : null;
                } else {
                    walkPrompt = null;
                }
            } else {
                walkPrompt = null;
            }
            invalid = composer.changed(hasNavigatingSession);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // FlagStateLambda selector 2 restarts when navigation starts or stops and works on
                // the dismissed prompt set.
                remembered = new FlagStateLambda(hasNavigatingSession, dismissedPromptsState, null, 2);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(hasNavigatingKey, composer, (SuspendLambda) remembered);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState rideFocusState = (MutableState) remembered;
            invalid = composer.changed(hasNavigatingSession) | composer.changed(wideLayout);
            invalid = invalid | composer.changed(hasSelectedPoi) | composer.changed(density);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // RideFocusLambda writes rideFocusState, whose value is read through
                // readOptionalInt as a camera key below.
                remembered = new RideFocusLambda(hasNavigatingSession, wideLayout, hasSelectedPoi, rideFocusState,
                        sheetOffsetState, density, null);
                composer.updateRememberedValue(remembered);
            }
            // The current sheet offset value is a key, so the ride focus is recomputed whenever
            // the sheet moves.
            StringResources.launchedEffectKeys(new Object[]{hasNavigatingKey, wideLayoutKey, hasSelectedPoiKey,
                    sheetOffsetState.getIntValue()}, (SuspendLambda) remembered, composer);
            Object[] transitCameraKeys = {getOptionsState(mapSessionState), transitNavActive,
                    navigatingSession != null ? Integer.valueOf(navigatingSession.legIndex) : null,
                    navigatingSession != null ? navigatingSession.phase : null, hasReroute, hasAlert, hasSelectedPoi,
                    walkPrompt, hasWaitStops, readOptionalInt(rideFocusState)};
            invalid = composer.changed(transitNavActive) | composer.changedInstance(navigatingSession)
                    | composer.changed(hasSelectedPoi) | composer.changed(walkPrompt) | composer.changed(sessionState);
            invalid = invalid | composer.changed(hasReroute);
            invalid = invalid | (uiStateBits == 4 || composer.changedInstance(uiState));
            invalid = invalid | onActionBits == 32 | composer.changed(paddingCallback) | composer.changed(hasAlert)
                    | composer.changed(fitAction) | composer.changed(followAction);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new TransitCameraLambda(transitNavActive, navigatingSession, hasSelectedPoi, walkPrompt, uiState,
                        onAction, paddingCallback, hasAlert, hasReroute, fitAction, followAction, sessionState,
                        mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(transitCameraKeys, (SuspendLambda) remembered, composer);
            // Coarse grid cell of the vehicle, so small moves do not refit the camera.
            ValuePair vehicleCell;
            if (vehiclePosition != null) {
                LngLat cellPosition = waiting && hasWaitStops ? vehiclePosition : null;
                if (cellPosition != null) {
                    // Scaling by 500 and rounding makes cells of 1/500 degree, about 220m of
                    // latitude. Example: 48.1234 gives 24061.7, rounded to 24062; 48.1240 also
                    // gives 24062, so that move causes no refit. Cells exist only while waiting
                    // with wait stops.
                    Integer cellLatitude = IntUtils.roundToInt(cellPosition.latitude * 500.0);
                    Integer cellLongitude = IntUtils.roundToInt(cellPosition.longitude * 500.0);
                    vehicleCell = new ValuePair(cellLatitude, cellLongitude);
                } else {
                    vehicleCell = null;
                }
            } else {
                vehicleCell = null;
            }
            // The pending fit flag is a key, so the fit effect restarts when fitPendingState is
            // set or cleared.
            Boolean fitPending = (Boolean) fitPendingState.getValue();
            invalid = composer.changed(vehicleCell) | composer.changed(hasReroute) | composer.changed(fitAction);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SheetStateLambda(vehicleCell, hasReroute, fitAction, fitPendingState, null, 1);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(vehicleCell, fitPending, (SuspendLambda) remembered, composer);
            Boolean mapLoadedForFit = (Boolean) mapLoadedState.getValue();
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateCopyLambda(mapLoadedState, fitPendingState, null, 3);
                composer.updateRememberedValue(remembered);
            }
            // StateCopyLambda selector 3 restarts when the map finishes loading, with
            // fitPendingState as its target holder.
            StringResources.launchedEffect(mapLoadedForFit, composer, (SuspendLambda) remembered);
            invalid = composer.changed(waiting) | composer.changed(hasNavigatingSession);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // SheetFlagLambda selector 1 restarts when waiting or navigation starts or ends,
                // with fitPendingState as its target holder.
                remembered = new SheetFlagLambda(waiting, hasNavigatingSession, fitPendingState, null, 1);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(waitingKey, hasNavigatingKey, (SuspendLambda) remembered, composer);
            RouteMapOverlay promptSession = getOptionsState(mapSessionState);
            Boolean hasAlertKey = hasAlert;
            invalid = composer.changed(walkPrompt) | composer.changed(hasAlert) | composer.changed(sessionState);
            invalid = invalid | composer.changed(currentLocationState);
            invalid = invalid | composer.changedInstance(activityViewModel);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // WalkPromptLambda gets the activity view model, the selected POI and dismissed
                // prompt holders, and restarts for a new session, prompt or alert.
                remembered = new WalkPromptLambda(walkPrompt, hasAlert, activityViewModel, selectedPoiState, mapSessionState,
                        sessionState, currentLocationState, dismissedPromptsState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(promptSession, walkPrompt, hasAlertKey, (SuspendLambda) remembered, composer);
            RouteMapOverlay arrivalSession = getOptionsState(mapSessionState);
            invalid = composer.changed(hasSelectedPoi) | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // ArrivalLambda restarts when the session appears or a POI is selected or cleared.
                remembered = new ArrivalLambda(hasSelectedPoi, onAction, mapSessionState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(arrivalSession, hasSelectedPoiKey, (SuspendLambda) remembered, composer);
            boolean notArrived;
            // notArrived is true only while transit navigation is active and the phase is not
            // Arrived; it keys the arrival and rail effects.
            if (transitNavActive) {
                NavStage currentPhase = navigatingSession != null ? navigatingSession.phase : null;
                notArrived = currentPhase != arrivedPhase;
            } else {
                notArrived = false;
            }
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(falseKey);
                composer.updateRememberedValue(remembered);
            }
            MutableState arrivalHandledState = (MutableState) remembered;
            RouteMapOverlay arrivedSession = getOptionsState(mapSessionState);
            Boolean notArrivedKey = notArrived;
            invalid = composer.changed(notArrived) | (uiStateBits == 4 || composer.changedInstance(uiState))
                    | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // arrivalHandledState gives FlagEffectLambda a stored flag that survives
                // recomposition between the arrival effect's restarts.
                remembered = new FlagEffectLambda(notArrived, uiState, onAction, mapSessionState, arrivalHandledState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(arrivedSession, notArrivedKey, (SuspendLambda) remembered, composer);
            RouteMapOverlay navigationSession = getOptionsState(mapSessionState);
            invalid = composer.changed(hasNavigatingSession);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new FlagStateLambda(hasNavigatingSession, mapSessionState, null, 3);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(navigationSession, hasNavigatingKey, (SuspendLambda) remembered, composer);
            invalid = composer.changed(hasNavigatingSession) | composer.changed(wideLayout);
            invalid = invalid | composer.changed(sheetController);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // SheetSnapLambda restarts when navigation starts or stops and is rebuilt for
                // layout or controller changes.
                remembered = new SheetSnapLambda(hasNavigatingSession, wideLayout, sheetController, minimizeRequestState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(hasNavigatingKey, composer, (SuspendLambda) remembered);
            boolean arrived = (navigatingSession != null ? navigatingSession.phase : null) == arrivedPhase;
            Boolean arrivedKey = arrived;
            invalid = composer.changed(arrived) | composer.changed(wideLayout) | composer.changed(sheetController);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // ArrivedLambda restarts on arrival and gets the layout width and controller.
                remembered = new ArrivedLambda(arrived, wideLayout, sheetController, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(arrivedKey, composer, (SuspendLambda) remembered);
            Object[] railKeys = new Object[6];
            float tripSheetOffset = tripSheetOffsetState.getFloatValue();
            // The sheet offset is rounded to whole dp before keying, so pixel moves under half a
            // dp do not restart the rail effect.
            int tripSheetOffsetDp = IntUtils.roundToInt(Densities.toDp(density, tripSheetOffset));
            railKeys[0] = getOptionsState(mapSessionState);
            railKeys[1] = notArrived;
            railKeys[2] = tripSheetOffsetDp;
            railKeys[3] = DpValues.boxed(getStateFloat(sheetHeightDpState));
            railKeys[4] = wideLayout;
            railKeys[5] = hasSelectedPoi;
            invalid = composer.changed(hasSelectedPoi) | composer.changed(notArrived)
                    | composer.changed(wideLayout) | composer.changed(tripSheetOffsetDp);
            invalid = invalid | composer.changed(sheetHeightDpState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateUpdateLambda(hasSelectedPoi, notArrived, wideLayout, tripSheetOffsetDp, mapSessionState,
                        sheetHeightDpState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(railKeys, (SuspendLambda) remembered, composer);
            RouteMapOverlay resetSession = getOptionsState(mapSessionState);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new MapSessionLambda(mapSessionState, null, 0);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(resetSession, composer, (SuspendLambda) remembered);
            // Inset keys: session, layer class and both paddings; the effect restarts when the
            // side padding or the screen type changes.
            Object[] insetKeys = {getOptionsState(mapSessionState), Reflection.getOrCreateKotlinClass(layer.getClass()), leftPaddingPx,
                    rightPaddingPx};
            invalid = uiStateBits == 4 || composer.changedInstance(uiState);
            invalid = invalid | composer.changed(leftPaddingPx);
            invalid = invalid | composer.changed(rightPaddingPx);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new InsetSyncLambda(uiState, leftPaddingPx, rightPaddingPx, mapSessionState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffectKeys(insetKeys, (SuspendLambda) remembered, composer);
            // StateObserverJob restarts when the layer class or the map session changes.
            KClass layerClassForSession = Reflection.getOrCreateKotlinClass(layer.getClass());
            RouteMapOverlay layerSession = getOptionsState(mapSessionState);
            invalid = uiStateBits == 4 || composer.changedInstance(uiState);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateObserverJob(mapSessionState, uiState, null);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(layerClassForSession, layerSession, (SuspendLambda) remembered, composer);
            // The drawer sync restarts only for a new drawer state; it reads isDrawerOpen through
            // drawerOpenState, so later changes still reach it.
            State drawerOpenState = androidx.compose.runtime.e.f(drawerOpen, composer);
            invalid = composer.changed(drawerController) | composer.changed(drawerOpenState);
            invalid = invalid | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new KeyedLambda(drawerController, onAction, drawerOpenState, null, 26);
                composer.updateRememberedValue(remembered);
            }
            StringResources.launchedEffect(drawerController, composer, (SuspendLambda) remembered);
            boolean showPlannerCard;
            // Wide layouts show the planner card for planner trips unless the route profile equals
            // "transit"; narrow layouts never show it.
            if (wideLayout) {
                RouteDetails cardTrip = isTripLayer ? (RouteDetails) layer : null;
                showPlannerCard = cardTrip != null && cardTrip.routeState instanceof PlannerTripDetails
                        && !ObjectEquality.areEqual(cardTrip.routeProfile, "transit");
            } else {
                showPlannerCard = false;
            }
            // The panel content lambda is remembered under a fixed key and receives the state it
            // needs to draw the side or search panel.
            ComposableLambda panelContent = IntUtils.rememberLambda(-93475409, new PanelContentLambda(uiState, wideLayout,
                    sheetController, scope, onAction, showPlannerCard, layerSnapshotState, panelState), composer);
            boolean drawerGestures;
            // Drawer gestures are on only on the search layer's Map tab while the drawer is open
            // or opening, so a closed drawer cannot be swiped open from the map.
            if (isSearchLayer && (DisplayMode) mapTabState.getValue() == DisplayMode.Map) {
                DrawerValue drawerValue = drawerController.getCurrentValue();
                drawerGestures = drawerValue == openValue || drawerController.getTargetValue() == openValue;
            } else {
                drawerGestures = false;
            }
            invalid = composer.changedInstance(scope) | composer.changed(drawerController) | onActionBits == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new DrawerLambda(scope, onAction, drawerController, 22);
                composer.updateRememberedValue(remembered);
            }
            Function1 drawerAction = (Function1) remembered;
            invalid = composer.changedInstance(scope) | composer.changed(drawerController);
            invalid = invalid | composer.changedInstance(context);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new DrawerGestureLambda(scope, context, drawerController, 22);
                composer.updateRememberedValue(remembered);
            }
            Function0 drawerGesture = (Function0) remembered;
            // The body receives nearly every value and holder built above; it reads and writes the
            // same holders as the effects, such as sheet heights, offsets and tab state.
            NavigationMapScreen body = new NavigationMapScreen(currentPoiLayer, peekHeightDp, uiState, minimizedSheetDp,
                    isSearchLayer, wideLayout, sheetController, poiPeekProgress, sidePanelModifier, onAction, startInsetDp,
                    density, activityViewModel, navigatingSession, mapView, context, sidePanelWidthDp, isSearchLayer,
                    mapTabState, topContentDp, tabHistoryState, homeTransitOverlay, homeTransitViewModel, panelState,
                    panelSpec, leftPaddingPx, rightPaddingPx, interactionTracker, minimizeProgress, mapTabVisibleState,
                    tripContentHeightState, panelOffsetDp, dragModifier, tapModifier, minimizeRequestState,
                    measuredHeightState, autoMinimizeState, routeMinimizedState, sheetDraggingState, plannerTransitActive,
                    sheetDragHandler, hasSelectedPoi, panelContent, tripSheetHeightDp, isListLayer, scope, drawerController,
                    configuration, events, mapLoadedState, dragOffsetState, mapSessionState, hasLocation, homeTransitUi,
                    tripSheetOffsetState, fitPendingState, tripSheetMeasuredState, followAction, panelHeightState,
                    navBarBottomPx, panelTopState, mapControllerState, selectionHandler, showPlannerCard, selectedPoiState,
                    dismissedPromptsState, poiSheetHeightState, searchHeightState, layerSnapshotState);
            // DrawerScaffold lays out the drawer around the remembered body lambda, using
            // drawerAction for drawer actions and drawerGesture for gestures.
            DrawerScaffold.layout(drawerController, drawerGestures, drawerAction, drawerGesture,
                    IntUtils.rememberLambda(1001081574, body, composer), composer, 24576);
        } else {
            // When skipping, the remembered slots stay as they were, so all effects and holders
            // keep running unchanged.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a recomposition; otherwise
        // RestartLambda reruns this method with the same arguments and changed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(uiState, onAction, events, content, changed));
        }
    }

    /**
     * Returns the int held by the panel height holder; used to key MultiTaskSuspendLambda.
     */
    public static final int readCount(MutableIntState state) {
        return state.getIntValue();
    }

    /**
     * Casts the held value to TransitExploreState; a holder with another type throws
     * ClassCastException.
     */
    public static final TransitExploreState readTransitUi(State state) {
        return (TransitExploreState) state.getValue();
    }

    /**
     * Unboxes the held Boolean, so a null value throws NullPointerException.
     */
    public static final boolean isTrue(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the held Location or null; used to compare a live fix with the applied one.
     */
    public static final Location readPendingLocation(State state) {
        return (Location) state.getValue();
    }

    /**
     * Returns the loaded geometry details, which stay null until produceState publishes a value.
     */
    public static final TransitDetails readTransitDetails(State state) {
        return (TransitDetails) state.getValue();
    }

    /**
     * Returns the simulator's session or null when nothing is being simulated.
     */
    public static final TransitNavState readSession(State state) {
        return (TransitNavState) state.getValue();
    }

    /**
     * Casts the held value to SosUiState; it is used only as an effect key.
     */
    public static final SosUiState readSosState(State state) {
        return (SosUiState) state.getValue();
    }

    /**
     * Returns the override Location or null; it is used only when no ride location exists.
     */
    public static final Location readOverrideLocation(State state) {
        return (Location) state.getValue();
    }

    /**
     * Unboxes the held Boolean, so a null value throws NullPointerException.
     */
    public static final boolean readBooleanValue(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes the drag-minimized flag; a null value throws NullPointerException.
     */
    public static final boolean isDragMinimized(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Accepts any Number and truncates it to int with intValue.
     */
    public static final int readIntValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the held Integer without unboxing, so null passes through as an effect key.
     */
    public static final Integer readOptionalInt(State state) {
        return (Integer) state.getValue();
    }
}
