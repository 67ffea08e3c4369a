/*
 * A coroutine body that redraws the transit overlay of a map from captured UI state, choosing one
 * of three drawings: a full journey of legs, a single highlighted line with its stops, or markers
 * for nearby lines. It reads the RouteMapOverlay held in $mapState, clears earlier transit drawing
 * with resetTransit, then adds polylines and markers through the overlay and its MapController.
 * The journey drawing first appends a TransitLineSpec per drawn leg to the overlay's transitPoints
 * list, renders that list in a second pass, and ends by rescheduling the overlay's layer-order
 * task. Each pass that adds markers reads transitGeneration after the reset and hands it to every
 * marker.
 */
package app.remoteconfig;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.annotations.Polyline;
import org.maplibre.android.annotations.PolylineOptions;
import org.maplibre.android.geometry.LatLng;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class RouteDrawTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, the task only clears the transit drawing and draws nothing new.
     */
    public final boolean $showLabels;
    /**
     * Journey to draw leg by leg; when non-null it takes precedence over $highlight and $points.
     */
    public final TransitJourney $routeData;
    /**
     * Hex color text, with or without a leading '#', used for the walk, drive and cycle legs of a
     * journey.
     */
    public final String $colorHex;
    /**
     * Fallback color for transit legs and highlights that carry no color of their own.
     */
    public final int $colorValue;
    /**
     * Index of the highlighted leg; legs before it are skipped, and null lets every leg be drawn.
     */
    public final Integer $highlightIndex;
    /**
     * Only checked against null: a non-null value switches the legs after the highlighted one to
     * marker-only drawing.
     */
    public final TransitNavState $markerStyle;
    /**
     * Together with $isPreview, makes the highlighted transit leg show only its boarding marker
     * and set the overlay's routeColor.
     */
    public final boolean $isSelected;
    public final boolean $isPreview;
    /**
     * Single line with a path and stops, drawn when there is no journey.
     */
    public final RouteHighlight $highlight;
    /**
     * TransitNearbyLine entries drawn as markers when neither a journey nor a highlight is set.
     */
    public final ArrayList $points;
    /**
     * Marker colors parallel to $points; it needs at least as many entries, because it is read
     * with the same index.
     */
    public final ArrayList $pointColors;
    /**
     * Only its common.currentLocation is read, to include the user's position in the camera fit.
     */
    public final MainMapUiState $locationSource;
    /**
     * Converts half the map view height for the bottom camera padding.
     */
    public final Density $distanceCalculator;
    /**
     * Holds the RouteMapOverlay to draw on; a null value makes the task do nothing.
     */
    public final MutableState $mapState;
    public final MapView $mapView;

    public RouteDrawTask(boolean showLabels, TransitJourney transitJourney, String colorHex, int colorValue, Integer highlightIndex, TransitNavState transitNavState, boolean isSelected, boolean isPreview, RouteHighlight routeHighlight, ArrayList points, ArrayList pointColors, MainMapUiState mainMapUiState, Density density, MutableState mutableState, MapView mapView, Continuation continuation) {
        // The 2 is the arity for Function2: invoke receives the scope and the completion.
        super(2, continuation);
        this.$showLabels = showLabels;
        this.$routeData = transitJourney;
        this.$colorHex = colorHex;
        this.$colorValue = colorValue;
        this.$highlightIndex = highlightIndex;
        this.$markerStyle = transitNavState;
        this.$isSelected = isSelected;
        this.$isPreview = isPreview;
        this.$highlight = routeHighlight;
        this.$points = points;
        this.$pointColors = pointColors;
        this.$locationSource = mainMapUiState;
        this.$distanceCalculator = density;
        this.$mapState = mutableState;
        this.$mapView = mapView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; a fresh task with the same captured state is bound to the
        // new continuation.
        return new RouteDrawTask(this.$showLabels, this.$routeData, this.$colorHex, this.$colorValue, this.$highlightIndex, this.$markerStyle, this.$isSelected, this.$isPreview, this.$highlight, this.$points, this.$pointColors, this.$locationSource, this.$distanceCalculator, this.$mapState, this.$mapView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a new copy made by create; whatever invokeSuspend returns is
        // discarded and Unit is returned.
        RouteDrawTask routeDrawTask = (RouteDrawTask) create((CoroutineScope) scope, (Continuation) completion);
        routeDrawTask.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NavStepState step;
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.$mapState.getValue();
        if (routeMapOverlay != null) {
            MapController mapController = routeMapOverlay.mapController;
            if (this.$showLabels) {
                routeMapOverlay.resetTransit();
                return Unit.INSTANCE;
            } else {
                int defaultColor = this.$colorValue;
                boolean hasDriveLeg = false;
                TransitJourney transitJourney = this.$routeData;
                if (transitJourney != null) {
                    boolean hasMarkerStyle = this.$markerStyle != null;
                    boolean highlightSelectedLeg = this.$isSelected && this.$isPreview;
                    // Specs are appended to the overlay's own list, which the second loop below
                    // renders.
                    ArrayList lineSpecs = routeMapOverlay.transitPoints;
                    List legs = transitJourney.legs;
                    // The generation is read only after resetTransit and warmUpPolylines, and it
                    // is passed to every stop marker added below.
                    routeMapOverlay.resetTransit();
                    routeMapOverlay.warmUpPolylines();
                    routeMapOverlay.transitActive = true;
                    int generation = routeMapOverlay.transitGeneration;
                    // The hex text is parsed after the '#' is removed, e.g. "#FF0000" becomes
                    // FF0000 = 16711680; text that does not parse falls back to 7829367, and the
                    // int cast keeps only the low 32 bits.
                    Long parsedColor = StringsKt.toLongOrNull(StringUtils.removePrefix(this.$colorHex, "#"), 16);
                    int hexColor = parsedColor != null ? (int) parsedColor.longValue() : 7829367;
                    boolean hasLegs = !legs.isEmpty();
                    TransitMode driveMode = TransitMode.Drive;
                    // Walk legs are hidden when the journey also contains a drive leg.
                    if (hasLegs) {
                        // Stops at the first walk-type leg whose mode is Drive; only such a leg
                        // sets hasDriveLeg.
                        Iterator it = legs.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            step = (NavStepState) it.next();
                            if ((step instanceof TransitWalkLeg) && ((TransitWalkLeg) step).mode == driveMode) {
                                hasDriveLeg = true;
                                break;
                            }
                        }
                    }
                    int legIndex = 0;
                    for (Object item : legs) {
                        // legIndex only turns negative on int overflow, and then
                        // throwIndexOverflow throws.
                        int nextLegIndex = legIndex + 1;
                        if (legIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        NavStepState leg = (NavStepState) item;
                        // Legs with fewer than two points cannot form a line and are skipped
                        // entirely, though they still advance legIndex.
                        if (leg.points().size() >= 2) {
                            Integer highlightIndex = this.$highlightIndex;
                            // With a highlight index, earlier legs are skipped: for highlightIndex
                            // 2, legs 0 and 1 are not drawn.
                            if (highlightIndex == null || legIndex >= highlightIndex.intValue()) {
                                if (!hasDriveLeg || !(leg instanceof TransitWalkLeg) || ((TransitWalkLeg) leg).mode != TransitMode.Walk) {
                                    // Marker-only mode: legs after the highlighted one draw no
                                    // line. Only the leg right after it gets a boarding marker,
                                    // and only when that leg is a transit leg and the highlighted
                                    // leg is a walk leg; e.g. with highlight 1 on a walk leg, leg
                                    // 2's first stop is marked.
                                    if (hasMarkerStyle && highlightIndex != null && legIndex != highlightIndex.intValue()) {
                                        TransitLeg transitLeg = leg instanceof TransitLeg ? (TransitLeg) leg : null;
                                        if (transitLeg != null && legIndex == highlightIndex.intValue() + 1 && ListUtils.getOrNull(highlightIndex, legs) instanceof TransitWalkLeg) {
                                            Integer legColor = transitLeg.color;
                                            // Sets a full alpha byte over the 24 RGB bits: a leg
                                            // color 0x00336699 becomes 0xFF336699.
                                            int markerColor = (-16777216) | (legColor != null ? legColor.intValue() : defaultColor) & 16777215;
                                            TransitStop2 transitStop = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops);
                                            if (transitStop != null) {
                                                routeMapOverlay.addStopMarker(generation, transitStop.position, routeMapOverlay.createCircleIcon(markerColor, NavigationUiKt.transitIconRes(transitLeg.mode)), 28, 460, null);
                                            }
                                        }
                                    } else if (highlightSelectedLeg && highlightIndex != null && legIndex == highlightIndex.intValue() && leg instanceof TransitLeg) {
                                        TransitLeg transitLeg = (TransitLeg) leg;
                                        Integer legColor = transitLeg.color;
                                        int markerColor = (-16777216) | (legColor != null ? legColor.intValue() : defaultColor) & 16777215;
                                        // routeColor keeps only the RGB bits, without the alpha
                                        // byte.
                                        routeMapOverlay.routeColor = markerColor & 16777215;
                                        TransitStop2 transitStop = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops);
                                        if (transitStop != null) {
                                            routeMapOverlay.addStopMarker(generation, transitStop.position, routeMapOverlay.createCircleIcon(markerColor, NavigationUiKt.transitIconRes(transitLeg.mode)), 28, 460, null);
                                        }
                                    } else {
                                        // Regular drawing: every other leg contributes a line spec
                                        // and its markers.
                                        boolean isTransitLeg = leg instanceof TransitLeg;
                                        TransitLeg transitLeg = isTransitLeg ? (TransitLeg) leg : null;
                                        boolean isWalkLeg = leg instanceof TransitWalkLeg;
                                        boolean isDriveLeg = isWalkLeg && ((TransitWalkLeg) leg).mode == driveMode;
                                        int lineColor;
                                        if (transitLeg != null) {
                                            Integer legColor = transitLeg.color;
                                            // Transit legs use their own color or $colorValue;
                                            // walk-type legs use the parsed hex color.
                                            lineColor = (legColor != null ? legColor.intValue() : defaultColor) & 16777215;
                                        } else {
                                            lineColor = hexColor;
                                        }
                                        boolean highlighted;
                                        if (highlightIndex != null && legIndex == highlightIndex.intValue()) {
                                            highlighted = true;
                                        } else {
                                            highlighted = false;
                                        }
                                        // Transit and drive legs are drawn solid; walk and cycle
                                        // legs are drawn dashed.
                                        boolean solid = transitLeg != null || isDriveLeg;
                                        Polyline2 highlightPath = null;
                                        if (highlighted) {
                                            highlightPath = new Polyline2(leg.points());
                                        }
                                        TransitLineSpec lineSpec = new TransitLineSpec(leg.points(), lineColor, highlighted, solid);
                                        if (highlightPath != null) {
                                            // lineSpecs.size() is read before the add below, so it
                                            // is the index the highlighted spec will occupy; e.g.
                                            // with three specs already listed, the index is 3.
                                            routeMapOverlay.pendingTransitLeg = new PathSegment(highlightPath, lineSpecs.size());
                                        }
                                        lineSpecs.add(lineSpec);
                                        int iconColor = lineColor | (-16777216);
                                        if (isTransitLeg) {
                                            BitmapDrawable stopDot = routeMapOverlay.createStopDrawable(iconColor);
                                            TransitLeg legWithStops = (TransitLeg) leg;
                                            List legPath = legWithStops.points;
                                            Iterable stops = legWithStops.stops;
                                            ArrayList stopPositions = new ArrayList(CollectionUtils.collectionSizeOrDefault(stops, 10));
                                            Iterator it2 = stops.iterator();
                                            while (it2.hasNext()) {
                                                stopPositions.add(((TransitStop2) it2.next()).position);
                                            }
                                            // Stops are snapped onto the leg's path; each result
                                            // pairs a position with a number that is used below as
                                            // the marker's distance.
                                            ArrayList snappedStops = RouteMapOverlay.snapToRoute(legPath, stopPositions);
                                            if (highlightPath != null && routeMapOverlay.pendingTransitLeg != null) {
                                                ArrayList stopDistances = new ArrayList(CollectionUtils.collectionSizeOrDefault(snappedStops, 10));
                                                Iterator it3 = snappedStops.iterator();
                                                while (it3.hasNext()) {
                                                    stopDistances.add(Double.valueOf(((Number) ((ValuePair) it3.next()).second).doubleValue()));
                                                }
                                            }
                                            int stopIndex = 0;
                                            for (Object stopItem : snappedStops) {
                                                int nextStopIndex = stopIndex + 1;
                                                if (stopIndex < 0) {
                                                    CollectionUtils.throwIndexOverflow();
                                                    throw null;
                                                }
                                                ValuePair snapped = (ValuePair) stopItem;
                                                LngLat stopPosition = (LngLat) snapped.first;
                                                Double distance = Double.valueOf(((Number) snapped.second).doubleValue());
                                                // Only the highlighted leg passes distances to its
                                                // markers.
                                                if (highlightPath == null) {
                                                    distance = null;
                                                }
                                                // The first stop gets the mode icon (size 28, z
                                                // 460), the last a plain 22 dot (z 450), and the
                                                // others the small 14 dot (z 440); a lone stop
                                                // counts as first.
                                                if (stopIndex == 0) {
                                                    routeMapOverlay.addStopMarker(generation, stopPosition, routeMapOverlay.createCircleIcon(iconColor, NavigationUiKt.transitIconRes(legWithStops.mode)), 28, 460, distance);
                                                } else if (stopIndex == snappedStops.size() - 1) {
                                                    routeMapOverlay.addStopMarker(generation, stopPosition, routeMapOverlay.createDotDrawable(iconColor, 22), 22, 450, null);
                                                } else {
                                                    routeMapOverlay.addStopMarker(generation, stopPosition, stopDot, 14, 440, distance);
                                                }
                                                stopIndex = nextStopIndex;
                                            }
                                        } else {
                                            // A leg that is neither a transit leg nor a walk-type
                                            // leg ends the task with null.
                                            if (!isWalkLeg) {
                                                ErrorLogger.noWhenBranchMatched();
                                                return null;
                                            }
                                            TransitWalkLeg transitWalkLeg = (TransitWalkLeg) leg;
                                            // Walk-type legs shorter than 40 meters get no marker,
                                            // though their line spec has already been added.
                                            if (transitWalkLeg.distanceMeters >= 40.0d) {
                                                Polyline2 walkPath = new Polyline2(transitWalkLeg.points);
                                                // Ordinals 0, 1 and 2 select the walk, drive and
                                                // cycle icons; any other ordinal ends the task with
                                                // null.
                                                int iOrdinal = transitWalkLeg.mode.ordinal();
                                                int iconRes;
                                                if (iOrdinal != 0) {
                                                    if (iOrdinal != 1) {
                                                        if (iOrdinal != 2) {
                                                            ErrorLogger.noWhenBranchMatched();
                                                            return null;
                                                        }
                                                        iconRes = IconKind.cycleIcon;
                                                    } else {
                                                        iconRes = IconKind.driveIcon;
                                                    }
                                                } else {
                                                    iconRes = IconKind.walkIcon;
                                                }
                                                // The marker sits halfway along the path: for a path
                                                // of length 300 it is placed at 150, and the
                                                // highlighted leg also passes 150 as its distance.
                                                routeMapOverlay.addStopMarker(generation, walkPath.pointAt(walkPath.getLength() / 2.0d), routeMapOverlay.createCircleIcon(iconColor, iconRes), 28, 455, highlightPath != null ? Double.valueOf(walkPath.getLength() / 2.0d) : null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        legIndex = nextLegIndex;
                    }
                    // Second pass: renders every spec in the overlay's list, including those
                    // appended above.
                    for (Object item : lineSpecs) {
                        TransitLineSpec spec = (TransitLineSpec) item;
                        List linePoints = spec.points;
                        boolean current = spec.current;
                        if (linePoints.size() >= 2) {
                            // The highlighted spec goes through the overlay's own drawTransitLine;
                            // the rest become plain polylines.
                            if (current) {
                                routeMapOverlay.drawTransitLine(spec);
                            } else {
                                PolylineOptionsBuilder polylineOptionsBuilder = new PolylineOptionsBuilder(1);
                                polylineOptionsBuilder.addPoints(spec.points);
                                // Formats the RGB value as six hex digits, e.g. 1193046 becomes
                                // "#123456".
                                polylineOptionsBuilder.color = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(spec.color)}, 1));
                                // In this branch current is false, so the width is 4 and the
                                // zIndex is 400.
                                polylineOptionsBuilder.width = current ? 8 : 4;
                                polylineOptionsBuilder.zIndex = current ? 410 : 400;
                                boolean solidLine = spec.solid;
                                // Style 1 means solid and 3 means dashed; the dashed path below
                                // tests for 3.
                                polylineOptionsBuilder.style = solidLine ? 1 : 3;
                                // Solid lines go straight to drawPolyline; dashed ones are added
                                // to the MapLibre map directly when it is available.
                                if (solidLine) {
                                    mapController.drawPolyline(polylineOptionsBuilder);
                                } else {
                                    ArrayList addedPolylines = mapController.pendingFeatures;
                                    String tag = MapController.logTag;
                                    // Without a MapLibre map, the dashed line falls back to
                                    // drawPolyline.
                                    if (mapController.mapLibreMap == null) {
                                        Log.e(tag, "drawPolylineV2: maplibreMap is null, falling back to drawPolyLine");
                                        mapController.drawPolyline(polylineOptionsBuilder);
                                    } else {
                                        ArrayList builderPoints = (ArrayList) polylineOptionsBuilder.points;
                                        if (builderPoints.isEmpty()) {
                                            Log.e("Line Format Error", "Not a valid polyline options params");
                                        } else {
                                            try {
                                                PolylineOptions polylineOptions = new PolylineOptions();
                                                // polylineOptions.a = new Polyline(); (the PolylineOptions constructor makes its Polyline)
                                                Iterator it4 = builderPoints.iterator();
                                                while (it4.hasNext()) {
                                                    LngLat point = (LngLat) it4.next();
                                                    // LngLat is built with longitude first while LatLng
                                                    // takes latitude first, so the fields are read by
                                                    // name.
                                                    polylineOptions.add(new LatLng(point.latitude, point.longitude));
                                                }
                                                String colorText = polylineOptionsBuilder.color;
                                                // Used when the color text is empty or
                                                // Color.parseColor rejects it with
                                                // IllegalArgumentException.
                                                int iParseColor = -16536068;
                                                if (!colorText.isEmpty()) {
                                                    try {
                                                        iParseColor = Color.parseColor(colorText);
                                                    } catch (IllegalArgumentException unused) {
                                                    }
                                                }
                                                boolean dashed = polylineOptionsBuilder.style == 3;
                                                polylineOptions.color(iParseColor);
                                                int width = polylineOptionsBuilder.width;
                                                // A non-positive width is replaced by 6.
                                                if (width <= 0) {
                                                    width = 6;
                                                }
                                                polylineOptions.width(width);
                                                // Dashed lines keep a transparent base line and are drawn separately.
                                                if (dashed) {
                                                    polylineOptions.color(0);
                                                }
                                                // The added polyline is kept in
                                                // mapController.pendingFeatures, whose size is
                                                // logged.
                                                addedPolylines.add(mapController.mapLibreMap.addPolyline(polylineOptions));
                                                Log.d(tag, "drawPolylineV2: added polyline, count=" + addedPolylines.size());
                                                if (dashed) {
                                                    // The dashes are then drawn over the transparent
                                                    // base line using the parsed color.
                                                    mapController.drawDashedLine(polylineOptionsBuilder, iParseColor);
                                                }
                                            } catch (Throwable th) {
                                                Log.e(tag, "drawPolylineV2 failed, falling back to drawPolyLine", th);
                                                mapController.drawPolyline(polylineOptionsBuilder);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Marks the layer order stale and debounces the refresh: removing the pending
                    // task before reposting it means repeated calls within 300 ms run it once, 300
                    // ms after the last call.
                    routeMapOverlay.layerOrderDirty = true;
                    Handler handler = routeMapOverlay.mainHandler;
                    OverlayTask overlayRefreshTask = routeMapOverlay.layerOrderTask;
                    handler.removeCallbacks(overlayRefreshTask);
                    handler.postDelayed(overlayRefreshTask, 300L);
                    return Unit.INSTANCE;
                }
                Anchor center = Anchor.CENTER;
                // Reached only without a journey: draws one highlighted line and its stops.
                RouteHighlight routeHighlight = this.$highlight;
                if (routeHighlight != null) {
                    List path = routeHighlight.path;
                    ArrayList pathStops = routeHighlight.stops;
                    Integer color = routeHighlight.color;
                    // A highlight without its own color uses $colorValue.
                    int highlightColor = color != null ? color.intValue() : defaultColor;
                    int modeIcon = NavigationUiKt.transitIconRes(routeHighlight.mode);
                    routeMapOverlay.resetTransit();
                    // With fewer than two path points, only the reset happens and nothing is
                    // drawn.
                    if (path.size() >= 2) {
                        routeMapOverlay.warmUpPolylines();
                        routeMapOverlay.transitActive = true;
                        int generation = routeMapOverlay.transitGeneration;
                        // The line gets only the RGB bits, while the markers use the full
                        // highlightColor.
                        int rgbColor = 16777215 & highlightColor;
                        PolylineOptionsBuilder pathLine = new PolylineOptionsBuilder(1);
                        pathLine.addPoints(path);
                        pathLine.color = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(rgbColor)}, 1));
                        pathLine.width = 4;
                        pathLine.zIndex = 400;
                        pathLine.style = 1;
                        mapController.drawPolyline(pathLine);
                        BitmapDrawable stopDot = routeMapOverlay.createDotDrawable(highlightColor, 22);
                        // Stops are snapped onto the path, and only the snapped positions are
                        // kept.
                        ArrayList snappedStops = RouteMapOverlay.snapToRoute(path, pathStops);
                        ArrayList stopPositions = new ArrayList(CollectionUtils.collectionSizeOrDefault(snappedStops, 10));
                        Iterator it5 = snappedStops.iterator();
                        while (it5.hasNext()) {
                            stopPositions.add((LngLat) ((ValuePair) it5.next()).first);
                        }
                        int stopIndex = 0;
                        for (Object item : stopPositions) {
                            int nextStopIndex = stopIndex + 1;
                            if (stopIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            LngLat position = (LngLat) item;
                            Triple markerSpec;
                            // Index 0 gets the centered mode icon; index pathStops.size() - 1 gets
                            // the start marker, size 34 and anchored at its bottom; all others get
                            // the 22 dot.
                            if (stopIndex == 0) {
                                markerSpec = new Triple(routeMapOverlay.createCircleIcon(highlightColor, modeIcon), 28, center);
                            } else if (stopIndex == pathStops.size() - 1) {
                                markerSpec = new Triple(routeMapOverlay.createIconDrawable(R.drawable.omn_marker_start, 34), 34, Anchor.BOTTOM);
                            } else {
                                markerSpec = new Triple(stopDot, 22, center);
                            }
                            Drawable markerIcon = (Drawable) markerSpec.getFirst();
                            int markerSize = ((Number) markerSpec.getSecond()).intValue();
                            Anchor markerAnchor = (Anchor) markerSpec.getThird();
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon = markerIcon;
                            markerOptions.position = position;
                            markerOptions.setSize(markerSize);
                            markerOptions.anchor = markerAnchor;
                            markerOptions.collide = false;
                            // Markers at index 0 and at the last index sit at z 460, above the 450
                            // of the middle stops.
                            markerOptions.zIndex = stopIndex != 0 && stopIndex != pathStops.size() - 1 ? 450 : 460;
                            // The callback receives this pass's generation and the overlay.
                            mapController.addNEMarker(markerOptions, new MarkerAddedCallback(generation, routeMapOverlay, null, 1));
                            stopIndex = nextStopIndex;
                        }
                    }
                } else {
                    // Nearby mode: used when neither a journey nor a highlight is set.
                    ArrayList nearbyLines = this.$points;
                    if (!nearbyLines.isEmpty()) {
                        // positions and iconIds are built parallel to $points, so index i in each
                        // list refers to the same line.
                        ArrayList positions = new ArrayList(CollectionUtils.collectionSizeOrDefault(nearbyLines, 10));
                        Iterator it6 = nearbyLines.iterator();
                        while (it6.hasNext()) {
                            positions.add(((TransitNearbyLine) it6.next()).position);
                        }
                        ArrayList iconIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(nearbyLines, 10));
                        Iterator it7 = nearbyLines.iterator();
                        while (it7.hasNext()) {
                            iconIds.add(Integer.valueOf(NavigationUiKt.transitIconRes(((TransitNearbyLine) it7.next()).line.vehicle)));
                        }
                        ArrayList pointColors = this.$pointColors;
                        routeMapOverlay.resetTransit();
                        if (!positions.isEmpty()) {
                            routeMapOverlay.transitActive = true;
                            int generation = routeMapOverlay.transitGeneration;
                            // Icons are shared between points with the same color and mode.
                            HashMap map = new HashMap();
                            int pointIndex = 0;
                            for (Object item : positions) {
                                int nextPointIndex = pointIndex + 1;
                                if (pointIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                LngLat position = (LngLat) item;
                                // The key pairs pointColors[i] with iconIds[i]; createCircleIcon
                                // runs once per distinct pair, and later equal pairs reuse that
                                // drawable.
                                ValuePair iconKey = new ValuePair(pointColors.get(pointIndex), iconIds.get(pointIndex));
                                Object cachedIcon = map.get(iconKey);
                                if (cachedIcon == null) {
                                    cachedIcon = routeMapOverlay.createCircleIcon(((Number) pointColors.get(pointIndex)).intValue(), ((Number) iconIds.get(pointIndex)).intValue());
                                    map.put(iconKey, cachedIcon);
                                }
                                Drawable drawable = (Drawable) cachedIcon;
                                MarkerOptions markerOptions2 = new MarkerOptions();
                                markerOptions2.icon = drawable;
                                markerOptions2.position = position;
                                markerOptions2.setSize(28);
                                markerOptions2.anchor = center;
                                markerOptions2.collide = false;
                                markerOptions2.zIndex = 450;
                                mapController.addNEMarker(markerOptions2, new MarkerAddedCallback(generation, routeMapOverlay, null, 1));
                                pointIndex = nextPointIndex;
                            }
                        }
                        // The current location, if known, is added to the points the camera must
                        // fit.
                        Location location = this.$locationSource.common.currentLocation;
                        List locationPoints = null;
                        if (location != null) {
                            double longitude = location.getLongitude();
                            double latitude = location.getLatitude();
                            locationPoints = CollectionUtils.listOf(new LngLat(longitude, latitude));
                        }
                        if (locationPoints == null) {
                            locationPoints = EmptyList.INSTANCE;
                        }
                        Density density = this.$distanceCalculator;
                        MapView mapView = this.$mapView;
                        // The bottom padding clears half the map view: half its pixel height is
                        // converted by Densities.toDp and rounded, then 24 is added; e.g. a
                        // converted half of 400 gives 424.
                        int halfHeight = IntUtils.roundToInt(Densities.toDp(density, mapView.getHeight() / 2));
                        routeMapOverlay.zoomToFitCoordinates(ListUtils.plus(positions, locationPoints), 40, 40, 40, halfHeight + 24, 500, false);
                        return Unit.INSTANCE;
                    }
                    // An empty $points list only clears the transit drawing.
                    routeMapOverlay.resetTransit();
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when there is no overlay, and also after the highlight drawing finishes.
        return Unit.INSTANCE;
    }
}
