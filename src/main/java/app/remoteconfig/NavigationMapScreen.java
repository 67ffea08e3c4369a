/*
 * Lays out the main map screen inside one full-size box: a bottom sheet scaffold holding the map
 * layer and the sheet body, then overlays on top of it, namely a surface strip, a route sheet, the
 * navigation view, map controls, a prompt, a loading indicator and dialogs. invoke receives the
 * composer and change flags, and every input was captured in the constructor. Placement callbacks
 * feed measured heights into int states that other pieces read. Callbacks are kept in the
 * composer's remembered slots and rebuilt when their key inputs change.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.DrawerState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.activity.compose.BackHandlerKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;
import vms.remoteconfig.NavigationLayer;
import vms.remoteconfig.PanelState;
import vms.remoteconfig.SheetDragHandler;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.search.Search;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.belrarix.auto.common.R;

import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body taking two arguments, the composer and an int of change flags. Every field is a
 * value captured from the composable that creates it, and the fields are final and never
 * reassigned; the mutable states among them are handed to callbacks set up in invoke.
 */
public final class NavigationMapScreen implements Function2 {
    /**
     * When non-null, the sheet peek follows peekFraction instead of walkProgress. A positive
     * fraction also lets the surface strip show at the bottom.
     */
    public final RootLayer transitRoute;
    public final float basePeekHeight;
    public final MainMapUiState uiState;
    public final float expandedPeekHeight;
    public final boolean isNavigationMode;
    public final boolean isSideLayout;
    public final BottomSheetScaffoldState scaffoldState;
    /**
     * Read as a float; negative values count as 0 before the base peek height is multiplied by it.
     */
    public final State peekFraction;
    public final Modifier sidePanelModifier;
    public final Function1 onAction;
    public final float startPadding;
    public final Density density;
    public final MapSearchViewModel searchProvider;
    public final TransitNavState transitNavState;
    public final MapView mapView;
    public final Context context;
    public final float sidePanelWidth;
    public final boolean mapControlsEnabled;
    /**
     * Holds a DisplayMode. Map mode in the side layout caps the controls' width, and Profile mode
     * drops the map gesture handlers.
     */
    public final MutableState screenMode;
    public final float controlsPadding;
    /**
     * Used as a key of the mode toggle callback, which receives it together with screenMode and
     * onAction.
     */
    public final MutableState previousMode;
    public final boolean canGoBack;
    public final TransitViewModel viewModel;
    public final PanelState cameraHost;
    public final FiniteAnimationSpec configSource;
    public final int viewportWidth;
    public final int viewportHeight;
    public final MutableInteractionSource controlsState;
    /**
     * Float progress used only while no transit route is set. Above 0 while RouteDetails is shown,
     * it grows the peek from basePeekHeight toward expandedPeekHeight.
     */
    public final State walkProgress;
    /**
     * Boolean state. When true, the sheet, walk sheet and controls get 50 dp of bottom padding,
     * and the surface strip is not drawn.
     */
    public final State bottomBannerVisible;
    /**
     * Handed to the sheet's remembered placement callback and to the sheet body content.
     */
    public final MutableIntState sheetHeight;
    public final float headerHeight;
    public final Modifier headerModifier;
    public final Modifier contentModifier;
    public final MutableState searchExpanded;
    public final MutableIntState searchState;
    public final State filterVisible;
    public final MutableState routeEditing;
    public final MutableState suggestionsVisible;
    public final boolean compactMode;
    public final SheetDragHandler plannerState;
    public final boolean extraContentEnabled;
    public final ComposableLambda extraContent;
    public final float extraContentHeight;
    public final boolean trafficEnabled;
    public final CoroutineScope taskScope;
    public final DrawerState gestureHelper;
    public final Configuration configuration;
    public final Flow insets;
    public final MutableState locationTracking;
    public final MutableState mapReady;
    /**
     * Holds a RouteMapOverlay or null. A different value rebuilds the camera gesture handlers, and
     * null leaves none.
     */
    public final MutableState routeRenderer;
    public final boolean showCompass;
    public final State promptState;
    public final MutableFloatState stopsState;
    public final MutableState selectedStop;
    public final MutableFloatState arrivalsState;
    public final Function0 onRefresh;
    public final MutableIntState refreshCounter;
    public final int selectedIndex;
    public final MutableIntState selectedStep;
    /**
     * Together with navigationRequest, a non-null value here shows the navigation view and
     * reserves the summary panel height.
     */
    public final MutableState mapController;
    public final Function1 onRouteSelected;
    public final boolean detailsEnabled;
    /**
     * Holds a NavigationRouteState; its launcher options, origin location and route progress feed
     * the navigation view.
     */
    public final MutableState navigationRequest;
    public final MutableState navigationActive;
    public final MutableIntState navigationEvent;
    /**
     * Given once to the remembered placement callback of the controls card.
     */
    public final MutableIntState controlsHeight;
    /**
     * Carried by the padding callback that is passed to the map controls.
     */
    public final MutableState mapPadding;

    /**
     * Only stores each argument in the same-named field; all logic runs in invoke.
     */
    public NavigationMapScreen(RootLayer transitRoute, float basePeekHeight, MainMapUiState uiState,
            float expandedPeekHeight, boolean isNavigationMode, boolean isSideLayout, BottomSheetScaffoldState scaffoldState,
            State peekFraction, Modifier sidePanelModifier, Function1 onAction, float startPadding,
            Density density, MapSearchViewModel searchProvider, TransitNavState transitNavState, MapView mapView,
            Context context, float sidePanelWidth, boolean mapControlsEnabled, MutableState screenMode,
            float controlsPadding, MutableState previousMode, boolean canGoBack, TransitViewModel viewModel,
            PanelState cameraHost, FiniteAnimationSpec configSource, int viewportWidth, int viewportHeight,
            MutableInteractionSource controlsState, State walkProgress, State bottomBannerVisible,
            MutableIntState sheetHeight, float headerHeight, Modifier headerModifier, Modifier contentModifier,
            MutableState searchExpanded, MutableIntState searchState, State filterVisible,
            MutableState routeEditing, MutableState suggestionsVisible, boolean compactMode,
            SheetDragHandler plannerState, boolean extraContentEnabled, ComposableLambda extraContent,
            float extraContentHeight, boolean trafficEnabled, CoroutineScope taskScope, DrawerState gestureHelper,
            Configuration configuration, Flow insets, MutableState locationTracking, MutableState mapReady,
            MutableState routeRenderer, boolean showCompass, State promptState, MutableFloatState stopsState,
            MutableState selectedStop, MutableFloatState arrivalsState, Function0 onRefresh,
            MutableIntState refreshCounter, int selectedIndex, MutableIntState selectedStep, MutableState mapController,
            Function1 onRouteSelected, boolean detailsEnabled, MutableState navigationRequest,
            MutableState navigationActive, MutableIntState navigationEvent, MutableIntState controlsHeight,
            MutableState mapPadding) {
        this.transitRoute = transitRoute;
        this.basePeekHeight = basePeekHeight;
        this.uiState = uiState;
        this.expandedPeekHeight = expandedPeekHeight;
        this.isNavigationMode = isNavigationMode;
        this.isSideLayout = isSideLayout;
        this.scaffoldState = scaffoldState;
        this.peekFraction = peekFraction;
        this.sidePanelModifier = sidePanelModifier;
        this.onAction = onAction;
        this.startPadding = startPadding;
        this.density = density;
        this.searchProvider = searchProvider;
        this.transitNavState = transitNavState;
        this.mapView = mapView;
        this.context = context;
        this.sidePanelWidth = sidePanelWidth;
        this.mapControlsEnabled = mapControlsEnabled;
        this.screenMode = screenMode;
        this.controlsPadding = controlsPadding;
        this.previousMode = previousMode;
        this.canGoBack = canGoBack;
        this.viewModel = viewModel;
        this.cameraHost = cameraHost;
        this.configSource = configSource;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.controlsState = controlsState;
        this.walkProgress = walkProgress;
        this.bottomBannerVisible = bottomBannerVisible;
        this.sheetHeight = sheetHeight;
        this.headerHeight = headerHeight;
        this.headerModifier = headerModifier;
        this.contentModifier = contentModifier;
        this.searchExpanded = searchExpanded;
        this.searchState = searchState;
        this.filterVisible = filterVisible;
        this.routeEditing = routeEditing;
        this.suggestionsVisible = suggestionsVisible;
        this.compactMode = compactMode;
        this.plannerState = plannerState;
        this.extraContentEnabled = extraContentEnabled;
        this.extraContent = extraContent;
        this.extraContentHeight = extraContentHeight;
        this.trafficEnabled = trafficEnabled;
        this.taskScope = taskScope;
        this.gestureHelper = gestureHelper;
        this.configuration = configuration;
        this.insets = insets;
        this.locationTracking = locationTracking;
        this.mapReady = mapReady;
        this.routeRenderer = routeRenderer;
        this.showCompass = showCompass;
        this.promptState = promptState;
        this.stopsState = stopsState;
        this.selectedStop = selectedStop;
        this.arrivalsState = arrivalsState;
        this.onRefresh = onRefresh;
        this.refreshCounter = refreshCounter;
        this.selectedIndex = selectedIndex;
        this.selectedStep = selectedStep;
        this.mapController = mapController;
        this.onRouteSelected = onRouteSelected;
        this.detailsEnabled = detailsEnabled;
        this.navigationRequest = navigationRequest;
        this.navigationActive = navigationActive;
        this.navigationEvent = navigationEvent;
        this.controlsHeight = controlsHeight;
        this.mapPadding = mapPadding;
    }

    /**
     * Builds the screen in one box node and returns Unit, or skips the whole group when the
     * composer allows it. Each optional part opens a replace group in both branches, even empty
     * ones, so the slot layout stays the same whichever branch runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DialogScrimHandler dialogMode = DialogScrimHandler.standard;
        Shape rectangleShape = ShapeDefaults.rectangle;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment sideAlignment = Alignment.Companion.getTopStart();
        Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
        // The change flags and their low bit go to shouldExecute, which decides whether this body
        // may be skipped.
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerApi;
        boolean shouldRender = composer.shouldExecute(hasChanges, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            Modifier fillMaxSize = PaddingUtils.fillMaxSize;
            // The outer box aligns children to top-start without propagating min constraints.
            // Children emitted later in the body draw over earlier ones.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            // A layout node is created on first composition and reused on later ones. The measure
            // policy, composition locals, key hash and modifier are then written to it before any
            // child is emitted.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            RootLayer transitRoute = this.transitRoute;
            float basePeek = this.basePeekHeight;
            MainMapUiState state = this.uiState;
            State peekFraction = this.peekFraction;
            float peekHeight;
            // With a transit route, the peek is the fraction times the base: a fraction of 0.5
            // with a base of 120 gives 60, and a fraction of -0.2 gives 0.
            if (transitRoute != null) {
                float fraction = ((Number) peekFraction.getValue()).floatValue();
                peekHeight = (fraction < 0.0F ? 0.0F : fraction) * basePeek;
            } else {
                State progress = walkProgress;
                // Otherwise, RouteDetails with positive walk progress interpolates. With base 100
                // and expanded 300, progress 0.5 gives 200, and progress 1.7 is clamped to 1,
                // giving 300. Any other screen keeps the base.
                if (((Number) progress.getValue()).floatValue() > 0.0F && state.currentScreen instanceof RouteDetails) {
                    float clampedProgress = RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
                    peekHeight = MathHelpersKt.lerp(basePeek, this.expandedPeekHeight, clampedProgress);
                } else {
                    peekHeight = basePeek;
                }
            }
            // the sheet peek height never drops below 1 dp
            Dp peekDp = DpValues.boxed(peekHeight);
            Dp minPeekDp = DpValues.boxed(1.0F);
            // For example, a zero fraction yields 0 here, which is raised to 1 dp.
            if (Float.compare(DpValues.value(peekDp), DpValues.value(minPeekDp)) < 0) {
                peekDp = minPeekDp;
            }
            State bannerVisible = bottomBannerVisible;
            // The banner takes 50 dp at the bottom, so the sheet ends above it; padding on the
            // other sides stays 0.
            Modifier paddedModifier = Paddings.padding(fillMaxSize, 0.0F, 0.0F, 0.0F,
                    ((Boolean) bannerVisible.getValue()).booleanValue() ? 50.0F : 0.0F, 7);
            // The placement callback is created once and kept, so each new placement reaches
            // sheetHeight through the same callback instance.
            Object placedCallback = composer.rememberedValue();
            MutableIntState sheetHeight = this.sheetHeight;
            Object empty = Composer.Companion.getEmpty();
            if (placedCallback == empty) {
                placedCallback = new ValueSetter(sheetHeight, 5);
                composer.updateRememberedValue(placedCallback);
            }
            Modifier sheetModifier = OnPlacedModifierKt.onPlaced(paddedModifier, (Function1) placedCallback);
            // Only the top corners are rounded, 28 dp each.
            Shape sheetShape = DpUtils.roundedCorners(28.0F, 28.0F, 0.0F, 0.0F);
            CompositionLocal colorsKey = ThemeLocals.localTheme;
            // The sheet color is the surface color of the theme read from the composition local.
            long sheetColor = ((ThemeValues) composer.consume(colorsKey)).colors.surface;
            boolean navigationMode = this.isNavigationMode;
            boolean sideLayout = this.isSideLayout;
            BottomSheetScaffoldState scaffoldState = this.scaffoldState;
            Density density = this.density;
            float headerHeight = this.headerHeight;
            Modifier headerModifier = this.headerModifier;
            Modifier contentModifier = this.contentModifier;
            MutableState searchExpanded = this.searchExpanded;
            MutableIntState searchState = this.searchState;
            State filterVisible = this.filterVisible;
            MutableState routeEditing = this.routeEditing;
            MutableState suggestionsVisible = this.suggestionsVisible;
            ComposableLambda dragHandle;
            // A drag handle exists only in the plain bottom-sheet case; in navigation mode or the
            // side layout, the scaffold gets null.
            if (!navigationMode && !sideLayout) {
                composer.startReplaceGroup(-490357190);
                AnimatedSlotContent handleContent = new AnimatedSlotContent(density, headerHeight, scaffoldState, state,
                        headerModifier, contentModifier, searchExpanded, searchState, filterVisible, routeEditing,
                        suggestionsVisible);
                dragHandle = IntUtils.rememberLambda(312830396, handleContent, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-490436303);
                composer.endReplaceGroup();
                dragHandle = null;
            }
            boolean sheetGesturesEnabled;
            // Sheet gestures stay off in navigation mode, in the side layout, while search is
            // expanded and while a route is being edited.
            if (!navigationMode && !sideLayout && !(Boolean) searchExpanded.getValue()
                    && !(Boolean) routeEditing.getValue()) {
                LayerNode route = state.currentScreen;
                RootLayer shownTransit;
                if (route instanceof RootLayer) {
                    shownTransit = (RootLayer) route;
                } else {
                    shownTransit = null;
                }
                // Past those checks, gestures are on unless a RootLayer is showing a selection, or
                // a WalkRoute is shown with a map style other than DAY.
                if ((shownTransit == null || !shownTransit.showingSelection)
                        && (!(route instanceof WalkRoute) || ObjectEquality.areEqual(state.mapState.mapStyle, MapTheme.DAY))) {
                    sheetGesturesEnabled = true;
                } else {
                    sheetGesturesEnabled = false;
                }
            } else {
                sheetGesturesEnabled = false;
            }
            float peekValue = DpValues.value(peekDp);
            // The sheet body gets the clamped peek value, the banner, filter and search states,
            // and the shared sheet and height states.
            ComposableLambda sheetContent = IntUtils.rememberLambda(1057206843,
                    new SheetBodyContent(sideLayout, state, compactMode, density, peekValue, plannerState,
                            contentModifier, headerModifier, bannerVisible, filterVisible, searchExpanded, routeEditing,
                            scaffoldState, suggestionsVisible, extraContentEnabled, extraContent, extraContentHeight,
                            sheetHeight, searchState), composer);
            Function1 onAction = this.onAction;
            MapView mapView = this.mapView;
            Context context = this.context;
            float sidePanelWidth = this.sidePanelWidth;
            Modifier sidePanelModifier = this.sidePanelModifier;
            PanelState cameraHost = this.cameraHost;
            float startPadding = this.startPadding;
            TransitNavState transitNavState = this.transitNavState;
            MutableState mapReady = this.mapReady;
            MutableState routeRenderer = this.routeRenderer;
            MutableState screenMode = this.screenMode;
            TransitViewModel viewModel = this.viewModel;
            boolean canGoBack = this.canGoBack;
            MutableState mapController = this.mapController;
            // The map layer content gets the map view, camera host, location, overlay, controller
            // and navigation states, and it is passed to the scaffold as its content lambda.
            MapLayerContent mapLayer = new MapLayerContent(state, onAction, mapView, density, headerHeight, sideLayout,
                    trafficEnabled, taskScope, gestureHelper, navigationMode, context, sidePanelWidth,
                    sidePanelModifier, configuration, controlsPadding, cameraHost, startPadding, insets, compactMode,
                    transitNavState, extraContentEnabled, locationTracking, mapReady, routeRenderer, screenMode,
                    canGoBack, viewModel, showCompass, promptState, stopsState, selectedStop, arrivalsState, onRefresh,
                    refreshCounter, selectedIndex, selectedStep, bannerVisible, mapController, onRouteSelected,
                    detailsEnabled, extraContent);
            State prompt = promptState;
            // The scaffold receives the sheet content, the padded modifier with its placement
            // callback, the peek value, the rounded shape, the surface color, the drag handle and
            // the gesture flag.
            ScaffoldCalls.sheetScaffold((Function3) sheetContent, sheetModifier, scaffoldState, peekValue, 0.0F, sheetShape,
                    sheetColor, 0L, 6.0F, (Function2) dragHandle, sheetGesturesEnabled, null, 0L, 0L,
                    (Function3) IntUtils.rememberLambda(2036686609, mapLayer, composer), composer, 6, 1572864, 61840);
            BaseModifier baseModifier = BaseModifier.instance;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A surface-colored strip spans the bottom width. It appears outside the side layout
            // while the banner is hidden, for an overview, for route details, or for a transit
            // route with a positive fraction.
            if (!sideLayout && !(Boolean) bannerVisible.getValue() && (state.currentScreen instanceof OverviewRoute
                    || transitRoute != null && ((Number) peekFraction.getValue()).floatValue() > 0.0F
                    || state.currentScreen instanceof RouteDetails)) {
                composer.startReplaceGroup(-445361341);
                Modifier bottomModifier = PaddingUtils.fillWidth(boxScope.align(baseModifier, bottomAlignment), 1.0F);
                Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(bottomModifier, WindowInsetsHolder.Companion.current(composer, 0).getSystemBars());
                // The graphics layer lambda is built from the transit route, base peek and
                // fraction state, so it is rebuilt when any of the three changes.
                boolean elevationChanged = composer.changedInstance(transitRoute) | composer.changed(basePeek)
                        | composer.changed(peekFraction);
                Object elevationLayer = composer.rememberedValue();
                if (elevationChanged || elevationLayer == empty) {
                    elevationLayer = new ElevationLambda(transitRoute, basePeek, peekFraction, 2);
                    composer.updateRememberedValue(elevationLayer);
                }
                BoxKt.Box(BackgroundModifiers.background(GraphicsLayerModifierKt.graphicsLayer(insetModifier, (Function1) elevationLayer),
                        ((ThemeValues) composer.consume(colorsKey)).colors.surface, rectangleShape),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-444851050);
                composer.endReplaceGroup();
            }
            LayerNode route = state.currentScreen;
            MapUiSnapshot mapState = state.mapState;
            // The route sheet's placed height, and the navigation's summary panel (its collapsed height) while a
            // navigation is shown: they stand at the bottom edge, the route sheet above that panel, the map controls above both.
            Object routeSheetSlot = composer.rememberedValue();
            if (routeSheetSlot == empty) {
                routeSheetSlot = androidx.compose.runtime.e.b(0);
                composer.updateRememberedValue(routeSheetSlot);
            }
            MutableIntState routeSheetHeight = (MutableIntState) routeSheetSlot;
            // The summary panel height, in pixels from the dimension resource, counts only while
            // both a navigation request and a map controller exist. Otherwise it is 0 and nothing
            // is reserved.
            int navigationPanel = this.navigationRequest.getValue() != null && mapController.getValue() != null ? context.getResources()
                    .getDimensionPixelSize(com.ne.services.android.navigation.testapp.R.dimen.summary_bottomsheet_height) : 0;
            // In the side layout, the route details surface is pinned top-start with the side
            // panel modifier and square corners. Otherwise it spans the bottom width, padded up by
            // the panel height converted to dp.
            if (route instanceof RouteDetails) {
                composer.startReplaceGroup(-444715363);
                Surfaces.surface(
                        sideLayout ? boxScope.align(baseModifier, sideAlignment).then(sidePanelModifier)
                                // over a walk leg's navigation, drawn later, and above its summary panel, so both take taps
                                : OnPlacedModifierKt.onPlaced(Paddings.padding(ZIndexModifierKt.zIndex(boxScope.align(PaddingUtils.fillWidth(baseModifier, 1.0F),
                                        bottomAlignment), 1.0F), 0.0F, 0.0F, 0.0F, Densities.toDp(density, navigationPanel), 7), new ValueSetter(routeSheetHeight, 7)),
                        sideLayout ? DpUtils.roundedCorners(0.0F, 0.0F, 0.0F, 0.0F) : rectangleShape,
                        ((ThemeValues) composer.consume(colorsKey)).colors.surface, 0L, 0.0F, 0.0F,
                        null,
                        IntUtils.rememberLambda(-1725674343, new WalkRouteContent(state, compactMode, detailsEnabled,
                                onAction, sideLayout, startPadding, routeEditing, bannerVisible), composer),
                        composer, 12582912, 120);
                composer.endReplaceGroup();
            } else if (route instanceof WalkRoute2) {
                composer.startReplaceGroup(-442806104);
                WalkRoute2 walkRoute = (WalkRoute2) state.currentScreen;
                Modifier placedModifier = sideLayout
                        ? Paddings.padding(boxScope.align(baseModifier, sideAlignment).then(sidePanelModifier), startPadding,
                                0.0F, 0.0F, 0.0F, 14)
                        : boxScope.align(baseModifier, bottomAlignment);
                Modifier walkModifier = Paddings.padding(
                        WindowInsetsPaddingKt.windowInsetsPadding(placedModifier, WindowInsetsHolder.Companion.current(composer, 0).getSystemBars()), 0.0F,
                        0.0F, 0.0F, ((Boolean) bannerVisible.getValue()).booleanValue() ? 50.0F : 0.0F, 7);
                // The positioned callback that updates selectedStep is rebuilt when the density
                // changes.
                boolean densityChanged = composer.changed(density);
                Object stepHandler = composer.rememberedValue();
                if (densityChanged || stepHandler == empty) {
                    stepHandler = new StepSelectionLambda(density, selectedStep, 0);
                    composer.updateRememberedValue(stepHandler);
                }
                WalkRouteSheet.render(walkRoute, onAction, OnGloballyPositionedModifierKt.onGloballyPositioned(walkModifier, (Function1) stepHandler),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any other screen shows neither sheet, and an empty group keeps the slot layout.
                composer.startReplaceGroup(-441931594);
                composer.endReplaceGroup();
            }
            MutableState navigationRequest = this.navigationRequest;
            NavigationRouteState request = (NavigationRouteState) navigationRequest.getValue();
            MapController controller = (MapController) mapController.getValue();
            // The navigation view appears only when both a request and a map controller are
            // present.
            if (request != null && controller != null) {
                composer.startReplaceGroup(-611032874);
                // The route progress is the key of this group, so a different value makes the
                // composer treat the navigation view as a new group instead of updating the old
                // one.
                composer.startMovableGroup(2063964556, request.routeProgress);
                NavigationLauncherOptions options = request.launcherOptions;
                Search search = searchProvider.search;
                Location origin = request.originLocation;
                NavStepState currentLeg;
                // The current leg comes from the transit navigation state when present, and only a
                // TransitWalkLeg is kept for the driving check.
                if (transitNavState != null) {
                    currentLeg = transitNavState.currentLeg();
                } else {
                    currentLeg = null;
                }
                TransitWalkLeg leg;
                if (currentLeg instanceof TransitWalkLeg) {
                    leg = (TransitWalkLeg) currentLeg;
                } else {
                    leg = null;
                }
                boolean isDriving;
                // Driving is set only when the current transit leg is a Leg with mode Drive; a
                // missing state or leg counts as not driving, but for a plain navigation's layer of mode Drive.
                if ((leg != null ? leg.mode : state.currentScreen instanceof NavigationLayer ? ((NavigationLayer) state.currentScreen).mode : null) == TransitMode.Drive) {
                    isDriving = true;
                } else {
                    isDriving = false;
                }
                ComposableLambda navigationOverlay;
                // The overlay lambda exists only when there is a transit navigation state; each
                // branch still opens its own group.
                if (transitNavState == null) {
                    composer.startReplaceGroup(-441160408);
                    composer.endReplaceGroup();
                    navigationOverlay = null;
                } else {
                    composer.startReplaceGroup(-441160407);
                    navigationOverlay = IntUtils.rememberLambda(-1303207685,
                            new ComposeLambda8(transitNavState), composer);
                    composer.endReplaceGroup();
                }
                // The request callback is rebuilt when a different request instance arrives.
                boolean requestChanged = composer.changedInstance(request);
                Object requestHandler = composer.rememberedValue();
                if (requestChanged || requestHandler == empty) {
                    requestHandler = new RequestLambda(21, request);
                    composer.updateRememberedValue(requestHandler);
                }
                Function1 onRequest = (Function1) requestHandler;
                // The navigation action callback is rebuilt when the request, transit state,
                // context, UI state instance or onAction changes. It also receives the route
                // selection callback and the navigation states.
                boolean actionChanged = composer.changedInstance(request) | composer.changedInstance(transitNavState)
                        | composer.changedInstance(context) | composer.changedInstance(state)
                        | composer.changed(onAction);
                Object navigationAction = composer.rememberedValue();
                if (actionChanged || navigationAction == empty) {
                    navigationAction = new NavigationLambda(request, transitNavState, context, state,
                            onRouteSelected, onAction, navigationActive, navigationRequest, routeRenderer,
                            navigationEvent);
                    composer.updateRememberedValue(navigationAction);
                }
                // Shows the navigation with the launcher options, the search instance, the map
                // view, the controller, the origin and the driving flag.
                NavigationMapScreen2.show(options, search, mapView, controller, origin, isDriving, onRequest,
                        (Function1) navigationAction, navigationOverlay, composer, 0);
                composer.endReplaceGroup();
                // The first end closes the keyed movable group and the second closes the
                // surrounding replace group, in reverse order of opening.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-438317738);
                composer.endReplaceGroup();
            }
            DisplayMode currentMode = (DisplayMode) screenMode.getValue();
            // In the side layout with Map mode, the controls' width is capped at the side panel
            // width plus the start padding; otherwise no size limit is added.
            Modifier controlsSizeModifier = sideLayout && (DisplayMode) screenMode.getValue() == DisplayMode.Map
                    ? PaddingUtils.widthIn(baseModifier, 0.0F, sidePanelWidth + startPadding, 1)
                    : baseModifier;
            boolean dragEnabled = state.sheetConfig.dragEnabled;
            Modifier controlsModifier = Paddings.padding(baseModifier, 0.0F, 0.0F, 0.0F,
                    ((Boolean) bannerVisible.getValue()).booleanValue() ? 50.0F : 0.0F, 7);
            // The mode select callback is rebuilt when the screenMode state object changes.
            boolean modeChanged = composer.changed(screenMode);
            Object modeSelect = composer.rememberedValue();
            if (modeChanged || modeSelect == empty) {
                modeSelect = new ModeSelectLambda(screenMode, 18);
                composer.updateRememberedValue(modeSelect);
            }
            Function1 onModeSelect = (Function1) modeSelect;
            boolean modeActionChanged = composer.changed(screenMode) | composer.changed(onAction);
            Object modeAction = composer.rememberedValue();
            if (modeActionChanged || modeAction == empty) {
                modeAction = new ModeActionLambda(onAction, screenMode, 6);
                composer.updateRememberedValue(modeAction);
            }
            Function0 onModeAction = (Function0) modeAction;
            // Created once, it receives the placement of the controls card for controlsHeight.
            Object heightSetter = composer.rememberedValue();
            if (heightSetter == empty) {
                heightSetter = new ValueSetter(controlsHeight, 6);
                composer.updateRememberedValue(heightSetter);
            }
            Function1 onControlsPlaced = (Function1) heightSetter;
            MutableState previousMode = this.previousMode;
            // The toggle callback is rebuilt when the previous mode state, the current mode state
            // or onAction changes.
            boolean toggleChanged = composer.changed(previousMode) | composer.changed(screenMode)
                    | composer.changed(onAction);
            Object modeToggle = composer.rememberedValue();
            if (toggleChanged || modeToggle == empty) {
                modeToggle = new ModeToggleLambda(onAction, previousMode, screenMode, 24);
                composer.updateRememberedValue(modeToggle);
            }
            Function0 onModeToggle = (Function0) modeToggle;
            // The controls card gets the current mode, the callbacks, the drag flag from the sheet
            // config, the banner padding and the width cap.
            ProfileScreens.ProfileCard(mapControlsEnabled, currentMode, onModeSelect, onModeAction, controlsPadding,
                    onControlsPlaced, dragEnabled, onAction, onModeToggle, controlsModifier, controlsSizeModifier,
                    composer, 1572870);
            // The back callback is a reference to the view model's back method, rebuilt when a
            // different view model is passed.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object backReference = composer.rememberedValue();
            if (viewModelChanged || backReference == empty) {
                backReference = new ActionInvoker(0, viewModel, TransitViewModel.class, "back", "back()V", 0, 24);
                composer.updateRememberedValue(backReference);
            }
            // Back presses reach it only while canGoBack is true.
            BackHandlerKt.BackHandler(canGoBack, (Function0) backReference, composer, 0, 0);
            Boolean backKey = canGoBack;
            Boolean sideKey = sideLayout;
            FiniteAnimationSpec configSource = this.configSource;
            int viewportWidth = this.viewportWidth;
            int viewportHeight = this.viewportHeight;
            // The camera effect lambda is rebuilt when the back state, camera host, layout,
            // animation spec, navigation mode or viewport size changes, and it also receives the
            // overlay state.
            boolean effectChanged = composer.changed(canGoBack) | composer.changed(cameraHost)
                    | composer.changed(sideLayout) | composer.changedInstance(configSource)
                    | composer.changed(navigationMode) | composer.changed(viewportWidth)
                    | composer.changed(viewportHeight);
            Object cameraEffect = composer.rememberedValue();
            if (effectChanged || cameraEffect == empty) {
                cameraEffect = new CameraUpdateEffect(canGoBack, cameraHost, sideLayout, configSource, navigationMode,
                        viewportWidth, viewportHeight, routeRenderer, null);
                composer.updateRememberedValue(cameraEffect);
            }
            // The effect is launched with canGoBack and sideLayout as its keys.
            StringResources.launchedEffect(backKey, sideKey, (Function2) cameraEffect, composer);
            // The explore prompt shows only when its state is open, in navigation mode, and when
            // there is no back step.
            boolean promptVisible = ((TransitExploreState) prompt.getValue()).open && navigationMode && !canGoBack;
            // Both offset functions are created once and kept. The prompt slides in horizontally
            // with a spring and fades in, then slides and fades out the same way.
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new FullHeightOffset(17);
                composer.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFunction = (Function1) enterOffset;
            EnterTransition enterAnim = EnterExitTransitionKt.slideInHorizontally((FiniteAnimationSpec) AnimationSpecKt.spring(1.0F, 400.0F, PackedIntOffset.box(4294967297L)),
                    enterOffsetFunction).plus(Transitions.fadeIn(null, 3));
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new FullHeightOffset(18);
                composer.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFunction = (Function1) exitOffset;
            FiniteAnimationSpec exitSpec = AnimationSpecKt.spring(1.0F, 400.0F, PackedIntOffset.box(4294967297L));
            AnimatedVisibilityKt.AnimatedVisibility(promptVisible, null, enterAnim,
                    EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffsetFunction)
                            .plus(Transitions.fadeOut(null, 3)),
                    null, (Function3) IntUtils.rememberLambda(612992708, new PromptContent(0, viewModel), composer), composer,
                    200064, 18);
            // Gesture handlers are rebuilt when the overlay value changes and stay null when there
            // is no overlay. Otherwise they hold a tap handler over the map view and its ready
            // state, two renderer callbacks, and a reference to scrollCameraBy.
            boolean rendererChanged = composer.changed((RouteMapOverlay) routeRenderer.getValue());
            Object gestureHandlers = composer.rememberedValue();
            if (rendererChanged || gestureHandlers == empty) {
                RouteMapOverlay renderer = (RouteMapOverlay) routeRenderer.getValue();
                CameraGestureHandlers handlers;
                if (renderer != null) {
                    handlers = new CameraGestureHandlers(new MapTapLambda(2, mapView, mapReady),
                            new RendererLambda(renderer, 0), new RendererLambda(renderer, 1),
                            new ScrollReference(3, 0, RouteMapOverlay.class, renderer, "scrollCameraBy",
                                    "scrollCameraBy(FFJ)V"));
                } else {
                    handlers = null;
                }
                composer.updateRememberedValue(handlers);
                gestureHandlers = handlers;
            }
            CameraGestureHandlers handlers = (CameraGestureHandlers) gestureHandlers;
            // The side panel width plus the start padding in pixels, used only in the side layout:
            // 360 dp plus 16 dp at density 2 gives 752 px. Otherwise the value is null.
            Float sidePanelPx = sideLayout ? Float.valueOf(Densities.toPx(density, sidePanelWidth + startPadding)) : null;
            // The padding callback is rebuilt when onAction changes, and it carries mapPadding.
            boolean paddingChanged = composer.changed(onAction);
            Object paddingCallback = composer.rememberedValue();
            if (paddingChanged || paddingCallback == empty) {
                paddingCallback = new PaddingCallback(onAction, mapPadding, 3);
                composer.updateRememberedValue(paddingCallback);
            }
            Function2 onPaddingChanged = (Function2) paddingCallback;
            // The profile page covers the map: no map controls over it.
            if (currentMode == DisplayMode.Profile) handlers = null;
            // The map controls get the route sheet height only for route details in the bottom
            // layout, null otherwise, plus the panel height in pixels.
            MapControls.render(controlsState, scaffoldState, handlers, sidePanelPx, onPaddingChanged,
                    route instanceof RouteDetails && !sideLayout ? routeSheetHeight : null, navigationPanel, composer, 6);
            // The search-this-area overlay reads the full UI state, the current mode and the sheet
            // state.
            NearbyPartsKt.SearchThisAreaOverlay(this.uiState, currentMode, onAction, scaffoldState, composer, 0);
            // A loading indicator with the localized loading text appears while the load state is
            // LoadingState.
            if (mapState.loadState instanceof LoadingState) {
                composer.startReplaceGroup(-433075266);
                LoadingIndicator.show(0, 2, StringResources.stringResource(composer, R.string.loading), composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-432959946);
                composer.endReplaceGroup();
            }
            // At most one dialog shows, either a message or a confirm dialog. Each sits over a
            // full-size pointer input keyed on Unit and handled by the standard scrim handler.
            DialogState dialog = mapState.dialog;
            if (dialog instanceof MessageDialog) {
                composer.startReplaceGroup(-432858235);
                fillMaxSize.getClass();
                Dialogs.message(SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, dialogMode), composer, 0);
                composer.endReplaceGroup();
            } else if (dialog instanceof ConfirmDialog) {
                composer.startReplaceGroup(-432603787);
                // The confirm and dismiss actions are created once and kept, so later
                // recompositions reuse the same instances.
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == empty) {
                    confirmAction = new DialogAction(10);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new DialogAction(11);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                fillMaxSize.getClass();
                Dialogs.confirm(onConfirm, onDismiss, SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, dialogMode), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-432238700);
                composer.endReplaceGroup();
            }
            // Closes the box node that was opened before the children.
            composer.endNode();
        } else {
            // When the body is skipped, the composer keeps the existing content as it is.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
