/*
 * Composable content for a transit route sheet, called with an animation scope, the selected item,
 * the Composer and change flags. When an item is selected it renders that item's details.
 * Otherwise it renders either a header for the place, when showLabels is set, or the itinerary
 * list inside a hand-built top-start Box padded by iconSize. The list is wired to four callbacks
 * that are remembered across recompositions and rebuilt when the place instance changes.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.time.format.DateTimeFormatter;
import kotlin.Unit;

public  final class TransitRouteContent implements ComposableFunction4 {
    public final TransitSheetState viewModel;
    public final TransitTheme       theme;
    public final Callback1       onSelect;
    public final ContentPadding modifier;
    public final boolean   showLabels;
    public final TransitViewModel      place;
    public final float     iconSize;
    public final boolean   expanded;
    public final StateHolder       selectedPlace;

    public TransitRouteContent(
            TransitSheetState viewModel,
            TransitTheme theme,
            Callback1 onSelect,
            ContentPadding modifier,
            boolean   showLabels,
            TransitViewModel place,
            float iconSize,
            boolean expanded,
            StateHolder selectedPlace
    ) {
        this.viewModel     = viewModel;
        this.theme         = theme;
        this.onSelect      = onSelect;
        this.modifier      = modifier;
        this.showLabels    = showLabels;
        this.place         = place;
        this.iconSize      = iconSize;
        this.expanded      = expanded;
        this.selectedPlace = selectedPlace;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        // The generic entry point unboxes the flags, so a null fourth argument throws
        // NullPointerException.
        invoke((AnimatedScope) o, (SelectedTransitItem) o2, (Composer) o3, (Integer) o4);
        return Unit.INSTANCE;
    }

    public void invoke(AnimatedScope scope, final SelectedTransitItem resource, final Composer composer, int flags) {
        // Flag bits 16 and 32 record whether resource changed. When neither is set, the composer
        // is asked, using changedInstance when bit 64 is set, and the answer is stored as 32 for
        // changed or 16 for the same.
        if ((flags & 48) == 0) {
            flags = flags | (((flags & 64) == 0 ? ((Composer) composer).changed(resource) : ((Composer) composer).changedInstance(resource)) ?  32 :  16);
        }
        Composer composerImpl = (Composer) composer;
        // The body is forced to run unless flags & 145 equals 144. For example, flags 144 let the
        // composer skip if it can, while 145 or 160 force a run.
        if (composerImpl.shouldExecute((flags & 145) != 144, flags & 1)) {
            if (resource != null) {
                // Each branch has its own fixed replace-group key, so the three branches keep
                // separate slot state.
                composerImpl.startReplaceGroup(509615508);
                // flags & 112 passes on the resource's change bits, combined with the constant
                // bits 72.
                TransitItemContent.render(viewModel.route, resource, theme, onSelect, modifier, composerImpl, flags & 112 | 72, 16);
                composerImpl.endReplaceGroup();
            } else {
                EmptyLayoutModifier emptyModifier = EmptyLayoutModifier.INSTANCE;
                if (showLabels) {
                    composerImpl.startReplaceGroup(510113027);
                    // iconSize fills the fourth padding value; the default mask 7 marks the first
                    // three values as defaults.
                    LayoutModifier paddedModifier = SharedUtils.padding(emptyModifier, 0.0f, 0.0f, 0.0f, iconSize, 7);
                    DateTimeFormatter formatter = TransitViewModel.TIME_FORMATTER;
                    TransitHeader.render(place, paddedModifier, composerImpl, 8, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(510321719);
                    LayoutModifier paddedModifier = SharedUtils.padding(emptyModifier, 0.0f, 0.0f, 0.0f, iconSize, 7);
                    // A top-start Box measure policy with propagateMinConstraints false.
                    LayoutMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    LayoutModifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    // A node is created on first composition; on recomposition the existing node
                    // is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are applied in this order: measure policy, composition
                    // locals, key hash, then modifier.
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(materializedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    TransitItinerary itinerary = viewModel.itinerary;
                    TransitLegList legs = viewModel.legs;
                    TransitSelection selection = (TransitSelection) selectedPlace.getValue();

                    // A callback is rebuilt only when place is a different instance or its slot is
                    // empty, so the list gets the same callback objects across recompositions.
                    boolean placeChanged = composerImpl.changedInstance(place);
                    Object openPlace = composerImpl.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    if (placeChanged || openPlace == empty) {
                        openPlace = new UnaryFunctionReference(1, place, TransitViewModel.class, "openPlace",
                                "openPlace(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitPlace;)V",
                                0, 21);
                        composerImpl.updateRememberedValue(openPlace);
                    }
                    Callback1 onOpenPlace = (Callback1) openPlace;

                    // Each rememberedValue read takes the next slot, so the four remember blocks
                    // have to stay in this order.
                    boolean rideChanged = composerImpl.changedInstance(place);
                    Object openRide = composerImpl.rememberedValue();
                    if (rideChanged || openRide == empty) {
                        openRide = new BinaryFunctionReference(2, place, TransitViewModel.class, "openRide",
                                "openRide(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitPlace;Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitDeparture;)V",
                                0, 2);
                        composerImpl.updateRememberedValue(openRide);
                    }
                    Callback2 onOpenRide = (Callback2) openRide;

                    boolean vehicleChanged = composerImpl.changedInstance(place);
                    Object openVehicle = composerImpl.rememberedValue();
                    if (vehicleChanged || openVehicle == empty) {
                        openVehicle = new UnaryFunctionReference(1, place, TransitViewModel.class, "open",
                                "open(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitVehicle;)V",
                                0, 22);
                        composerImpl.updateRememberedValue(openVehicle);
                    }
                    Callback1 onOpenVehicle = (Callback1) openVehicle;

                    boolean lambdaChanged = composerImpl.changedInstance(place);
                    Object action = composerImpl.rememberedValue();
                    if (lambdaChanged || action == empty) {
                        action = new IndexedLambda(14, place);
                        composerImpl.updateRememberedValue(action);
                    }
                    Callback0 onAction = (Callback0) action;

                    RoutePointData routePoint = viewModel.route.routePoint;
                    // The name is null when the route has no route point.
                    String routePointName = routePoint != null ? routePoint.name : null;
                    TransitItineraryList.render(onSelect, itinerary, legs, selection, expanded, onOpenPlace, onOpenRide,
                            onOpenVehicle, onAction, routePointName, composerImpl, 4672, 0);
                    // The Box node is closed before the replace group, mirroring the order in
                    // which they were opened.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            // When skipped, the composer keeps the earlier output for this group.
            composerImpl.skipToGroupEnd();
        }
    }
}
