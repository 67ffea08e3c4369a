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

/**
 * Coroutine body that redraws the route overlay from one snapshot of captured state. It handles
 * three cases in turn: a full journey, a single highlighted line, or a set of nearby-line points.
 */
public final class RouteDrawTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $showLabels;
    public final TransitJourney $routeData;
    public final String $colorHex;
    public final int $colorValue;
    public final Integer $highlightIndex;
    public final TransitNavState $markerStyle;
    public final boolean $isSelected;
    public final boolean $isPreview;
    public final RouteHighlight $highlight;
    public final ArrayList $points;
    public final ArrayList $pointColors;
    public final MainMapUiState $locationSource;
    public final Density $distanceCalculator;
    public final MutableState $mapState;
    public final MapView $mapView;

    public RouteDrawTask(boolean z, TransitJourney transitJourney, String str, int i, Integer num, TransitNavState transitNavState, boolean z2, boolean z3, RouteHighlight routeHighlight, ArrayList arrayList, ArrayList arrayList2, MainMapUiState mainMapUiState, Density density, MutableState mutableState, MapView mapView, Continuation continuation) {
        super(2, continuation);
        this.$showLabels = z;
        this.$routeData = transitJourney;
        this.$colorHex = str;
        this.$colorValue = i;
        this.$highlightIndex = num;
        this.$markerStyle = transitNavState;
        this.$isSelected = z2;
        this.$isPreview = z3;
        this.$highlight = routeHighlight;
        this.$points = arrayList;
        this.$pointColors = arrayList2;
        this.$locationSource = mainMapUiState;
        this.$distanceCalculator = density;
        this.$mapState = mutableState;
        this.$mapView = mapView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteDrawTask(this.$showLabels, this.$routeData, this.$colorHex, this.$colorValue, this.$highlightIndex, this.$markerStyle, this.$isSelected, this.$isPreview, this.$highlight, this.$points, this.$pointColors, this.$locationSource, this.$distanceCalculator, this.$mapState, this.$mapView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine is run synchronously, and its result is discarded in favour of Unit.
        RouteDrawTask routeDrawTask = (RouteDrawTask) create((CoroutineScope) obj, (Continuation) obj2);
        routeDrawTask.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NavStepState step;
        ResultKt.throwOnFailure(obj);
        // With no overlay yet, nothing is drawn and the task finishes quietly.
        RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.$mapState.getValue();
        if (routeMapOverlay != null) {
            MapController mapController = routeMapOverlay.mapController;
            // Label mode only clears the overlay, and it takes precedence over every other input.
            if (this.$showLabels) {
                routeMapOverlay.resetTransit();
                return Unit.INSTANCE;
            } else {
                int i = this.$colorValue;
                boolean z = false;
                TransitJourney transitJourney = this.$routeData;
                if (transitJourney != null) {
                    boolean z2 = this.$markerStyle != null;
                    // The selected-leg highlighting path below runs only when the route is both
                    // selected and in preview.
                    boolean z3 = this.$isSelected && this.$isPreview;
                    ArrayList arrayList = routeMapOverlay.transitPoints;
                    List list = transitJourney.legs;
                    // Clearing first means leftovers from a previous draw never mix with this one.
                    // The session token is read after the reset, so markers and click listeners
                    // are tied to the current session.
                    routeMapOverlay.resetTransit();
                    routeMapOverlay.warmUpPolylines();
                    routeMapOverlay.transitActive = true;
                    int i2 = routeMapOverlay.transitGeneration;
                    // Parses the hex string without its leading '#'. If parsing fails, a fixed
                    // fallback colour is used, and this colour applies only to non-transit legs.
                    Long parsedColor = StringsKt.toLongOrNull(StringUtils.removePrefix(this.$colorHex, "#"), 16);
                    int longValue = parsedColor != null ? (int) parsedColor.longValue() : 7829367;
                    boolean z4 = !list.isEmpty();
                    TransitMode transitMode = TransitMode.Drive;
                    // Walk legs are hidden when the journey also contains a drive leg.
                    if (z4) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            step = (NavStepState) it.next();
                            if ((step instanceof TransitWalkLeg) && ((TransitWalkLeg) step).mode == transitMode) {
                                z = true;
                                break;
                            }
                        }
                    }
                    int i4 = 0;
                    for (Object obj2 : list) {
                        int iNexti4 = i4 + 1;
                        // The index only goes negative after integer overflow, which is treated as
                        // an error.
                        if (i4 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        NavStepState step2 = (NavStepState) obj2;
                        // Legs with fewer than two points cannot form a line and are skipped
                        // entirely.
                        if (step2.points().size() >= 2) {
                            Integer num = this.$highlightIndex;
                            // With a highlight index set, legs before that index are not drawn, so
                            // the map shows only the remaining journey.
                            if (num == null || i4 >= num.intValue()) {
                                if (!z || !(step2 instanceof TransitWalkLeg) || ((TransitWalkLeg) step2).mode != TransitMode.Walk) {
                                    // When a marker style is set and this leg is not the
                                    // highlighted one, only a boarding marker is added. It appears
                                    // solely for the transit leg right after a highlighted walk
                                    // leg, and no line is drawn.
                                    if (z2 && num != null && i4 != num.intValue()) {
                                        TransitLeg transitLeg = step2 instanceof TransitLeg ? (TransitLeg) step2 : null;
                                        if (transitLeg != null && i4 == num.intValue() + 1 && ListUtils.getOrNull(num, list) instanceof TransitWalkLeg) {
                                            Integer legColor = transitLeg.color;
                                            // Keeps the RGB bits of the leg colour, or of the
                                            // fallback, and forces full opacity. For example,
                                            // 0x00336699 becomes 0xFF336699.
                                            int i5 = (-16777216) | (legColor != null ? legColor.intValue() : i) & 16777215;
                                            TransitStop2 transitStop = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops);
                                            if (transitStop != null) {
                                                routeMapOverlay.addStopMarker(i2, transitStop.position, routeMapOverlay.createCircleIcon(i5, NavigationUiKt.transitIconRes(transitLeg.mode)), 28, 460, null);
                                            }
                                        }
                                    } else if (z3 && num != null && i4 == num.intValue() && step2 instanceof TransitLeg) {
                                        TransitLeg transitLeg = (TransitLeg) step2;
                                        Integer legColor = transitLeg.color;
                                        int i5 = (-16777216) | (legColor != null ? legColor.intValue() : i) & 16777215;
                                        // The alpha bits are stripped again, so the stored
                                        // highlight colour is RGB only.
                                        routeMapOverlay.routeColor = i5 & 16777215;
                                        TransitStop2 transitStop = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops);
                                        if (transitStop != null) {
                                            routeMapOverlay.addStopMarker(i2, transitStop.position, routeMapOverlay.createCircleIcon(i5, NavigationUiKt.transitIconRes(transitLeg.mode)), 28, 460, null);
                                        }
                                    } else {
                                        boolean isTransitLeg = step2 instanceof TransitLeg;
                                        TransitLeg transitLeg = isTransitLeg ? (TransitLeg) step2 : null;
                                        boolean z5 = step2 instanceof TransitWalkLeg;
                                        boolean isDriveLeg = z5 && ((TransitWalkLeg) step2).mode == transitMode;
                                        int i6;
                                        if (transitLeg != null) {
                                            Integer legColor = transitLeg.color;
                                            // Line colours are stored without alpha, because they
                                            // are later formatted as six hex digits.
                                            i6 = (legColor != null ? legColor.intValue() : i) & 16777215;
                                        } else {
                                            i6 = longValue;
                                        }
                                        boolean highlighted;
                                        if (num != null && i4 == num.intValue()) {
                                            highlighted = true;
                                        } else {
                                            highlighted = false;
                                        }
                                        // Transit and drive legs are drawn solid; other walk-type
                                        // legs are drawn dashed.
                                        boolean z6 = transitLeg != null || isDriveLeg;
                                        Polyline2 polyline2 = null;
                                        // A Polyline2 exists only for the highlighted leg. Its
                                        // presence later decides whether markers carry a distance
                                        // along the route.
                                        if (highlighted) {
                                            List listC = step2.points();
                                            polyline2 = new Polyline2(listC);
                                        }
                                        List listC2 = step2.points();
                                        TransitLineSpec routeRequest = new TransitLineSpec(listC2, i6, highlighted, z6);
                                        if (polyline2 != null) {
                                            // The pending segment records this request's position
                                            // in the list, so it must be set before the request is
                                            // added.
                                            routeMapOverlay.pendingTransitLeg = new PathSegment(polyline2, arrayList.size());
                                        }
                                        arrayList.add(routeRequest);
                                        // Adds full opacity back for the icons, which need an ARGB
                                        // colour.
                                        int i7 = i6 | (-16777216);
                                        if (isTransitLeg) {
                                            BitmapDrawable bitmapDrawableCreateDotIcon = routeMapOverlay.createStopDrawable(i7);
                                            TransitLeg transitLeg2 = (TransitLeg) step2;
                                            List list2 = transitLeg2.points;
                                            Iterable iterable = transitLeg2.stops;
                                            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                                            Iterator it2 = iterable.iterator();
                                            while (it2.hasNext()) {
                                                arrayList2.add(((TransitStop2) it2.next()).position);
                                            }
                                            // Projects each stop onto the leg path. The first
                                            // element of each result pair is the snapped point and
                                            // the second is a distance value.
                                            ArrayList listSnapToRoute = RouteMapOverlay.snapToRoute(list2, arrayList2);
                                            // This list is built and then discarded, so the block
                                            // has no effect on what is drawn.
                                            if (polyline2 != null && routeMapOverlay.pendingTransitLeg != null) {
                                                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(listSnapToRoute, 10));
                                                Iterator it3 = listSnapToRoute.iterator();
                                                while (it3.hasNext()) {
                                                    arrayList3.add(Double.valueOf(((Number) ((ValuePair) it3.next()).second).doubleValue()));
                                                }
                                            }
                                            int i8 = 0;
                                            for (Object obj3 : listSnapToRoute) {
                                                int iNexti8 = i8 + 1;
                                                if (i8 < 0) {
                                                    CollectionUtils.throwIndexOverflow();
                                                    throw null;
                                                }
                                                ValuePair valuePair = (ValuePair) obj3;
                                                LngLat lngLat = (LngLat) valuePair.first;
                                                Double dOf = Double.valueOf(((Number) valuePair.second).doubleValue());
                                                // A distance is passed only for markers on the
                                                // highlighted leg; all other markers get null.
                                                if (polyline2 == null) {
                                                    dOf = null;
                                                }
                                                // The first stop gets the mode icon, the last gets a
                                                // circle and the rest get small dots. Their z-orders
                                                // of 460, 450 and 440 keep the endpoints above the
                                                // intermediate stops.
                                                if (i8 == 0) {
                                                    routeMapOverlay.addStopMarker(i2, lngLat, routeMapOverlay.createCircleIcon(i7, NavigationUiKt.transitIconRes(transitLeg2.mode)), 28, 460, dOf);
                                                } else if (i8 == listSnapToRoute.size() - 1) {
                                                    routeMapOverlay.addStopMarker(i2, lngLat, routeMapOverlay.createDotDrawable(i7, 22), 22, 450, null);
                                                } else {
                                                    routeMapOverlay.addStopMarker(i2, lngLat, bitmapDrawableCreateDotIcon, 14, 440, dOf);
                                                }
                                                i8 = iNexti8;
                                            }
                                        } else {
                                            // A leg that is neither transit nor walk type stops
                                            // the whole draw and returns null, so lines already
                                            // queued are never rendered.
                                            if (!z5) {
                                                ErrorLogger.noWhenBranchMatched();
                                                return null;
                                            }
                                            TransitWalkLeg transitWalkLeg = (TransitWalkLeg) step2;
                                            // Walks shorter than 40 metres get a line but no mode
                                            // icon.
                                            if (transitWalkLeg.distanceMeters >= 40.0d) {
                                                List list3 = transitWalkLeg.points;
                                                Polyline2 polyline22 = new Polyline2(list3);
                                                // Picks the icon by ordinal, so the order of the
                                                // mode enum must match the three branches. Any
                                                // further mode aborts the draw with null.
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
                                                // The icon sits at the midpoint by length. For
                                                // example, on a 300 metre walk it is placed 150
                                                // metres along.
                                                routeMapOverlay.addStopMarker(i2, polyline22.pointAt(polyline22.getLength() / 2.0d), routeMapOverlay.createCircleIcon(i7, iconRes), 28, 455, polyline2 != null ? Double.valueOf(polyline22.getLength() / 2.0d) : null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        i4 = iNexti4;
                    }
                    // Lines are drawn only after every leg has been processed, so all markers
                    // already exist when the polylines are added.
                    for (Object obj4 : arrayList) {
                        TransitLineSpec routeRequest2 = (TransitLineSpec) obj4;
                        List list5 = routeRequest2.points;
                        boolean z7 = routeRequest2.current;
                        if (list5.size() >= 2) {
                            // Highlighted requests go through the overlay's own route-line
                            // drawing. Because of that, the width 8 and z-order 410 branches below
                            // are never reached.
                            if (z7) {
                                routeMapOverlay.drawTransitLine(routeRequest2);
                            } else {
                                PolylineOptionsBuilder polylineOptionsBuilder = new PolylineOptionsBuilder(1);
                                polylineOptionsBuilder.addPoints(routeRequest2.points);
                                int i9 = routeRequest2.color;
                                // Formats the alpha-free colour as '#RRGGBB'. For example,
                                // 0x336699 becomes "#336699".
                                polylineOptionsBuilder.color = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i9)}, 1));
                                polylineOptionsBuilder.width = z7 ? 8 : 4;
                                polylineOptionsBuilder.zIndex = z7 ? 410 : 400;
                                boolean z8 = routeRequest2.solid;
                                // Style 1 is used for solid lines and 3 for dashed lines. The
                                // dashed check below compares against 3.
                                polylineOptionsBuilder.style = z8 ? 1 : 3;
                                if (z8) {
                                    mapController.drawPolyline(polylineOptionsBuilder);
                                } else {
                                    ArrayList arrayList4 = mapController.pendingFeatures;
                                    String str = MapController.logTag;
                                    // Dashed drawing needs the MapLibre map. Without it, the line
                                    // falls back to the plain polyline path and loses its dashing.
                                    if (mapController.mapLibreMap == null) {
                                        Log.e(str, "drawPolylineV2: maplibreMap is null, falling back to drawPolyLine");
                                        mapController.drawPolyline(polylineOptionsBuilder);
                                    } else {
                                        ArrayList arrayList5 = (ArrayList) polylineOptionsBuilder.points;
                                        // An empty point list is only logged and nothing is drawn
                                        // for it.
                                        if (arrayList5.isEmpty()) {
                                            Log.e("Line Format Error", "Not a valid polyline options params");
                                        } else {
                                            try {
                                                PolylineOptions polylineOptions = new PolylineOptions();
                                                // polylineOptions.a = new Polyline(); (the PolylineOptions constructor makes its Polyline)
                                                Iterator it4 = arrayList5.iterator();
                                                while (it4.hasNext()) {
                                                    LngLat lngLat2 = (LngLat) it4.next();
                                                    double d = lngLat2.latitude;
                                                    double d2 = lngLat2.longitude;
                                                    polylineOptions.add(new LatLng(d, d2));
                                                }
                                                String str2 = (String) polylineOptionsBuilder.color;
                                                // The colour string is always set just above, but
                                                // parse failures keep this default colour.
                                                int iParseColor = -16536068;
                                                if (!str2.isEmpty()) {
                                                    try {
                                                        iParseColor = Color.parseColor(str2);
                                                    } catch (IllegalArgumentException unused) {
                                                    }
                                                }
                                                boolean z9 = polylineOptionsBuilder.style == 3;
                                                polylineOptions.color(iParseColor);
                                                int i10 = polylineOptionsBuilder.width;
                                                // A width of zero or less falls back to 6.
                                                if (i10 <= 0) {
                                                    i10 = 6;
                                                }
                                                polylineOptions.width(i10);
                                                // Dashed lines keep a transparent base line and are drawn separately.
                                                if (z9) {
                                                    polylineOptions.color(0);
                                                }
                                                // Keeps the added polyline in the controller's list,
                                                // so it can be removed later.
                                                arrayList4.add(mapController.mapLibreMap.addPolyline(polylineOptions));
                                                Log.d(str, "drawPolylineV2: added polyline, count=" + arrayList4.size());
                                                if (z9) {
                                                    mapController.drawDashedLine(polylineOptionsBuilder, iParseColor);
                                                }
                                            } catch (Throwable th) {
                                                Log.e(str, "drawPolylineV2 failed, falling back to drawPolyLine", th);
                                                mapController.drawPolyline(polylineOptionsBuilder);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Marks layers as changed and debounces the refresh. A repeated draw within
                    // 300 ms cancels the earlier pending refresh.
                    routeMapOverlay.layerOrderDirty = true;
                    Handler handler = routeMapOverlay.mainHandler;
                    OverlayTask overlayRefreshTask = routeMapOverlay.layerOrderTask;
                    handler.removeCallbacks(overlayRefreshTask);
                    handler.postDelayed(overlayRefreshTask, 300L);
                    return Unit.INSTANCE;
                }
                Anchor verticalAlignment = Anchor.CENTER;
                RouteHighlight routeHighlight = this.$highlight;
                // With no journey, a single highlighted line is drawn if one is given; otherwise
                // nearby points are drawn.
                if (routeHighlight != null) {
                    List list6 = routeHighlight.path;
                    ArrayList arrayList7 = routeHighlight.stops;
                    Integer num2 = routeHighlight.color;
                    // Falls back to the captured colour value when the highlight has no colour of
                    // its own.
                    int iIntValue2 = num2 != null ? num2.intValue() : i;
                    int iT = NavigationUiKt.transitIconRes(routeHighlight.mode);
                    routeMapOverlay.resetTransit();
                    // A path with fewer than two points leaves the map cleared, with no markers.
                    if (list6.size() >= 2) {
                        routeMapOverlay.warmUpPolylines();
                        routeMapOverlay.transitActive = true;
                        int i11 = routeMapOverlay.transitGeneration;
                        int i12 = 16777215 & iIntValue2;
                        PolylineOptionsBuilder polylineOptionsBuilder2 = new PolylineOptionsBuilder(1);
                        polylineOptionsBuilder2.addPoints(list6);
                        polylineOptionsBuilder2.color = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i12)}, 1));
                        polylineOptionsBuilder2.width = 4;
                        polylineOptionsBuilder2.zIndex = 400;
                        polylineOptionsBuilder2.style = 1;
                        mapController.drawPolyline(polylineOptionsBuilder2);
                        BitmapDrawable bitmapDrawableCreateCircleIcon = routeMapOverlay.createDotDrawable(iIntValue2, 22);
                        // Only the snapped points are used here; the distances are dropped.
                        ArrayList listSnapToRoute2 = RouteMapOverlay.snapToRoute(list6, arrayList7);
                        ArrayList arrayList8 = new ArrayList(CollectionUtils.collectionSizeOrDefault(listSnapToRoute2, 10));
                        Iterator it5 = listSnapToRoute2.iterator();
                        while (it5.hasNext()) {
                            arrayList8.add((LngLat) ((ValuePair) it5.next()).first);
                        }
                        int i13 = 0;
                        for (Object obj5 : arrayList8) {
                            int i14 = i13 + 1;
                            if (i13 < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            LngLat lngLat3 = (LngLat) obj5;
                            Triple markerSpec;
                            if (i13 == 0) {
                                markerSpec = new Triple(routeMapOverlay.createCircleIcon(iIntValue2, iT), 28, verticalAlignment);
                            } else if (i13 == arrayList7.size() - 1) {
                                markerSpec = new Triple(routeMapOverlay.createIconDrawable(R.drawable.omn_marker_start, 34), 34, Anchor.BOTTOM);
                            } else {
                                markerSpec = new Triple(bitmapDrawableCreateCircleIcon, 22, verticalAlignment);
                            }
                            Drawable markerIcon = (Drawable) markerSpec.getFirst();
                            int markerSize = ((Number) markerSpec.getSecond()).intValue();
                            Anchor markerAnchor = (Anchor) markerSpec.getThird();
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon = markerIcon;
                            markerOptions.position = lngLat3;
                            markerOptions.setSize(markerSize);
                            markerOptions.anchor = markerAnchor;
                            markerOptions.collide = false;
                            // The endpoints sit above the intermediate stops, at 460 against 450.
                            markerOptions.zIndex = i13 != 0 && i13 != arrayList7.size() - 1 ? 450 : 460;
                            mapController.addNEMarker(markerOptions, new MarkerAddedCallback(i11, routeMapOverlay, null, 1));
                            i13 = i14;
                        }
                    }
                } else {
                    ArrayList arrayList9 = this.$points;
                    // An empty point list just clears the overlay.
                    if (!arrayList9.isEmpty()) {
                        ArrayList arrayList10 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList9, 10));
                        Iterator it6 = arrayList9.iterator();
                        while (it6.hasNext()) {
                            arrayList10.add(((TransitNearbyLine) it6.next()).position);
                        }
                        ArrayList arrayList11 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList9, 10));
                        Iterator it7 = arrayList9.iterator();
                        while (it7.hasNext()) {
                            arrayList11.add(Integer.valueOf(NavigationUiKt.transitIconRes(((TransitNearbyLine) it7.next()).line.vehicle)));
                        }
                        ArrayList arrayList12 = this.$pointColors;
                        routeMapOverlay.resetTransit();
                        if (!arrayList10.isEmpty()) {
                            routeMapOverlay.transitActive = true;
                            int i15 = routeMapOverlay.transitGeneration;
                            // Icons are shared between points with the same color and mode.
                            HashMap map = new HashMap();
                            int i16 = 0;
                            for (Object obj6 : arrayList10) {
                                int i17 = i16 + 1;
                                if (i16 < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                LngLat lngLat4 = (LngLat) obj6;
                                // Colours and points are matched by index, so the colour list must
                                // be at least as long as the points list. Otherwise get throws.
                                ValuePair valuePair2 = new ValuePair(arrayList12.get(i16), arrayList11.get(i16));
                                Object cachedIcon = map.get(valuePair2);
                                if (cachedIcon == null) {
                                    // The cache key is the colour together with the icon id. This
                                    // means N points with the same line colour and mode create
                                    // only one icon.
                                    cachedIcon = routeMapOverlay.createCircleIcon(((Number) arrayList12.get(i16)).intValue(), ((Number) arrayList11.get(i16)).intValue());
                                    map.put(valuePair2, cachedIcon);
                                }
                                Drawable drawable = (Drawable) cachedIcon;
                                MarkerOptions markerOptions2 = new MarkerOptions();
                                markerOptions2.icon = drawable;
                                markerOptions2.position = lngLat4;
                                markerOptions2.setSize(28);
                                markerOptions2.anchor = verticalAlignment;
                                markerOptions2.collide = false;
                                markerOptions2.zIndex = 450;
                                mapController.addNEMarker(markerOptions2, new MarkerAddedCallback(i15, routeMapOverlay, null, 1));
                                i16 = i17;
                            }
                        }
                        MainMapUiState mainMapUiState = this.$locationSource;
                        Location location = mainMapUiState.common.currentLocation;
                        // Includes the current location in the camera bounds when it is known, so
                        // both the user and the points stay in view.
                        List listW = null;
                        if (location != null) {
                            double longitude = location.getLongitude();
                            double latitude = location.getLatitude();
                            listW = CollectionUtils.listOf(new LngLat(longitude, latitude));
                        }
                        if (listW == null) {
                            listW = EmptyList.INSTANCE;
                        }
                        List list7 = listW;
                        Density density = this.$distanceCalculator;
                        MapView mapView = this.$mapView;
                        // The bottom padding is half the map height converted by the density, plus
                        // 24. This keeps the points in the visible upper half, for example above a
                        // bottom sheet.
                        int iV = IntUtils.roundToInt(Densities.toDp(density, mapView.getHeight() / 2));
                        routeMapOverlay.zoomToFitCoordinates(ListUtils.plus(arrayList10, list7), 40, 40, 40, iV + 24, 500, false);
                        return Unit.INSTANCE;
                    }
                    routeMapOverlay.resetTransit();
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
