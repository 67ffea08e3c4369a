/*
 * Acts as a composable content lambda taking padding values, a composer and a change mask, with
 * its inputs fixed at construction. Its invoke hosts the stored map view inside Compose: it
 * remembers a factory that hands back that very view, then passes the factory to AndroidView with
 * a modifier that fills the available space. On recomposition the factory is rebuilt only when a
 * different view instance is stored, and the whole body is skipped when the composer reports that
 * nothing changed.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.DrawerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import com.lanvenor.nenativemap.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import vms.remoteconfig.PanelState;

/**
 * Written from its caller (missing from the first commit): the body of NavigationMapScreen's bottom
 * sheet scaffold, under the sheet. Of the forty-one values it captures, only the map view says what
 * it draws: it shows that MapView, full size (the map's overlays, effects and controls it was built
 * with were lost).
 */
public final class MapLayerContent implements Function3 {
    /**
     * Every field is final and set once by the constructor, so any different value needs a new
     * instance.
     */
    public final MainMapUiState state;
    public final Function1 onAction;
    public final MapView mapView;
    public final Density density;
    public final float headerHeight;
    public final boolean sideLayout;
    public final boolean trafficEnabled;
    public final CoroutineScope taskScope;
    public final DrawerState gestureHelper;
    public final boolean navigationMode;
    public final Context context;
    public final float sidePanelWidth;
    public final Modifier sidePanelModifier;
    public final Configuration configuration;
    public final float controlsPadding;
    public final PanelState cameraHost;
    public final float startPadding;
    public final Flow insets;
    public final boolean compactMode;
    public final TransitNavState transitNavState;
    public final boolean extraContentEnabled;
    public final MutableState locationTracking;
    public final MutableState mapReady;
    public final MutableState routeRenderer;
    public final MutableState screenMode;
    public final boolean canGoBack;
    public final TransitViewModel viewModel;
    public final boolean showCompass;
    public final State promptState;
    public final MutableFloatState stopsState;
    public final MutableState selectedStop;
    public final MutableFloatState arrivalsState;
    public final Function0 onRefresh;
    public final MutableIntState refreshCounter;
    public final int selectedIndex;
    public final MutableIntState selectedStep;
    public final State bannerVisible;
    public final MutableState mapController;
    public final Function1 onRouteSelected;
    public final boolean detailsEnabled;
    public final ComposableLambda extraContent;

    /**
     * Arguments are assigned in declaration order with no checks. Several neighbours share a type,
     * such as sideLayout and trafficEnabled, or the four MutableState values from locationTracking
     * to screenMode, so a swapped pair still compiles and lands in the wrong field.
     */
    public MapLayerContent(MainMapUiState state, Function1 onAction, MapView mapView, Density density, float headerHeight,
            boolean sideLayout, boolean trafficEnabled, CoroutineScope taskScope, DrawerState gestureHelper,
            boolean navigationMode, Context context, float sidePanelWidth, Modifier sidePanelModifier,
            Configuration configuration, float controlsPadding, PanelState cameraHost, float startPadding, Flow insets,
            boolean compactMode, TransitNavState transitNavState, boolean extraContentEnabled,
            MutableState locationTracking, MutableState mapReady, MutableState routeRenderer, MutableState screenMode,
            boolean canGoBack, TransitViewModel viewModel, boolean showCompass, State promptState,
            MutableFloatState stopsState, MutableState selectedStop, MutableFloatState arrivalsState, Function0 onRefresh,
            MutableIntState refreshCounter, int selectedIndex, MutableIntState selectedStep, State bannerVisible,
            MutableState mapController, Function1 onRouteSelected, boolean detailsEnabled, ComposableLambda extraContent) {
        this.state = state;
        this.onAction = onAction;
        this.mapView = mapView;
        this.density = density;
        this.headerHeight = headerHeight;
        this.sideLayout = sideLayout;
        this.trafficEnabled = trafficEnabled;
        this.taskScope = taskScope;
        this.gestureHelper = gestureHelper;
        this.navigationMode = navigationMode;
        this.context = context;
        this.sidePanelWidth = sidePanelWidth;
        this.sidePanelModifier = sidePanelModifier;
        this.configuration = configuration;
        this.controlsPadding = controlsPadding;
        this.cameraHost = cameraHost;
        this.startPadding = startPadding;
        this.insets = insets;
        this.compactMode = compactMode;
        this.transitNavState = transitNavState;
        this.extraContentEnabled = extraContentEnabled;
        this.locationTracking = locationTracking;
        this.mapReady = mapReady;
        this.routeRenderer = routeRenderer;
        this.screenMode = screenMode;
        this.canGoBack = canGoBack;
        this.viewModel = viewModel;
        this.showCompass = showCompass;
        this.promptState = promptState;
        this.stopsState = stopsState;
        this.selectedStop = selectedStop;
        this.arrivalsState = arrivalsState;
        this.onRefresh = onRefresh;
        this.refreshCounter = refreshCounter;
        this.selectedIndex = selectedIndex;
        this.selectedStep = selectedStep;
        this.bannerVisible = bannerVisible;
        this.mapController = mapController;
        this.onRouteSelected = onRouteSelected;
        this.detailsEnabled = detailsEnabled;
        this.extraContent = extraContent;
    }

    /**
     * Function3 passes the arguments untyped, so the composer and the change mask are cast from
     * them before use.
     */
    @Override
    public final Object invoke(Object paddingValues, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask must arrive as a boxed Integer; a null or any other type fails here with an
        // exception before anything is composed.
        int changed = (Integer) changedArg;
        // Passes shouldExecute, as "parameters changed", whether the 0x11 bits of the mask differ
        // from 0x10, and passes the low bit as its second argument. A mask of 0x10 gives false and
        // lets a skipping composer bypass the body, while 0x11 or 0x00 give true and the view is
        // hosted again.
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            // Read once into a final local, so the factory returns exactly the instance that the
            // next line checks for change.
            final MapView view = this.mapView;
            boolean viewChanged = composer.changedInstance(view);
            // The remembered slot holds the factory from the last composition, or the composer's
            // Empty sentinel on the first pass.
            Object factory = composer.rememberedValue();
            // Rebuilt only when the view instance differs or nothing is remembered yet; otherwise
            // the same factory object is reused, so AndroidView sees an unchanged argument across
            // recompositions.
            if (viewChanged || factory == Composer.Companion.getEmpty()) {
                factory = new Function1() {
                    @Override
                    public Object invoke(Object context) {
                        // Ignores the supplied Context and returns the ready-made view, so no view
                        // is created here; the view comes fully built from whoever constructed
                        // this lambda.
                        return view;
                    }
                };
                // Stores the new factory in the slot read above, so the next pass finds it there.
                composer.updateRememberedValue(factory);
            }
            // Hosts the view with the fill-max-size modifier and null as the third argument; the
            // two trailing integers are passed through as written.
            AndroidView_androidKt.AndroidView((Function1) factory, PaddingUtils.fillMaxSize, null, composer, 48, 4);
        } else {
            // With nothing to redo, the composer jumps past this group and keeps what it composed
            // last time, including the hosted view.
            composer.skipToGroupEnd();
        }
        // Function3 must return a value, so the composable body returns Unit.
        return Unit.INSTANCE;
    }
}
