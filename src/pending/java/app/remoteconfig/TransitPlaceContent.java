package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.time.format.DateTimeFormatter;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

/**
 * Sheet content. It shows autocomplete when a route entry exists, otherwise the explore screen in
 * compact mode or the home content.
 */
public final class TransitPlaceContent implements hj2 {
    public final MainMapUiState $content;
    public final boolean $isCompact;
    public final boolean $isSelected;
    public final Flow $navigator;
    public final Action2 $onPlaceClick;
    public final TransitViewModel $place;
    public final float $topPadding;
    public final tv4 $viewModelState;
    public final ConfigHost dataHandler;

    public TransitPlaceContent(MainMapUiState mainMapUiState, Flow flow2, Action2 action2, ConfigHost configHost, boolean z, TransitViewModel transitViewModel, float f, boolean z2, tv4 mutableState) {
        this.$content = mainMapUiState;
        this.$navigator = flow2;
        this.$onPlaceClick = action2;
        this.dataHandler = configHost;
        this.$isCompact = z;
        this.$place = transitViewModel;
        this.$topPadding = f;
        this.$isSelected = z2;
        this.$viewModelState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kj columnScope = (kj) obj;
        RouteEntry routeEntry = (RouteEntry) obj2;
        uw0 composer = (uw0) obj3;
        int intValue = ((Integer) obj4).intValue();
        columnScope.getClass();
        // If the caller gave no change bits for routeEntry, it computes them: 32 when changed, 16
        // when unchanged. Bit 64 selects the instance comparison.
        if ((intValue & 48) == 0) {
            intValue |= ((intValue & 64) == 0 ? ((yj2) composer).g(routeEntry) : ((yj2) composer).i(routeEntry)) ? 32 : 16;
        }
        // Rendering is skipped only when nothing changed and the call may be skipped. Otherwise
        // Y() below skips the group.
        boolean z = (intValue & 145) != 144;
        yj2 composerImpl = (yj2) composer;
        if (composerImpl.V(intValue & 1, z)) {
            if (routeEntry != null) {
                // Each branch opens and closes its own group with a distinct key, so switching
                // branches replaces the contents instead of reusing them.
                composerImpl.e0(509615508);
                SearchSheetKt.AutocompleteScreen(this.$content.common, routeEntry, this.$navigator, this.$onPlaceClick, this.dataHandler, composerImpl, (intValue & 112) | 72, 16);
                composerImpl.r(false);
            } else {
                Modifier modifier2 = Modifier2.INSTANCE;
                if (this.$isCompact) {
                    composerImpl.e0(510113027);
                    Modifier j = PaddingHelper.paddingSides(modifier2, 0.0f, 0.0f, 0.0f, this.$topPadding, 7);
                    DateTimeFormatter formatter = TransitViewModel.FORMATTER;
                    TransitExploreKt.ExploreScreen(this.$place, j, composerImpl, 8, 0);
                    composerImpl.r(false);
                } else {
                    composerImpl.e0(510321719);
                    Modifier j2 = PaddingHelper.paddingSides(modifier2, 0.0f, 0.0f, 0.0f, this.$topPadding, 7);
                    qn4 measurePolicy = IconRenderer.createPolicy(BoundsPresets.PLACE_CONTENT_ALIGNMENT, false);
                    // The composite hash of the current position is stored on the node so that
                    // state can be restored.
                    int i2 = Long.hashCode(composerImpl.T);
                    el5 m = composerImpl.m();
                    Modifier p = ModifierHelper.resolveModifier(composerImpl, j2);
                    ComposerDefaults.COMPANION.getClass();
                    composerImpl.i0();
                    // Creates a new layout node while inserting. Otherwise it reuses the existing
                    // one.
                    if (composerImpl.S) {
                        composerImpl.l(ComposerNode.NODE_FACTORY);
                    } else {
                        composerImpl.r0();
                    }
                    BundleUtils.set(measurePolicy, composerImpl, CacheStore.SET_MEASURE_POLICY);
                    BundleUtils.set(m, composerImpl, CacheStore.SET_LOCAL_MAP);
                    BundleUtils.set(Integer.valueOf(i2), composerImpl, CacheStore.SET_HASH);
                    BundleUtils.finishInit(composerImpl);
                    BundleUtils.set(p, composerImpl, CacheStore.SET_MODIFIER);
                    AdConfig adConfig = this.$content.nearbyPlaces;
                    HomeUiState homePlacesState = this.$content.homePlaces;
                    TransitExploreState transitExploreState = (TransitExploreState) this.$viewModelState.getValue();
                    TransitViewModel transitViewModel = this.$place;
                    boolean changed = composerImpl.i(transitViewModel);
                    Object Q = composerImpl.Q();
                    SlotMarker empty = Composer.Companion.getEmpty();
                    // Each callback is rebuilt only when the view model instance changes, or on
                    // first composition. Otherwise the remembered one is reused, keeping the
                    // lambdas stable across recompositions.
                    if (changed || Q == empty) {
                        Q = new ReferenceAdapter(1, transitViewModel, TransitViewModel.class, "openPlace", "openPlace(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitPlace;)V", 0, 18);
                        composerImpl.o0(Q);
                    }
                    Action2 action2 = (Action2) ((oj2) Q);
                    boolean changed2 = composerImpl.i(transitViewModel);
                    Object Q2 = composerImpl.Q();
                    if (changed2 || Q2 == empty) {
                        Q2 = new StateUpdateLambda2(2, transitViewModel, TransitViewModel.class, "openRide", "openRide(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitPlace;Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitDeparture;)V", 0, 2);
                        composerImpl.o0(Q2);
                    }
                    dj2 suspendFunction2 = (dj2) ((oj2) Q2);
                    boolean changed3 = composerImpl.i(transitViewModel);
                    Object Q3 = composerImpl.Q();
                    if (changed3 || Q3 == empty) {
                        Q3 = new ReferenceAdapter(1, transitViewModel, TransitViewModel.class, "open", "open(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitVehicle;)V", 0, 19);
                        composerImpl.o0(Q3);
                    }
                    Action2 action22 = (Action2) ((oj2) Q3);
                    boolean changed4 = composerImpl.i(transitViewModel);
                    Object Q4 = composerImpl.Q();
                    if (changed4 || Q4 == empty) {
                        Q4 = new DispatchInvoker(13, transitViewModel);
                        composerImpl.o0(Q4);
                    }
                    ComposableContent composableContent = (ComposableContent) Q4;
                    RoutePointData routePointData = this.$content.common.routePoint;
                    // A missing route point passes a null place name.
                    String placeName = routePointData != null ? routePointData.placeName : null;
                    HomeScreenKt.HomeContent(this.$onPlaceClick, adConfig, homePlacesState, transitExploreState, this.$isSelected, action2, suspendFunction2, action22, composableContent, placeName, composerImpl, 4672, 0);
                    // Closes the node group first and then the branch group, in reverse order of
                    // opening.
                    composerImpl.r(true);
                    composerImpl.r(false);
                }
            }
        } else {
            composerImpl.Y();
        }
        return Unit.INSTANCE;
    }
}
