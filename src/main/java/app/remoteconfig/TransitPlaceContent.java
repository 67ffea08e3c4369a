/*
 * Composable body for a column slot that shows one of three screens: the autocomplete screen when
 * a route entry is passed, the transit explore screen in compact mode, or otherwise the home
 * content inside a box node. The constructor captures the UI state, navigator flow, place click
 * callback, panel state, transit view model and layout flags; invoke receives the column scope,
 * route entry, composer and change flags on each recomposition. The callbacks handed to the home
 * content are built around the transit view model and remembered in the composition, so their
 * identity changes only with the view model instance.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.time.format.DateTimeFormatter;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import vms.remoteconfig.PanelState;

public final class TransitPlaceContent implements Function4 {
    public final MainMapUiState $content;
    public final boolean $isCompact;
    public final boolean $isSelected;
    public final Flow $navigator;
    public final Function1 $onPlaceClick;
    public final TransitViewModel $place;
    public final float $topPadding;
    public final State $viewModelState;
    public final PanelState dataHandler;

    public TransitPlaceContent(MainMapUiState content, Flow navigator, Function1 onPlaceClick, PanelState dataHandler, boolean isCompact, TransitViewModel place, float topPadding, boolean isSelected, State viewModelState) {
        this.$content = content;
        this.$navigator = navigator;
        this.$onPlaceClick = onPlaceClick;
        this.dataHandler = dataHandler;
        this.$isCompact = isCompact;
        this.$place = place;
        this.$topPadding = topPadding;
        this.$isSelected = isSelected;
        this.$viewModelState = viewModelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        SearchSuggestionLoader routeEntry = (SearchSuggestionLoader) obj2;
        Composer composer = (Composer) obj3;
        int dirty = ((Integer) obj4).intValue();
        columnScope.getClass();
        // When bits 16 and 32 are both clear the caller gave no verdict on routeEntry, so it is
        // compared with the previous composition here, by instance when bit 64 is set; the result
        // records 32 for changed or 16 for unchanged.
        if ((dirty & 48) == 0) {
            dirty |= ((dirty & 64) == 0 ? composer.changed(routeEntry) : composer.changedInstance(routeEntry)) ? 32 : 16;
        }
        // 145 masks bits 1, 16 and 128; the value equals 144 only when routeEntry is unchanged,
        // bit 128 is set and bit 1 is clear, which is the one case that lets the body be skipped.
        boolean parametersChanged = (dirty & 145) != 144;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(parametersChanged, dirty & 1)) {
            // Each branch opens its own replace group with a distinct key, so switching branches
            // replaces the previous branch's slots instead of reusing them for different content.
            if (routeEntry != null) {
                composerImpl.startReplaceGroup(509615508);
                // Forwards routeEntry's own change bits (mask 112) so the autocomplete screen can
                // skip work for an unchanged entry; 72 adds fixed flags on top.
                SearchSheetKt.AutocompleteScreen(this.$content.common, routeEntry, this.$navigator, this.$onPlaceClick, this.dataHandler, composerImpl, (dirty & 112) | 72, 16);
                composerImpl.endReplaceGroup();
            } else {
                Modifier modifier = Modifier2.INSTANCE;
                if (this.$isCompact) {
                    composerImpl.startReplaceGroup(510113027);
                    // Both non-autocomplete branches start from the same empty modifier with
                    // $topPadding applied through the same helper call.
                    Modifier paddedModifier = PaddingHelper.paddingSides(modifier, 0.0f, 0.0f, 0.0f, this.$topPadding, 7);
                    DateTimeFormatter formatter = TransitViewModel.TIME_FORMATTER;
                    TransitExploreKt.ExploreScreen(this.$place, paddedModifier, composerImpl, 8, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(510321719);
                    Modifier paddedModifier = PaddingHelper.paddingSides(modifier, 0.0f, 0.0f, 0.0f, this.$topPadding, 7);
                    // The box places its child at the top start and does not pass its minimum
                    // constraints on to it.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // A new layout node is created while inserting and the existing one is reused
                    // afterwards; the measure policy, composition locals and key hash are set
                    // before finishInit and the modifier after it, following Compose's node setup
                    // order.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(Integer.valueOf(compositeKeyHash), composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.finishInit(composerImpl);
                    BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    AdConfig adConfig = this.$content.nearbyPlaces;
                    HomeUiState homePlacesState = this.$content.homePlaces;
                    // Reading the State value here subscribes this scope, so a new explore state
                    // triggers recomposition of this body.
                    TransitExploreState transitExploreState = (TransitExploreState) this.$viewModelState.getValue();
                    TransitViewModel transitViewModel = this.$place;
                    // Each callback sits in its own remembered slot and is rebuilt only when the
                    // view model instance changes or the slot is still empty; the four slots must
                    // keep this order, since remembered values are matched by position in the
                    // composition.
                    boolean changed = composerImpl.changedInstance(transitViewModel);
                    Object openPlace = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || openPlace == empty) {
                        openPlace = new ReferenceAdapter(1, transitViewModel, TransitViewModel.class, "openPlace", "openPlace(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitPlace;)V", 0, 18);
                        composerImpl.updateRememberedValue(openPlace);
                    }
                    Function1 onOpenPlace = (Function1) openPlace;
                    boolean changed2 = composerImpl.changedInstance(transitViewModel);
                    Object openRide = composerImpl.rememberedValue();
                    if (changed2 || openRide == empty) {
                        openRide = new StateUpdateLambda2(2, transitViewModel, TransitViewModel.class, "openRide", "openRide(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitPlace;Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitDeparture;)V", 0, 2);
                        composerImpl.updateRememberedValue(openRide);
                    }
                    Function2 onOpenRide = (Function2) openRide;
                    boolean changed3 = composerImpl.changedInstance(transitViewModel);
                    Object openVehicle = composerImpl.rememberedValue();
                    if (changed3 || openVehicle == empty) {
                        openVehicle = new ReferenceAdapter(1, transitViewModel, TransitViewModel.class, "open", "open(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitVehicle;)V", 0, 19);
                        composerImpl.updateRememberedValue(openVehicle);
                    }
                    Function1 onOpenVehicle = (Function1) openVehicle;
                    boolean changed4 = composerImpl.changedInstance(transitViewModel);
                    Object openNearby = composerImpl.rememberedValue();
                    if (changed4 || openNearby == empty) {
                        openNearby = new DispatchInvoker(13, transitViewModel);
                        composerImpl.updateRememberedValue(openNearby);
                    }
                    Function0 onOpenNearby = (Function0) openNearby;
                    RoutePointData routePointData = this.$content.common.startFrom;
                    // A missing start point yields a null place name rather than an error.
                    String placeName = routePointData != null ? routePointData.placeName : null;
                    HomeScreenKt.HomeContent(this.$onPlaceClick, adConfig, homePlacesState, transitExploreState, this.$isSelected, onOpenPlace, onOpenRide, onOpenVehicle, onOpenNearby, placeName, composerImpl, 4672, 0);
                    // The box node is closed before its replace group, mirroring the order in
                    // which they were opened.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            // No input changed, so the output of the previous composition is kept for this whole
            // group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
