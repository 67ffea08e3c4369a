/*
 * Emits Jetpack Compose UI for a transit explore screen from one Function2 class whose label,
 * fixed by the constructor, selects the layout: a trip card, a search field backed by a text field
 * state holder, or a search bar row with back and animated clear buttons. Constructor arguments go
 * into shared generic slots, and each branch of invoke casts them back, so what a slot holds
 * depends on the label. The trip card derives shifted times from a stop prediction and finds a
 * live vehicle by trip id or, failing that, by route. When stops are loaded, it walks the trip's
 * stop updates in order so each stop gets a predicted delay that carries forward to stops without
 * data. All branches build layout nodes by hand through the composer, pairing every startNode with
 * an endNode and every replace group with its end.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import com.ne.services.android.navigation.testapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Acts as a Compose content lambda: invoke receives the Composer and the change-flag integer, and
 * the label chosen by the constructor picks which layout is emitted. Eight generic slots plus
 * onAction hold the captured arguments, so a slot's type is only known from the constructor that
 * filled it.
 */
public final class TransitExploreContent implements Function2 {
    /**
     * Branch selector set once per constructor: 0 for the trip card, 2 for the state-backed search
     * field and 3 for the search bar row. invoke switches on it, and any value other than 0 or 2
     * lands in the default branch.
     */
    public final int label;
    /**
     * Generic capture slots. Each constructor stores its own parameters here in its own order, and
     * the matching switch branch casts them back by position, so reordering a constructor's
     * assignments means reordering the casts in its branch too.
     */
    public final Object captured1;
    public final Object captured2;
    /**
     * Callback kept outside the generic slots. In invoke, the trip card passes it to the stops
     * timeline, both search layouts fire it from the keyboard's search action, and the search bar
     * row also uses it as the back button's click handler.
     */
    public final Function0 onAction;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;

    /**
     * Builds the search bar row read by the default branch (label 3). The two animation specs
     * drive the clear button's enter and exit transitions, and onClear is that button's click
     * handler.
     */
    public TransitExploreContent(Function0 onAction, String query, FiniteAnimationSpec enterSpec, FiniteAnimationSpec scaleSpec,
            BorderShape colors, FocusRequester focus, Function1 onValueChange, String placeholder, Function0 onClear) {
        label = 3;
        this.onAction = onAction;
        this.captured1 = query;
        this.captured2 = enterSpec;
        this.captured3 = scaleSpec;
        this.captured4 = colors;
        this.captured5 = focus;
        this.captured6 = onValueChange;
        this.captured7 = placeholder;
        this.captured8 = onClear;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.label;
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet. Each remember step below compares against it to decide whether to create and store
        // a new object.
        Object empty = Composer.Companion.getEmpty();
        // Factory passed to createNode whenever a layout node is inserted for the first time; the
        // same factory serves every node in all branches.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object captured8 = this.captured8;
        Object captured7 = this.captured7;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (variant) {
            case 0:
                {
                    // Slots are read in the order the label 0 constructor filled them. A null
                    // stopsState means the stops section is collapsed, and realtime, when present,
                    // drives the shifted times, colors and status badge of the time column.
                    DeparturesState stopsState = (DeparturesState) captured1;
                    TripRealtime tripRealtime = (TripRealtime) captured2;
                    TransitRouteInfo routeInfo = (TransitRouteInfo) captured3;
                    LocalDate date = (LocalDate) captured4;
                    ZoneId zoneId = (ZoneId) captured5;
                    StopRealtime realtime = (StopRealtime) captured6;
                    Trip2 trip = (Trip2) captured7;
                    // Scheduled first departure in seconds after the start of the service date;
                    // formatTime turns it into a clock time using date and zoneId.
                    int departureSeconds = trip.firstDeparture;
                    Iterable vehicles = (List) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // render is false only when the low two change bits equal 2, meaning the
                    // caller reported no changed inputs. shouldExecute combines this with the
                    // lowest bit and the composer's own state, and when it declines,
                    // skipToGroupEnd keeps the content emitted earlier. Every branch opens with
                    // the same test.
                    boolean render = (changed & 3) != 2;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, changed & 1)) {
                        // Every node below follows one sequence: compute the measure policy,
                        // composite key hash, composition locals and materialized modifier; call
                        // startNode; create the node when the composer is inserting, otherwise
                        // reuse it; then set policy, locals, hash and modifier before emitting
                        // children. Each startNode must be closed by a matching endNode or the
                        // node tree nests wrongly.
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Outer column with 12 dp padding on all sides. It holds the header row
                        // and, below it, the stops section, and it is closed by the last endNode
                        // of this branch.
                        Modifier columnModifier = Paddings.all(modifier, 12.0F);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeSupport.set(columnPolicy, composer, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeSupport.set(locals, composer, setLocals);
                        Integer hash = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeSupport.set(hash, composer, setKeyHash);
                        ComposeSupport.afterKeyHash(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeSupport.set(materialized, composer, setModifier);
                        // Header row sized to its minimum intrinsic width, with children centered
                        // vertically. It contains the times column, the divider, the details
                        // column and the expand icon, and it closes at the endNode right after the
                        // icon.
                        Modifier headerModifier = IntrinsicKt.width(modifier, IntrinsicSize.Min);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(headerPolicy, composer, setPolicy);
                        ComposeSupport.set(headerLocals, composer, setLocals);
                        NodeUpdates.setKeyHash(headerHash, composer, setKeyHash, composer);
                        ComposeSupport.set(headerMaterialized, composer, setModifier);
                        // Fixed 76 dp column holding the scheduled, predicted and end times,
                        // closed at the endNode right after the until text.
                        Modifier timesModifier = Sizes.width(modifier, 76.0F);
                        MeasurePolicy timesPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int timesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap timesLocals = composer.getCurrentCompositionLocalMap();
                        Modifier timesMaterialized = ComposedModifierKt.materializeModifier(composer, timesModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(timesPolicy, composer, setPolicy);
                        ComposeSupport.set(timesLocals, composer, setLocals);
                        NodeUpdates.setKeyHash(timesHash, composer, setKeyHash, composer);
                        ComposeSupport.set(timesMaterialized, composer, setModifier);
                        // Delay in seconds that may be added to the displayed times. It is the
                        // prediction's delay when a prediction exists and is not canceled,
                        // otherwise 0, and it is only applied further down when hasDeviation is
                        // set.
                        int delay;
                        if (realtime != null) {
                            StopRealtime active;
                            if (!realtime.canceled) {
                                active = realtime;
                            } else {
                                active = null;
                            }
                            if (active != null) {
                                delay = active.delay;
                            } else {
                                delay = 0;
                            }
                        } else {
                            delay = 0;
                        }
                        // Set when the prediction reports late or early. Only then are delay
                        // shifts applied: a departure of 28800 with delay 180 and a late
                        // prediction shows 28980, while a prediction that is neither late nor
                        // early shows 28800.
                        int hasDeviation;
                        if (realtime != null && (realtime.isLate() || realtime.isEarly())) {
                            hasDeviation = 1;
                        } else {
                            hasDeviation = 0;
                        }
                        TextDecoration lineThrough = TextDecoration.Companion.getLineThrough();
                        // The scheduled time is shown struck through when the realtime one differs or the trip is canceled.
                        if (hasDeviation == 0 && (realtime == null || !realtime.canceled)) {
                            // Both branches open a replace group with distinct keys, even when the
                            // group is empty, so the slot table stays aligned when the condition
                            // flips between recompositions. The same pattern repeats for every
                            // conditional below.
                            composer.startReplaceGroup(-1821339917);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1821679832);
                            // The struck scheduled time sits above the predicted time in the same
                            // column. It uses the secondary text color and small label style read
                            // from the localTheme composition local.
                            String scheduled = TransitExploreViews.formatTime(date, zoneId, departureSeconds, composer);
                            CompositionLocal themeLocal = SharedStateKt.localTheme;
                            TextStyle smallLabel = ((ThemeValues) composer.consume(themeLocal)).typography.smallLabel;
                            ComposeRuntime.text(scheduled, null, ((ThemeValues) composer.consume(themeLocal)).colors.secondaryText, 0L,
                                    null, 0L, lineThrough, null, 0L, 0, false, 0, 0, smallLabel, composer, 805306368, 0, 130554);
                            composer.endReplaceGroup();
                        }
                        // Final stop name. It is shown on the to line and is also used as the
                        // title when the headsign normalizes to an empty string.
                        String toName = trip.endStopName;
                        // Predicted departure is the first departure plus delay only on deviation;
                        // for example, 30000 + 240 formats as the clock time 30240 seconds after
                        // the start of date.
                        String departure = TransitExploreViews.formatTime(date, zoneId,
                                departureSeconds + (hasDeviation != 0 ? delay : 0), composer);
                        TextStyle timeStyle = AppTheme.typography(composer).timeStyle;
                        Long statusColor;
                        // A status color is taken from the prediction when one exists. A null
                        // status color sends the departure text to the theme's onSurface color
                        // instead.
                        if (realtime == null) {
                            composer.startReplaceGroup(-1821108906);
                            composer.endReplaceGroup();
                            statusColor = null;
                        } else {
                            composer.startReplaceGroup(-1821108905);
                            long color = RealtimeViews.statusColor(realtime, composer);
                            composer.endReplaceGroup();
                            statusColor = color;
                        }
                        long departureColor;
                        if (statusColor == null) {
                            composer.startReplaceGroup(-474385610);
                            departureColor = AppTheme.colors(composer).onSurface;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-474387594);
                            composer.endReplaceGroup();
                            departureColor = statusColor;
                        }
                        // The predicted time is struck through only for a canceled prediction. A
                        // late or early deviation strikes through only the scheduled time shown
                        // above it.
                        ComposeRuntime.text(departure, null, departureColor, 0L, null, 0L,
                                realtime == null || !realtime.canceled ? null : lineThrough, null, 0L, 0, false, 0, 0,
                                timeStyle, composer, 0, 0, 130554);
                        // End time line: the last arrival is shifted by the same delay under the
                        // same deviation rule, then inserted into the until string resource.
                        String until = StringResources.stringResource(R.string.route_transit_explore_trip_until,
                                new Object[]{TransitExploreViews.formatTime(date, zoneId,
                                        trip.lastArrival + (hasDeviation == 0 ? 0 : delay), composer)}, composer);
                        TextStyle captionStyle = AppTheme.typography(composer).captionStyle;
                        long untilColor;
                        // The error color is used only for a late deviation; early or on-time
                        // trips use onSurfaceVariant. The single endReplaceGroup after the if
                        // closes whichever group was started.
                        if (hasDeviation != 0 && realtime != null && realtime.isLate()) {
                            composer.startReplaceGroup(-474370284);
                            untilColor = AppTheme.colors(composer).error;
                        } else {
                            composer.startReplaceGroup(-474369089);
                            untilColor = AppTheme.colors(composer).onSurfaceVariant;
                        }
                        composer.endReplaceGroup();
                        ComposeRuntime.text(until, null, untilColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                                composer, 0, 0, 131066);
                        // Closes the times column, so the divider that follows is a sibling inside
                        // the header row.
                        composer.endNode();
                        // Divider filling the height, with 8 dp horizontal padding, drawn in the
                        // theme's outline color between the times and the details.
                        Indicators.verticalDivider(Paddings.symmetric(Sizes.fillHeight, 8.0F, 0.0F, 2), 0.0F,
                                AppTheme.colors(composer).outline, composer, 0, 2);
                        // Details column takes the remaining row width (weight 1, fill) with 2 dp
                        // spacing between its children: the route row, the title and the from and
                        // to lines.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(
                                SpacedArrangements.spacedBy(2.0F), start, composer, 6);
                        int detailsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(detailsPolicy, composer, setPolicy);
                        ComposeSupport.set(detailsLocals, composer, setLocals);
                        NodeUpdates.setKeyHash(detailsHash, composer, setKeyHash, composer);
                        ComposeSupport.set(detailsMaterialized, composer, setModifier);
                        // Route row: a badge built from the route's label, colors and type,
                        // followed by the realtime status badge when a prediction exists, spaced 4
                        // dp apart.
                        MeasurePolicy routePolicy = RowKt.rowMeasurePolicy(
                                SpacedArrangements.spacedBy(4.0F), centerVertically, composer, 48);
                        int routeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap routeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier routeMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(routePolicy, composer, setPolicy);
                        ComposeSupport.set(routeLocals, composer, setLocals);
                        NodeUpdates.setKeyHash(routeHash, composer, setKeyHash, composer);
                        ComposeSupport.set(routeMaterialized, composer, setModifier);
                        RouteBadges.badge(routeInfo.label, routeInfo.backgroundColor(), routeInfo.textColor, routeInfo.type,
                                composer, 0);
                        if (realtime != null) {
                            composer.startReplaceGroup(19338144);
                            RealtimeViews.statusBadge(realtime, null, composer, 8, 2);
                        } else {
                            composer.startReplaceGroup(599503608);
                        }
                        composer.endReplaceGroup();
                        // Closes the route row; the title and labeled lines that follow belong to
                        // the details column.
                        composer.endNode();
                        // The title prefers the normalized headsign. If normalization leaves it
                        // empty, the normalized end stop name is used instead.
                        String headsign = StationNameNormalizer.normalizeStationName(trip.headsign);
                        String title = headsign.length() == 0 ? StationNameNormalizer.normalizeStationName(toName) : headsign;
                        TextStyle titleStyle = AppTheme.typography(composer).titleStyle;
                        ComposeRuntime.text(title, Paddings.sides(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null,
                                null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110588);
                        TransitExploreViews.labeledValue(StringResources.get(composer, R.string.route_transit_explore_trip_from),
                                trip.startStopName, composer, 0);
                        TransitExploreViews.labeledValue(StringResources.get(composer, R.string.route_transit_explore_trip_to),
                                toName, composer, 0);
                        // Closes the details column; the expand icon comes next as the header
                        // row's last child.
                        composer.endNode();
                        // Expand-less icon while the stops section is shown (stopsState non-null),
                        // expand-more while it is collapsed.
                        int expandIcon = stopsState != null ? R.drawable.omn_ic_expand_less : R.drawable.omn_ic_expand_more;
                        long iconColor = AppTheme.colors(composer).onSurfaceVariant;
                        IconViews.icon(expandIcon, null,
                                Sizes.size(Paddings.sides(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), iconColor, composer,
                                48, 0);
                        // Closes the header row; everything that follows belongs to the outer
                        // column.
                        composer.endNode();
                        // Stops section: nothing when collapsed, a loader while loading, an error
                        // caption on failure and the timeline when loaded. Any other state type
                        // reaches the exception in the last branch.
                        if (stopsState == null) {
                            composer.startReplaceGroup(-1988861127);
                            composer.endReplaceGroup();
                        } else if (stopsState.equals(DeparturesLoading.INSTANCE)) {
                            composer.startReplaceGroup(-1988859698);
                            TransitExploreViews.loadingStops(composer, 0);
                            composer.endReplaceGroup();
                        } else if (stopsState.equals(DeparturesFailed.INSTANCE)) {
                            composer.startReplaceGroup(-1525036386);
                            String failedText = StringResources.get(composer, R.string.route_transit_explore_trip_stops_failed);
                            TextStyle failedStyle = AppTheme.typography(composer).captionStyle;
                            long failedColor = AppTheme.colors(composer).error;
                            ComposeRuntime.text(failedText, Paddings.sides(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), failedColor, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, failedStyle, composer, 0, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            if (!(stopsState instanceof DeparturesLoaded)) {
                                throw ComposeErrors.unexpectedBranch(composer, -1988860986, false);
                            }
                            composer.startReplaceGroup(-1524677003);
                            // nowState starts at the current epoch second and is updated by the
                            // remembered ClockTicker, which produceState runs as its producer. The
                            // ticker is created only once per slot because no key guards it, and
                            // the resulting time feeds both the staleness check and the timeline.
                            Long now = Instant.now().getEpochSecond();
                            Object ticker = composer.rememberedValue();
                            if (ticker == empty) {
                                ticker = new ClockTicker(2, null, 1);
                                composer.updateRememberedValue(ticker);
                            }
                            State nowState = SnapshotStateKt.produceState(now, (Function2) ticker, composer, 0);
                            TransitLiveVehicle vehicle;
                            findVehicle: {
                                // Vehicle lookup runs only when trip realtime exists. The first
                                // scan wants an exact trip id, and an empty trip id can never
                                // match, so the scan ends with found null and the route fallback
                                // runs.
                                if (tripRealtime != null) {
                                    long nowSeconds = ((Number) nowState.getValue()).longValue();
                                    String directionId = tripRealtime.directionId;
                                    String startDate = tripRealtime.startDate;
                                    String tripId = tripRealtime.tripId;
                                    Iterator iterator = vehicles.iterator();
                                    Object found;
                                    TransitLiveVehicle candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (TransitLiveVehicle) found;
                                    } while (tripId.length() <= 0 || !candidate.tripId.equals(tripId));
                                    vehicle = (TransitLiveVehicle) found;
                                    if (vehicle == null) {
                                        // Without a trip id match, fall back to a vehicle on the same route.
                                        Iterator routeIterator = vehicles.iterator();
                                        Object routeFound;
                                        TransitLiveVehicle routeCandidate;
                                        String routeId;
                                        String candidateDirection;
                                        String candidateStart;
                                        do {
                                            if (!routeIterator.hasNext()) {
                                                routeFound = null;
                                                break;
                                            }
                                            routeFound = routeIterator.next();
                                            routeCandidate = (TransitLiveVehicle) routeFound;
                                            routeId = routeCandidate.routeId;
                                            candidateDirection = routeCandidate.directionId;
                                            candidateStart = routeCandidate.startDate;
                                        } while (routeId.length() <= 0 || !routeCandidate.routeId.equals(tripRealtime.routeId)
                                                || candidateStart.length() != 0 && startDate.length() != 0
                                                && !candidateStart.equals(startDate)
                                                || candidateDirection.length() != 0 && directionId.length() != 0
                                                && !candidateDirection.equals(directionId));
                                        vehicle = (TransitLiveVehicle) routeFound;
                                        // No vehicle on the route either: leave the labeled block
                                        // with vehicle null and skip the staleness check.
                                        if (vehicle == null) {
                                            vehicle = null;
                                            break findVehicle;
                                        }
                                    }
                                    // Vehicle reports older than five minutes are ignored.
                                    Long timestamp = vehicle.timestampSeconds;
                                    // A missing timestamp keeps the vehicle. With now at 1000, a
                                    // timestamp of 650 gives 350 > 300 and the vehicle is dropped,
                                    // while 720 gives 280 and it stays.
                                    if (timestamp != null && nowSeconds - timestamp > 300L) {
                                        vehicle = null;
                                    }
                                } else {
                                    vehicle = null;
                                }
                            }
                            // Loaded data is the trip's ordered stop list. Per-stop predictions
                            // are built only when trip realtime exists, as one entry per stop in
                            // the same order, and an entry may be null.
                            List stops = (List) ((DeparturesLoaded) stopsState).data;
                            VehicleProgress noProgress;
                            ArrayList stopRealtimes;
                            if (tripRealtime != null) {
                                // Start of the service date in the target zone. Stop times are
                                // seconds added to this instant, both for the epoch comparisons
                                // and for the displayed OffsetDateTime.
                                ZonedDateTime dayStart = date.atStartOfDay(zoneId);
                                long dayStartSeconds = dayStart.toEpochSecond();
                                ArrayList updates = tripRealtime.stopUpdates;
                                // Update index from which matched updates are dropped once the
                                // running delay reaches 60 seconds; how the index is chosen lives
                                // in RealtimeMatcher.
                                int cutoffIndex = RealtimeMatcher.updatesCutoff(updates);
                                Integer tripDelay = tripRealtime.delay;
                                // The trip-level delay seeds the carried delay unless it is
                                // missing or earlier than -300 seconds: -400 is discarded, while
                                // -200 is kept.
                                Integer carriedDelay = tripDelay == null || tripDelay.intValue() < -300 ? null : tripDelay;
                                stopRealtimes = new ArrayList<>(CollectionUtils.sizeOrDefault(stops, 10));
                                Iterator iterator = stops.iterator();
                                // updateOffset marks where the next search through the updates
                                // starts. lastDelay holds the carried delay from the last stop
                                // with a usable prediction and stays null before the first one.
                                int index = 0;
                                int updateOffset = 0;
                                Integer lastDelay = null;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // Guards against the counter wrapping negative past
                                    // Integer.MAX_VALUE.
                                    if (index < 0) {
                                        CollectionUtils.indexOverflow();
                                        throw null;
                                    }
                                    StopTime stop = (StopTime) next;
                                    int isLast;
                                    // The last stop is timed by its arrival and every other stop
                                    // by its departure; this choice feeds both the delay
                                    // calculation and the predicted time.
                                    if (index == stops.size() - 1) {
                                        isLast = 1;
                                    } else {
                                        isLast = 0;
                                    }
                                    int stopSeconds;
                                    if (isLast != 0) {
                                        stopSeconds = stop.arrivalSeconds;
                                    } else {
                                        stopSeconds = stop.departureSeconds;
                                    }
                                    StopRealtime stopRealtime;
                                    // A canceled trip skips matching entirely and gives every stop
                                    // a zero-delay, canceled entry at its scheduled time.
                                    if (!tripRealtime.canceled) {
                                        // Only updates after the last match are searched, so
                                        // updates are consumed in stop order and an update is
                                        // never matched twice. An update that appears earlier than
                                        // its stop in the list is passed over for good.
                                        List remaining = ListUtils.drop(updates, updateOffset);
                                        Iterator updateIterator = remaining.iterator();
                                        int matchIndex = 0;
                                        int updateIndex;
                                        while (true) {
                                            boolean hasNext = updateIterator.hasNext();
                                            updateIndex = -1;
                                            if (!hasNext) {
                                                matchIndex = -1;
                                                break;
                                            }
                                            TransitTripStopLive candidate = (TransitTripStopLive) updateIterator.next();
                                            boolean equals;
                                            // Match by stop id when both ids are non-empty.
                                            // Otherwise fall back to equal stop sequence numbers,
                                            // and a stop without a sequence matches nothing in
                                            // that case.
                                            if (stop.stopId.length() > 0 && candidate.stopId.length() > 0) {
                                                equals = candidate.stopId.equals(stop.stopId);
                                            } else {
                                                Integer sequence = stop.stopSequence;
                                                if (sequence != null) {
                                                    Integer updateSequence = candidate.stopSequence;
                                                    int sequenceValue = sequence;
                                                    if (updateSequence != null && updateSequence.intValue() == sequenceValue) {
                                                        equals = true;
                                                    } else {
                                                        equals = false;
                                                    }
                                                } else {
                                                    equals = false;
                                                }
                                            }
                                            if (equals) {
                                                break;
                                            }
                                            matchIndex++;
                                        }
                                        // Converts the position within the shortened list into an
                                        // index in the full update list; updateIndex stays -1 when
                                        // nothing matched.
                                        if (matchIndex >= 0) {
                                            updateIndex = updateOffset + matchIndex;
                                        }
                                        TransitTripStopLive update;
                                        if (matchIndex >= 0) {
                                            update = (TransitTripStopLive) remaining.get(matchIndex);
                                            // Moves the search start past the match: an offset of
                                            // 2 with a match at relative position 1 gives
                                            // updateIndex 3 and a new offset of 4.
                                            matchIndex++;
                                            updateOffset = matchIndex + updateOffset;
                                        } else {
                                            update = null;
                                        }
                                        // A matched update at or past the cutoff is dropped when
                                        // the running delay is at least 60 seconds. A null
                                        // lastDelay counts as 0, so this never applies before the
                                        // first usable prediction.
                                        if (update != null && updateIndex >= cutoffIndex
                                                && (lastDelay != null ? lastDelay.intValue() : 0) >= 60) {
                                            update = null;
                                        }
                                        String relationship;
                                        if (update != null) {
                                            relationship = update.relationship;
                                        } else {
                                            relationship = null;
                                        }
                                        resolve: {
                                            // NO_DATA clears both delays, so this stop and later
                                            // stops without data get no prediction until a later
                                            // update supplies one. SKIPPED, or a missing
                                            // relationship, goes straight to the inheritance step
                                            // below with the carried delay unchanged.
                                            if (Checks.areEqual(relationship, "NO_DATA")) {
                                                lastDelay = null;
                                                carriedDelay = null;
                                            } else if (!Checks.areEqual(relationship, "SKIPPED") && relationship != null) {
                                                StopTimeEvent event;
                                                // The last stop prefers its arrival event and other
                                                // stops their departure event, each falling back to
                                                // the other when the preferred one is missing.
                                                if (isLast != 0) {
                                                    event = update.arrival;
                                                    if (event == null) {
                                                        event = update.departure;
                                                    }
                                                } else {
                                                    event = update.departure;
                                                    if (event == null) {
                                                        event = update.arrival;
                                                    }
                                                }
                                                long offset = stopSeconds;
                                                long scheduledEpoch = dayStartSeconds + offset;
                                                Integer stopDelay;
                                                if (event == null) {
                                                    stopDelay = null;
                                                } else {
                                                    Number time = event.time;
                                                    if (time != null) {
                                                        // An absolute event time is turned into a delay
                                                        // against the scheduled epoch: a stop scheduled
                                                        // 28800 seconds after day start with an event at day
                                                        // start + 28980 gives 180. Without a time, the
                                                        // event's own delay is used.
                                                        stopDelay = (int) (time.longValue() - scheduledEpoch);
                                                    } else {
                                                        stopDelay = event.delay;
                                                    }
                                                }
                                                // A delay that is missing or more than 300 seconds
                                                // early is not used for this stop. The stop falls
                                                // through to inheritance, and the carried delay is
                                                // left unchanged.
                                                if (stopDelay != null && stopDelay.intValue() >= -300) {
                                                    // The carried delay prefers the departure event and
                                                    // compares it with the stop's departure time. For
                                                    // the last stop this can differ from stopDelay,
                                                    // which is measured on arrival.
                                                    StopTimeEvent departureEvent = update.departure;
                                                    if (departureEvent == null) {
                                                        departureEvent = update.arrival;
                                                    }
                                                    long departureEpoch = dayStartSeconds + stop.departureSeconds;
                                                    if (departureEvent == null) {
                                                        carriedDelay = null;
                                                    } else {
                                                        Number time = departureEvent.time;
                                                        if (time != null) {
                                                            carriedDelay = (int) (time.longValue() - departureEpoch);
                                                        } else {
                                                            carriedDelay = departureEvent.delay;
                                                        }
                                                    }
                                                    // If the departure-based delay is missing or earlier
                                                    // than -300 seconds, the stop's own delay is carried
                                                    // to later stops instead.
                                                    if (carriedDelay != null) {
                                                        if (carriedDelay.intValue() < -300) {
                                                            carriedDelay = null;
                                                        }
                                                        if (carriedDelay == null) {
                                                            carriedDelay = stopDelay;
                                                        }
                                                    } else {
                                                        carriedDelay = stopDelay;
                                                    }
                                                    // stopDelay is non-null here, so the predicted time
                                                    // is day start plus stop seconds plus delay.
                                                    // lastDelay takes the carried value, which later
                                                    // gates the cutoff rule.
                                                    stopRealtime = new StopRealtime(stopDelay,
                                                            dayStart.plusSeconds(offset + stopDelay.intValue())
                                                                    .toOffsetDateTime(), false);
                                                    lastDelay = carriedDelay;
                                                    break resolve;
                                                }
                                            }
                                            // Stops without usable data inherit the last known delay.
                                            if (carriedDelay == null) {
                                                stopRealtime = null;
                                            } else {
                                                int delayValue = carriedDelay;
                                                stopRealtime = new StopRealtime(delayValue,
                                                        dayStart.plusSeconds((long) stopSeconds + delayValue)
                                                                .toOffsetDateTime(), false);
                                            }
                                        }
                                    } else {
                                        stopRealtime = new StopRealtime(0,
                                                dayStart.plusSeconds(stopSeconds).toOffsetDateTime(), true);
                                    }
                                    // One entry is appended per stop, keeping stopRealtimes
                                    // index-aligned with stops for the timeline.
                                    stopRealtimes.add(stopRealtime);
                                    index = nextIndex;
                                }
                                noProgress = null;
                            } else {
                                noProgress = null;
                                stopRealtimes = null;
                            }
                            // Vehicle progress is computed only when a fresh vehicle matched.
                            // Without trip realtime, both stopRealtimes and vehicle are null and
                            // the timeline gets schedule data only.
                            TransitExploreViews.stopsTimeline(routeInfo, stops, date, zoneId, stopRealtimes, vehicle,
                                    vehicle != null ? RealtimeMatcher.vehicleProgress(vehicle, stops) : noProgress,
                                    ((Number) nowState.getValue()).longValue(), this.onAction, composer, 262152);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // A skipped recomposition leaves the card emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slots are read in the order the label 2 constructor filled them. The text
                    // field reads its value from fieldState, while the String query only decides
                    // which trailing button shows.
                    TextFieldStateHolder fieldState = (TextFieldStateHolder) captured1;
                    BorderShape colors = (BorderShape) captured2;
                    FocusRequester focus = (FocusRequester) captured3;
                    Function1 onValueChange = (Function1) captured4;
                    String query = (String) captured5;
                    Function0 onClear = (Function0) captured6;
                    Function0 trailingAction = (Function0) captured7;
                    String placeholder = (String) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean render = (changed & 3) != 2;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, changed & 1)) {
                        // Row with 16 dp start padding holding the weighted text field and at most
                        // one trailing icon button.
                        Modifier rowModifier = Paddings.sides(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeSupport.afterKeyHash(composer);
                        ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The field's content comes from the state holder as a TextFieldValue, so
                        // its selection is carried there rather than in the query string.
                        TextFieldValue value = fieldState.getTextFieldValue();
                        // Body large style recolored with the text color from colors; the cursor
                        // brush is a solid color from the same object.
                        TextStyle style = SearchBarParts.withColor(
                                ((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, colors.textColor);
                        SolidColor cursorBrush = (SolidColor) ArgbColor.solid(colors.cursorColor);
                        KeyboardOptions keyOptions = SearchBarParts.keyboardOptions(0, 0, 3, 119);
                        Function0 action = this.onAction;
                        // The keyboard callback is rebuilt only when onAction changes; otherwise
                        // the remembered instance is reused and keeps its identity.
                        boolean actionChanged = composer.changed(action);
                        Object onKeyAction = composer.rememberedValue();
                        if (actionChanged || onKeyAction == empty) {
                            onKeyAction = new CallbackActionLambda(10, action);
                            composer.updateRememberedValue(onKeyAction);
                        }
                        Function1 keyAction = (Function1) onKeyAction;
                        // Only the fifth KeyboardActions slot is set, which is onSearch in
                        // Compose's constructor order, so the keyboard's search action calls
                        // onAction.
                        KeyboardActions keyActions = new KeyboardActions(null, null, null, null, keyAction, null);
                        // The field takes the remaining row width and is attached to the shared
                        // FocusRequester, so whoever holds it can move focus into the field.
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(new LayoutWeightElement(1.0F, true), focus);
                        // The two checks are joined with | rather than || so that composer.changed
                        // runs for both, keeping the composer's reads of remembered inputs in step
                        // across recompositions.
                        boolean inputsChanged = composer.changed(fieldState) | composer.changed(onValueChange);
                        Object onChange = composer.rememberedValue();
                        if (inputsChanged || onChange == empty) {
                            onChange = new QueryChangeLambda(fieldState, onValueChange, 0);
                            composer.updateRememberedValue(onChange);
                        }
                        // The decoration lambda gets fieldState, colors and placeholder and is
                        // remembered under a fixed key, so it keeps its identity across
                        // recompositions.
                        BasicTextFieldKt.BasicTextField(value, (Function1) onChange, fieldModifier, false, false, style, keyOptions, keyActions,
                                true, 0, 0, null, null, null, cursorBrush,
                                (Function3) IntUtils.rememberLambda(-786461298,
                                        new DecorationLambda(fieldState, colors, placeholder, 0), composer),
                                composer, 102236160, 196608, 15896);
                        // Clear button while the query is non-empty; otherwise the trailing
                        // action's button if one was given; otherwise an empty group.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-809129256);
                            ComposeSupport.iconButton(onClear, null, false, null, null, IconLambdas.clearIcon, composer,
                                    1572864, 62);
                            composer.endReplaceGroup();
                        } else if (trailingAction != null) {
                            composer.startReplaceGroup(-808918766);
                            ComposeSupport.iconButton(trailingAction, null, false, null, null, IconLambdas.trailingIcon,
                                    composer, 1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-808735215);
                            composer.endReplaceGroup();
                        }
                        // Closes the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Slots are read in the order the label 3 constructor filled them. Here the
                    // text field edits the plain String query directly through onValueChange.
                    String query = (String) captured1;
                    FiniteAnimationSpec enterSpec = (FiniteAnimationSpec) captured2;
                    FiniteAnimationSpec scaleSpec = (FiniteAnimationSpec) captured3;
                    BorderShape colors = (BorderShape) captured4;
                    FocusRequester focus = (FocusRequester) captured5;
                    Function1 onValueChange = (Function1) captured6;
                    String placeholder = (String) captured7;
                    Function0 onClear = (Function0) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean render = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, skipBit)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Row with 4 dp horizontal padding: back button, weighted text box, then
                        // the animated clear button.
                        Modifier rowModifier = Paddings.symmetric(modifier, 4.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeSupport.set(rowPolicy, composer, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeSupport.set(locals, composer, setLocals);
                        Integer hash = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeSupport.set(hash, composer, setKeyHash);
                        ComposeSupport.afterKeyHash(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeSupport.set(materialized, composer, setModifier);
                        // Back icon tinted through colors. The button's click is onAction, the
                        // same callback the keyboard's search action fires below.
                        ComposableLambda backIcon = IntUtils.rememberLambda(981787127, new BackIconContent(colors, 2), composer);
                        Function0 action = this.onAction;
                        ComposeSupport.iconButton(action, null, false, null, null, (Function2) backIcon, composer, 1572864, 62);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The box takes the remaining width with 4 dp horizontal padding and
                        // aligns the field to the center start.
                        Modifier boxModifier = Paddings.symmetric(
                                new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 4.0F, 0.0F,
                                2);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(boxPolicy, composer, setPolicy);
                        ComposeSupport.set(boxLocals, composer, setLocals);
                        NodeUpdates.setKeyHash(boxHash, composer, setKeyHash, composer);
                        ComposeSupport.set(boxMaterialized, composer, setModifier);
                        TextStyle style = SearchBarParts.withColor(
                                ((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, colors.textColor);
                        SolidColor cursorBrush = (SolidColor) ArgbColor.solid(colors.cursorColor);
                        KeyboardOptions keyOptions = SearchBarParts.keyboardOptions(0, 2, 3, 115);
                        boolean actionChanged = composer.changed(action);
                        Object onKeyAction = composer.rememberedValue();
                        if (actionChanged || onKeyAction == empty) {
                            // Remembered keyboard callback, recreated only when onAction changes.
                            onKeyAction = new CallbackActionLambda(14, action);
                            composer.updateRememberedValue(onKeyAction);
                        }
                        Function1 keyAction = (Function1) onKeyAction;
                        KeyboardActions keyActions = new KeyboardActions(null, null, null, null, keyAction, null);
                        // The field fills the box width and takes focus through the shared
                        // FocusRequester.
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(Sizes.fillMaxWidth(modifier, 1.0F), focus);
                        // Decoration built from the query, colors and placeholder, remembered
                        // under its own fixed key.
                        ComposableLambda decoration = IntUtils.rememberLambda(1206467378,
                                new PlaceholderLambda(query, colors, placeholder, 29), composer);
                        // Unlike the label 2 field, the value here is a plain String, so the
                        // caller's onValueChange must feed the new text back into query before an
                        // edit appears on screen.
                        BasicTextFieldKt.BasicTextField(query, onValueChange, fieldModifier, false, false, style, keyOptions,
                                keyActions, true, 0, 0, null, null, null, cursorBrush, (Function3) decoration, composer, 102236160,
                                196608, 15896);
                        // Closes the box. The AnimatedVisibility that follows is the row's last
                        // child and wraps the clear button, which calls onClear: it enters with
                        // expandIn plus scaleIn from 0.6 and leaves with shrinkOut plus scaleOut
                        // to 0.6.
                        composer.endNode();
                        // The clear button is only shown while the query has visible text.
                        AnimatedVisibilityKt.AnimatedVisibility(!StringsKt.isBlank(query), null,
                                Transitions.expandIn(enterSpec, 2).plus(Transitions.scaleIn(scaleSpec, 0.6F, 4)),
                                Transitions.shrinkOut(enterSpec, 2).plus(Transitions.scaleOut(scaleSpec, 0.6F, 4)), null,
                                (Function3) IntUtils.rememberLambda(127965437, new ButtonLambda(11, onClear), composer), composer,
                                1572870, 18);
                        // Closes the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Trip card variant (label 0). onAction is kept for the stops timeline, and vehicles is the
     * live vehicle list searched when trip realtime exists.
     */
    public TransitExploreContent(DeparturesState stopsState, TripRealtime tripRealtime, TransitRouteInfo routeInfo,
            LocalDate date, ZoneId zoneId, Function0 onAction, StopRealtime realtime, Trip2 trip, List vehicles) {
        label = 0;
        this.captured1 = stopsState;
        this.captured2 = tripRealtime;
        this.captured3 = routeInfo;
        this.captured4 = date;
        this.captured5 = zoneId;
        this.onAction = onAction;
        this.captured6 = realtime;
        this.captured7 = trip;
        this.captured8 = vehicles;
    }

    /**
     * State-backed search field variant (label 2). trailingAction may be null, in which case no
     * button shows while the query is empty.
     */
    public TransitExploreContent(TextFieldStateHolder fieldState, BorderShape colors, Function0 onAction, FocusRequester focus,
            Function1 onValueChange, String query, Function0 onClear, Function0 trailingAction, String placeholder) {
        label = 2;
        this.captured1 = fieldState;
        this.captured2 = colors;
        this.onAction = onAction;
        this.captured3 = focus;
        this.captured4 = onValueChange;
        this.captured5 = query;
        this.captured6 = onClear;
        this.captured7 = trailingAction;
        this.captured8 = placeholder;
    }

    /**
     * Stores a screen state and eight callbacks under label 1, filling the slots in its own order.
     */
    public TransitExploreContent(MutableState screenState, Function0 onAction, Function0 onBack, Function0 onClose,
            Function1 onQueryChange, Function0 onClear, Function1 onSelect, Function0 onRetry, Function0 onDismiss) {
        label = 1;
        this.captured1 = screenState;
        this.onAction = onAction;
        this.captured2 = onBack;
        this.captured3 = onClose;
        this.captured4 = onQueryChange;
        this.captured5 = onClear;
        this.captured6 = onSelect;
        this.captured7 = onRetry;
        this.captured8 = onDismiss;
    }
}
