/*
 * Tracks a traveller along a multi-leg transit journey, turning location fixes and clock ticks
 * into a fresh TransitNavState snapshot plus a list of events for the caller. onLocation and
 * onTick are the entry points; both end in updateProgress, which branches on the phase into
 * updateWalking, the inline waiting logic, or updateRiding. Leg changes go through jumpToStop,
 * which records the finished leg, resets the per-leg counters kept in mutable fields and sets the
 * new phase, while replaceRoute splices in a new itinerary. emittedKeys makes one-time notices
 * fire once per key, and lastAlertTimes limits each alert kind to one per minute.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

/**
 * Instances are mutable and updated in place: every public mutator reads and replaces the state
 * field, so calls must not run concurrently on one tracker, and events are appended to the given
 * list in the order the checks fire.
 */
public final class TripTracker {

    /** Fixes older than this are treated as stale. */
    private static final long FIX_FRESHNESS_MS = 20_000L;
    /** Off-route cooldown window (3 minutes). */
    private static final long OFF_ROUTE_COOLDOWN_MS = 180_000L;

    /** Reroute reasons that are dropped once the user is far away from the trip. */
    public static final Set ROUTE_DEVIATIONS;

    /** Issues cleared whenever a new leg starts. */
    public static final Set STOP_ISSUE_KINDS;

    /**
     * Built from every IssueKind constant; replaceRoute removes all of these from the warnings,
     * keeping only MissedStop when the current ride continues.
     */
    public static final Set ALL_ISSUE_KINDS;

    static {
        ROUTE_DEVIATIONS = ArraysKt.toSet(new AlertKind[]{
                AlertKind.OffRoute,
                AlertKind.WrongLine,
                AlertKind.MissedStop,
        });
        // Cancelled, ConnectionMissed and ConnectionAtRisk are left out, so jumpToStop keeps those
        // warnings across a leg change and only replaceRoute or the connection check clears them.
        STOP_ISSUE_KINDS = ArraysKt.toSet(new IssueKind[]{
                IssueKind.TooSlow,
                IssueKind.MissedDeparture,
                IssueKind.OffRoute,
                IssueKind.WrongLine,
                IssueKind.MissedStop,
        });
        ALL_ISSUE_KINDS = ListUtils.toSet(IssueKind.entries);
    }

    /**
     * Current snapshot; each change replaces it with a copy, which is why methods re-read
     * this.state after calling one another instead of trusting an earlier local.
     */
    public TransitNavState state;

    /**
     * Shape per leg, indexed by legIndex; rebuilt together with stopDurations in the constructor
     * and in replaceRoute so both always describe the same journey.
     */
    public ArrayList segmentsByStop;
    /**
     * Time the current leg began, set by jumpToStop and used by recordTripLeg as the start of the
     * finished leg.
     */
    public long lastUpdateTime;
    /**
     * Set by boardVehicle and cleared by jumpToStop; while null, recordTripLeg skips a ride leg,
     * so a ride the user never boarded is not recorded.
     */
    public Long boardTime;
    /**
     * Meters along the current walk shape from the latest projection; it is also the starting
     * offset handed to the next projection.
     */
    public double routeProgress;

    /**
     * Consecutive walk fixes within reach of the target stop; two in a row complete the walk leg.
     */
    public int nearStopCount;
    /**
     * Fix time of the first walk fix that left the shape; OffRoute is raised once it is 15 seconds
     * old, and any on-shape fix clears it.
     */
    public Long driftStart;
    /**
     * Consecutive fixes that look like riding the expected vehicle, shared by the waiting and
     * walking checks; two in a row trigger boarding or an on-board question.
     */
    public int boardingStreak;
    /**
     * Consecutive fast fixes far from both the stop and the ride shape while waiting; two in a row
     * raise WrongLine.
     */
    public int wrongLineStreak;

    /**
     * Fix time when a waiting user was first seen far from the stop, slow and off the shape; 30
     * seconds later OffRoute is raised.
     */
    public Long offRouteStart;
    /**
     * Stop index derived from GPS while riding; it only grows within a leg and is reset to 0 on
     * boarding and on leg changes.
     */
    public int stopIndexHint;
    /**
     * Stop index derived from the live vehicle or the timetable while riding; like stopIndexHint
     * it only grows within a leg.
     */
    public int timetableStopIndex;
    /**
     * Meters along the ride shape reached so far; starts at the first stop's offset and only moves
     * forward because updateRiding keeps the maximum.
     */
    public double boardedProgress;

    /**
     * When the get-off notice fired; it starts the getting-off checks and the 90-second automatic
     * advance in updateRiding.
     */
    public Long gotOffTime;
    /**
     * Consecutive fast fixes far past the final stop after the get-off notice; two in a row raise
     * MissedStop.
     */
    public int missedStopStreak;
    /**
     * Fix time when a rider was first seen slow and well off the ride shape before the get-off
     * notice; after 30 seconds the GotOffEarly question is asked.
     */
    public Long earlyGotOffSince;
    /**
     * Per leg index, the offsets of each stop along that leg's shape; they are compared with
     * projection offsets in meters, and the first entry marks where boarding starts.
     */
    public LinkedHashMap stopDurations;
    /**
     * Source of AlertState ids; pre-incremented, so the first question gets 1 and every later one
     * a new number.
     */
    public int eventCounter;

    /**
     * One-time notice keys such as "arriving:" plus the leg key; add returns false for a repeat,
     * and the set is never cleared, so each notice fires once per tracker even across reroutes,
     * except "risk:" keys which the connection check removes.
     */
    public final HashSet emittedKeys = new HashSet<>();
    /**
     * Last emit time per AlertKind for the one-minute limit in emitAlert; replaceRoute clears it,
     * jumpOnto removes the OffRoute entry, and requestReroute stamps its reason.
     */
    public final HashMap lastAlertTimes = new HashMap<>();

    /**
     * While true, updateRiding neither prompts "gotoff" nor advances automatically after the
     * get-off timeout; jumpToStop resets it to false.
     */
    public boolean skipGotOff;

    public final HashMap stopFlags = new HashMap<>();

    /**
     * Set on the first fix that is not far from the journey, so the leg skip in onLocation runs at
     * most once.
     */
    public boolean initialScanDone;
    /**
     * Previous fix for deriving speed; onLocation clears it after a far-away fix so no speed is
     * computed across that jump.
     */
    public TransitNavFix previousPosition;
    /**
     * Boarding streaks only count once now reaches this time; it starts at 0, so the check always
     * passes until it is set.
     */
    public long boardCheckNotBefore;

    // ---------- Walking ----------

    public Double averageSpeed;
    /**
     * NaN means unknown; updateWalking replaces NaN with the full walk shape length.
     */
    public double remainingDistance;

    // ---------- Off-route cooldown ----------

    public long offRouteUntil;

    // ---------- Missed-departure gate ----------

    public Long boardAttemptTime;
    /**
     * When true, the waiting phase raises MissedDeparture without needing the lost-vehicle and
     * grace checks; jumpToStop resets it.
     */
    public boolean forceMissedDeparture;

    /**
     * Builds the first state at leg 0, then derives the estimated end time from it and stores a
     * copy carrying that end time, because estimatedEndTime needs a state to read. jumpToStop(0,
     * now, null) then resets the per-leg fields; with the index equal to the current one, no leg
     * is recorded, and with a null output list no "reached" notice or arrival is emitted.
     */
    public TripTracker(TransitJourney itinerary, long now) {
        NavStage stage = FloatPairCache.stageAt(itinerary, 0);
        TransitNavState initial = new TransitNavState(
                itinerary,
                0,
                stage,
                now,
                null,
                null,
                MapsKt.emptyMap(),
                MapsKt.emptyMap(),
                Collections.emptySet(),
                null,
                false,
                false,
                false,
                NoEvent.NONE,
                null,
                null,
                null,
                new TransitNavTrip(now, null),
                MapsKt.emptyMap());

        // The end time is read from the preliminary state so the trip stored next starts at now
        // and ends at this estimate.
        OffsetDateTime endTime = initial.estimatedEndTime();
        this.state = TransitNavState.copy(
                initial,
                null,
                0,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                new TransitNavTrip(now, endTime),
                null,
                393215);

        this.lastUpdateTime = now;
        // Shapes must exist before durationsOf runs, since the stop offsets are computed against
        // them.
        this.segmentsByStop = FloatPairCache.shapesOf(itinerary);
        this.stopDurations = FloatPairCache.durationsOf(itinerary, this.segmentsByStop);
        this.remainingDistance = Double.NaN;

        // Also runs updateWalking when leg 0 is a walk, so the walk info is filled before the
        // first fix arrives.
        this.jumpToStop(0, now, null);
    }

    /** Average speed planned for a walk leg, 1.3 m/s when the leg has no usable numbers. */
    public static double expectedWalkingSpeedMetersPerSecond(TransitWalkLeg leg) {
        // Example: a 600 m leg planned for 500 s gives 1.2 m/s; a zero or negative duration or
        // distance falls back to 1.3 m/s.
        double duration = leg.durationSeconds;
        if (duration > 0.0) {
            double distance = leg.distanceMeters;
            if (distance > 0.0) {
                return distance / duration;
            }
        }
        return 1.3;
    }

    /** Speed from the fix itself or from the distance to the previous fix, whichever is higher. */
    public static Double speedBetween(TransitNavFix fix, TransitNavFix previous) {
        // A reported speed that is zero, negative or NaN counts as missing, since the negated
        // comparison also rejects NaN.
        Float reported = fix.speed;
        Double derived = null;
        Double reportedSpeed;
        if (reported != null) {
            if (!(reported.floatValue() > 0.0F)) {
                reported = null;
            }
            if (reported != null) {
                reportedSpeed = reported.doubleValue();
            } else {
                reportedSpeed = null;
            }
        } else {
            reportedSpeed = null;
        }
        if (previous != null) {
            // Derived speed uses only gaps of 1 to 30 seconds, so a burst of fixes or a long pause
            // yields just the reported speed. Example: fixes 5 s apart, 40 m apart, accuracies 10
            // m and 80 m give noise 10 + 50 = 60 m; 40 m is within the noise, so the 8 m/s is used
            // only when no speed was reported.
            double elapsed = (fix.timeMillis - previous.timeMillis) / 1000.0;
            double distance = GeoUtils.distanceMeters(previous.position, fix.position);
            // Each accuracy is capped at 50 m so one very poor fix cannot hide every movement.
            double accuracy = Math.min(fix.accuracyMeters, 50.0);
            double noise = Math.min(previous.accuracyMeters, 50.0) + accuracy;
            if (1.0 <= elapsed && elapsed <= 30.0 && (distance > noise || reportedSpeed == null)) {
                derived = distance / elapsed;
            }
        }
        if (reportedSpeed == null) {
            return derived;
        }
        if (derived == null) {
            return reportedSpeed;
        }
        // When both speeds exist the higher one wins, so neither a low reported value nor a short
        // hop hides fast travel.
        return Math.max(reportedSpeed.doubleValue(), derived.doubleValue());
    }

    /**
     * Idempotent: a second call while already Arrived neither changes the state nor emits another
     * RouteUnknown.
     */
    public final void arrive(List out) {
        TransitNavState current = this.state;
        NavStage arrived = NavStage.Arrived;
        if (current.phase == arrived) {
            return;
        }
        // Stamps the trip with the state's current time as its end, then switches the phase to
        // Arrived.
        TransitNavTrip trip = TransitNavTrip.copy(current.trip, null, current.nowMillis, 7);
        this.state = TransitNavState.copy(current, null, 0, arrived, 0L, null, null, null, null,
                Collections.emptySet(), null, false, false, false, null, null, null, null, trip, null, 385739);
        out.add(RouteUnknown.INSTANCE);
    }

    /**
     * Raises a question: the new AlertState replaces any pending question in the state, and the
     * same object is sent to the caller in a RouteKindF event so an answer can be matched by its
     * id.
     */
    public final void onEvent(BoardingEvent kind, boolean automatic, int stopIndex, TransitLeg leg,
                              long now, List out) {
        AlertState alert = new AlertState(++this.eventCounter, kind, stopIndex, leg, automatic, now);
        this.state = TransitNavState.copy(
                this.state,
                null, 0, null, 0L, null, null, null, null, null, null,
                false, false, false, null, null, null, alert, null, null, 458751);
        out.add(new RouteKindF(alert));
    }

    /** Asks once per leg whether the user is on board, unless another question is pending. */
    public final void checkOnboard(int stopIndex, TransitLeg leg, long now, List out) {
        // A pending question blocks the ask without using the key, so the question can still be
        // asked on a later fix; once asked, the per-leg key stops it for good.
        if (this.state.question == null) {
            String key = "onboard?:".concat(PaddingHelper.legKey(leg));
            if (this.emittedKeys.add(key)) {
                this.onEvent(BoardingEvent.OnBoard, false, stopIndex, leg, now, out);
            }
        }
    }

    /**
     * Moves from waiting to riding. Only a transit leg can be boarded; otherwise nothing changes.
     */
    public final void boardVehicle(long now, List out, boolean automatic) {
        NavStepState currentLeg = this.state.currentLeg();
        TransitLeg leg;
        if (currentLeg instanceof TransitLeg) {
            leg = (TransitLeg) currentLeg;
        } else {
            leg = null;
        }
        if (leg == null) {
            return;
        }
        this.boardTime = now;
        TransitNavState current = this.state;
        AlertState question = current.question;
        // A DidBoard question is answered by boarding, so it is dropped; any other pending
        // question stays.
        AlertState keptQuestion = question != null && question.kind != BoardingEvent.DidBoard ? question : null;
        // Missing the departure and walking too slowly no longer apply once on board.
        LinkedHashSet warnings = PaddingHelper.without(
                PaddingHelper.without(current.warnings, IssueKind.MissedDeparture), IssueKind.TooSlow);
        TransitNavState boarded = this.state = TransitNavState.copy(current, null, 0, NavStage.Ride, 0L, null,
                null, null, null, warnings, null, false, false, false, null, null, null, keptQuestion, null, null,
                455419);
        // Both stop indices restart at the first stop, and boardedProgress starts at the first
        // stop's offset, so updateRiding measures from where the rider got on.
        this.stopIndexHint = 0;
        this.timetableStopIndex = 0;
        List distances = (List) this.stopDurations.get(boarded.legIndex);
        Double first;
        double boardedAt;
        if (distances != null && (first = (Double) ListUtils.firstOrNull(distances)) != null) {
            boardedAt = first;
        } else {
            boardedAt = 0.0;
        }
        this.boardedProgress = boardedAt;
        // The boarding notice fires once per leg, even when boarding is repeated after a leg is
        // re-entered.
        String key = "boarded:".concat(PaddingHelper.legKey(leg));
        if (this.emittedKeys.add(key)) {
            out.add(new RouteKindB(leg, automatic));
        }
        // Runs the ride update right away with no fix, so progress comes from the live vehicle or
        // the timetable until a fix lands on the shape.
        this.updateRiding(now, null, out, null, false);
    }

    public final void handleCancelled(TransitLeg leg, long now, List out) {
        TransitNavState current = this.state;
        // Adds the Cancelled warning and reads back the last fix from the new state to place the
        // alert.
        TransitNavFix lastFix = (this.state = TransitNavState.copy(current, null, 0, null, 0L, null, null, null,
                null, PaddingHelper.with(current.warnings, IssueKind.Cancelled), null, false, false, false, null,
                null, null, null, null, null, 524031)).lastFix;
        LngLat position;
        // Falls back to the leg's first stop; with neither a fix nor a stop the warning is kept
        // but no alert is emitted.
        if (lastFix == null || (position = lastFix.position) == null) {
            TransitStop2 firstStop = (TransitStop2) ListUtils.firstOrNull(leg.stops);
            if (firstStop == null) {
                return;
            }
            position = firstStop.position;
        }
        int legIndex = this.state.legIndex;
        this.emitAlert(AlertKind.Cancelled, position, null, legIndex, now, out);
    }

    /**
     * Applies one update for the current phase. fix is non-null only for a new location;
     * fallbackFix is the recent fix onTick passes on so riding can still show progress without
     * treating it as new.
     */
    public final void updateProgress(long now, TransitNavFix fix, Double speed, ArrayList out,
                                     TransitNavFix fallbackFix) {
        TransitNavFix currentFix = fix;
        TransitNavState s = this.state;
        AlertState q = s.question;
        NavStage wait = NavStage.Wait;
        NavStage ride = NavStage.Ride;
        BoardingEvent didBoard = BoardingEvent.DidBoard;

        // Expire a pending question once it has been open long enough.
        if (q != null) {
            // Expiry rules: a GotOffEarly question ends after 60 s, an automatic question after 90
            // s, and any other after 180 s. A DidBoard question for the leg the user is still
            // waiting at never expires here, because the missed-departure gate below depends on it
            // staying open.
            int stop = q.stopIndex;
            long age = now - q.startMillis;
            BoardingEvent kind = q.kind;
            if (kind == BoardingEvent.GotOffEarly && age >= 60_000L) {
                // Same copy jumpToStop uses to clear the pending question.
                s = TransitNavState.copy(s, null, 0, null, 0L,
                        null, null, null, null, null, null,
                        false, false, false, null, null,
                        null, null, null, null, 458751);
                this.state = s;
                // The question's stopIndex holds the leg index it was asked for; if the rider is
                // still on that ride, not answering counts as having left the route.
                if (s.legIndex == stop && s.phase == ride) {
                    this.jumpOnto(now, out);
                    return;
                }
            } else if (q.automatic && age >= 90_000L) {
                s = TransitNavState.copy(s, null, 0, null, 0L,
                        null, null, null, null, null, null,
                        false, false, false, null, null,
                        null, null, null, null, 458751);
                this.state = s;
            } else if ((kind != didBoard || s.phase != wait || s.legIndex != stop) && age >= 180_000L) {
                s = TransitNavState.copy(s, null, 0, null, 0L,
                        null, null, null, null, null, null,
                        false, false, false, null, null,
                        null, null, null, null, 458751);
                this.state = s;
            }
        }

        // Remember the departure time of the next ride while its vehicle is tracked live.
        NavStage currentPhase = s.phase;
        // While walking to or waiting for the next ride, a first-stop time is cached whenever the
        // vehicle is tracked live, so later checks still have a departure estimate if live data
        // lapses.
        if (currentPhase == wait || currentPhase == NavStage.Walk) {
            RouteLeg nextRide = s.currentLegPoint();
            if (nextRide != null) {
                TransitLeg nextLeg = (TransitLeg) nextRide.leg;
                if (nextLeg != null && (this.state.hasLiveTrip(nextLeg) || this.state.liveState(nextLeg) != null)) {
                    TransitNavState withLeg = this.state;
                    // Nothing is cached when the leg has no time for its first stop.
                    Long scheduled = withLeg.stopTime(nextLeg, 0);
                    if (scheduled != null) {
                        long scheduledSeconds = scheduled;
                        TransitNavState current = this.state;
                        Map receiver = current.liveDepartures;
                        String legKey = PaddingHelper.legKey(nextLeg);
                        // Pairs the first-stop time in epoch seconds with the moment it was
                        // cached; each update overwrites the entry for this leg.
                        CachedEstimate timing = new CachedEstimate(scheduledSeconds, now);
                        Map merged;
                        // An empty map becomes a single-entry map; otherwise the entries are
                        // copied into a new map with this leg's entry put in, leaving the previous
                        // map untouched.
                        if (receiver.isEmpty()) {
                            merged = Collections.singletonMap(legKey, timing);
                        } else {
                            AbstractMap map = new LinkedHashMap<>(receiver);
                            map.put(legKey, timing);
                            merged = map;
                        }
                        this.state = TransitNavState.copy(
                                current,
                                null, 0, null, 0L, null, null, null, null, null, null,
                                false, false, false, null, null, null, null, null, merged, 262143);
                    }
                }
            }
        }

        switch (this.state.phase) {
            case Walk:
                // Walking always runs the too-slow and missed-departure checks on this path.
                this.updateWalking(now, speed, out, fix, true);
                return;
            case Wait: {
                // Waiting: first the arrival notices, then board detection, then wrong-line and
                // off-route checks on a new fix, and finally the missed-departure fallback.
                TransitNavState waiting = this.state;
                int rideStop = waiting.legIndex;
                NavStepState currentLeg = waiting.currentLeg();
                TransitLeg rideLeg;
                if (currentLeg instanceof TransitLeg) {
                    rideLeg = (TransitLeg) currentLeg;
                } else {
                    rideLeg = null;
                }
                if (rideLeg != null) {
                    String legKey = PaddingHelper.legKey(rideLeg);
                    long seconds = now / 1000L;

                    TripResult trip = this.state.getTripState(rideLeg);
                    // A cancelled trip, or one whose first flag is true, ends the waiting checks
                    // and raises the Cancelled alert instead.
                    if (trip != null && trip.cancelled
                            || trip != null && ObjectEquality.areEqual(ListUtils.firstOrNull(trip.flags), Boolean.TRUE)) {
                        this.handleCancelled(rideLeg, now, out);
                        return;
                    }

                    Long estimate = this.state.estimateSeconds(rideLeg);
                    StopRecord livePos = this.state.liveState(rideLeg);
                    // The first node id of the trip's route is the vehicle index at which this
                    // ride begins, so it can be compared with the vehicle's reported index.
                    Route route = (Route) this.state.trips.get(legKey);
                    List indices;
                    Integer firstStopIndex;
                    if (route != null && (indices = route.nodeIds) != null) {
                        firstStopIndex = (Integer) ListUtils.firstOrNull(indices);
                    } else {
                        firstStopIndex = null;
                    }

                    ArrivalStatus status = this.state.arrivalStatus(rideLeg);
                    Integer vehicleStopIndex;
                    // The vehicle's index is used only when both the index and an arrival status
                    // are known.
                    if (livePos == null || (vehicleStopIndex = livePos.index) == null || status == null) {
                        vehicleStopIndex = null;
                    }

                    boolean hereStatus = status == ArrivalStatus.Here;
                    boolean goneStatus = status == ArrivalStatus.Gone;

                    Integer stopsAway;
                    // Example: first node 12 and the vehicle at index 10 gives 2 stops away; after
                    // the vehicle is gone the count is unknown.
                    if (vehicleStopIndex != null && firstStopIndex != null && !goneStatus) {
                        stopsAway = firstStopIndex - vehicleStopIndex;
                    } else {
                        stopsAway = null;
                    }

                    // Seconds of grace after the estimate before asking whether the user boarded
                    // when nothing live is known.
                    long window = 45L;
                    HashSet keys = this.emittedKeys;

                    // ---- Approaching / at stop ----
                    atStopCheck:
                    {
                        if (estimate != null && !goneStatus) {
                            approachCheck:
                            {
                                // Example: with the estimate 100 s ahead the "arriving" notice
                                // fires with a 100 s lead. When the vehicle is one stop or less
                                // away and not yet here, it fires whatever the gap, and a past
                                // estimate is then reported as a 0 s lead.
                                if (stopsAway == null || (stopsAway > 1 || hereStatus)) {
                                    long gap = estimate - seconds;
                                    if (0L > gap || gap >= 121L) {
                                        break approachCheck;
                                    }
                                }
                                if (keys.add("arriving:".concat(legKey))) {
                                    this.state = TransitNavState.copy(
                                            this.state, null, 0, null, 0L, null, null, null,
                                            null, null, null, true, false, false, null,
                                            null, null, null, null, null, 523263);
                                    long ahead;
                                    out.add(new RouteKindA(rideLeg, (ahead = estimate - seconds) < 0L ? 0L : ahead));
                                }
                            }
                            // Without status Here, "at stop" fires only when no live vehicle index
                            // exists and now is inside the estimate window. Example: estimate 1000
                            // fires from 980 through 1045.
                            if (!hereStatus) {
                                if (vehicleStopIndex != null) {
                                    break atStopCheck;
                                }
                                long earliest = estimate - 20L;
                                if (seconds > estimate + 45L || earliest > seconds) {
                                    break atStopCheck;
                                }
                            }
                            if (keys.add("atstop:".concat(legKey))) {
                                this.state = TransitNavState.copy(
                                        this.state, null, 0, null, 0L, null, null, null,
                                        null, null, null, true, true, false, null,
                                        null, null, null, null, null, 521215);
                                out.add(new VehicleAtStop(rideLeg));
                            }
                        }
                    }

                    // ---- Board detection ----
                    Polyline2 seg = (Polyline2) this.segmentsByStop.get(rideStop);
                    TransitStop2 firstSt = (TransitStop2) ListUtils.firstOrNull(rideLeg.stops);
                    LngLat stopPos;
                    if (firstSt != null) {
                        stopPos = firstSt.position;
                    } else {
                        stopPos = null;
                    }
                    // Offset of the first stop on the ride shape; boarding counts only once the
                    // user has moved at least 50 m past it.
                    List brs = (List) this.stopDurations.get(rideStop);
                    double currentSpeed = 0.0;
                    Double first;
                    double board;
                    if (brs != null && (first = (Double) ListUtils.firstOrNull(brs)) != null) {
                        board = first;
                    } else {
                        board = 0.0;
                    }

                    // Without a new fix the last known one is used, but any fix older than 20 s is
                    // ignored for the boarding question and the missed-departure fallback.
                    if (fix == null) {
                        currentFix = this.state.lastFix;
                    }
                    if (currentFix == null || now - currentFix.timeMillis > FIX_FRESHNESS_MS) {
                        currentFix = null;
                    }

                    TransitNavState liveSt = this.state;
                    // Live tracking or a cached estimate earns 60 s of grace instead of 45 s.
                    long grace = liveSt.hasLiveTrip(rideLeg) || liveSt.liveState(rideLeg) != null
                            || liveSt.cachedEstimate(rideLeg) != null ? 60L : window;
                    // Asks once per leg whether the user boarded when the estimate plus grace has
                    // passed with no live vehicle index, or the vehicle is reported gone, but
                    // never while it is reported here. Example: estimate 1000 with live data asks
                    // after 1060.
                    if ((estimate != null && seconds > estimate + grace && vehicleStopIndex == null || goneStatus)
                            && !hereStatus) {
                        TransitNavState asking = this.state;
                        // Not asked while the user is far from the journey, while another question
                        // is pending, or when the user is more than 150 m from the stop; an
                        // unknown position or stop does not block it.
                        if (asking.awayMeters == null && asking.question == null
                                && (currentFix == null || stopPos == null
                                || GeoUtils.distanceMeters(currentFix.position, stopPos) <= 150.0)
                                && keys.add("didboard:".concat(legKey))) {
                            // Starts the 120-second window the missed-departure fallback waits
                            // for.
                            this.boardAttemptTime = now;
                            this.onEvent(didBoard, false, rideStop, rideLeg, now, out);
                        }
                    }

                    // ---- Board / wrong-line / off-route evaluation ----
                    if (fix != null) {
                        long fixTime = fix.timeMillis;
                        LngLat fixPos = fix.position;
                        if (stopPos != null) {
                            // Accuracy counts up to 50 m here, and only up to 40 m toward route
                            // alignment. Example: accuracy 20 m makes a fix aligned within 55 m of
                            // the shape.
                            double radius = Math.min(fix.accuracyMeters, 50.0);
                            // The projection starts from the boarding offset, so the along value
                            // is measured on the shape from the first stop onward.
                            Projection2 examined = seg.nearestPointTo(fixPos, board);
                            double offset = examined.offset;
                            boolean routeAligned = offset <= Math.min(radius, 40.0) + 35.0;
                            double distToNext = GeoUtils.distanceMeters(fixPos, stopPos);
                            if (speed != null) {
                                currentSpeed = speed;
                            }
                            LngLat livePosBoard;
                            // Being within 80 m of the live vehicle while moving at 3 m/s or more
                            // counts as evidence of riding even off the shape.
                            boolean proofMoving = livePos != null && (livePosBoard = livePos.position) != null
                                    && GeoUtils.distanceMeters(livePosBoard, fixPos) <= 80.0 && currentSpeed >= 3.0;

                            int boardStreak;
                            // A riding-like fix is at least 3.5 m/s, aligned with the shape and 50
                            // m or more past the boarding offset, or the live-vehicle evidence;
                            // any other fix resets the streak.
                            if (now >= this.boardCheckNotBefore
                                    && (currentSpeed >= 3.5 && routeAligned && examined.along >= board + 50.0
                                    || proofMoving)) {
                                boardStreak = this.boardingStreak + 1;
                            } else {
                                boardStreak = 0;
                            }
                            this.boardingStreak = boardStreak;
                            if (boardStreak >= 2) {
                                // After two riding-like fixes the user is boarded automatically if
                                // the vehicle could plausibly be there; otherwise they are asked
                                // once per leg whether they are on board.
                                if (this.isVehicleReady(rideLeg, fix, now)) {
                                    this.boardVehicle(now, out, true);
                                    // The OnBoard event is emitted only when boarding switched the
                                    // phase to Ride; either way this update ends here.
                                    if (this.state.phase == ride) {
                                        this.onEvent(BoardingEvent.OnBoard, true, rideStop, rideLeg, now, out);
                                        return;
                                    }
                                    return;
                                }
                                this.checkOnboard(rideStop, rideLeg, now, out);
                            }

                            int wrongStreak;
                            // Wrong line: at least 4 m/s, 150 m or more from the stop and at least
                            // 60 m plus accuracy off the ride shape. Example: accuracy 20 m needs
                            // an offset of 80 m.
                            if (currentSpeed >= 4.0 && distToNext >= 150.0 && offset >= 60.0 + radius) {
                                wrongStreak = this.wrongLineStreak + 1;
                            } else {
                                wrongStreak = 0;
                            }
                            this.wrongLineStreak = wrongStreak;
                            // Each further matching fix adds the warning again, but emitAlert lets
                            // the alert through only once a minute.
                            if (wrongStreak >= 2) {
                                TransitNavState current = this.state;
                                this.state = TransitNavState.copy(
                                        current,
                                        null, 0, null, 0L, null, null, null, null,
                                        PaddingHelper.with(current.warnings, IssueKind.WrongLine),
                                        null, false, false, false, null, null, null,
                                        null, null, null, 524031);
                                this.emitAlert(AlertKind.WrongLine, fix.position, null, rideStop, now, out);
                                return;
                            }

                            // Off route while waiting: at least accuracy plus 250 m from the stop,
                            // slower than 3 m/s and not aligned with the shape; the timer runs on
                            // fix times and resets as soon as one fix fails the test.
                            if (distToNext >= radius + 250.0 && currentSpeed < 3.0 && !routeAligned) {
                                Long od0Q = this.offRouteStart;
                                long driftStartMs;
                                if (od0Q != null) {
                                    driftStartMs = od0Q;
                                } else {
                                    this.offRouteStart = fixTime;
                                    driftStartMs = fixTime;
                                }
                                if (fixTime - driftStartMs >= 30000L) {
                                    TransitNavState current = this.state;
                                    this.state = TransitNavState.copy(
                                            current, null, 0, null, 0L, null, null, null,
                                            null, PaddingHelper.with(current.warnings, IssueKind.OffRoute),
                                            null, false, false, false, null, null, null,
                                            null, null, null, 524031);
                                    this.emitAlert(AlertKind.OffRoute, fix.position, null, rideStop, now, out);
                                    return;
                                }
                            } else {
                                this.offRouteStart = null;
                            }
                        }
                    }

                    // ---- Missed departure fallback ----
                    LngLat boardPos;
                    // Without a usable recent fix, the alert is placed at the state's current
                    // position.
                    if (currentFix == null || (boardPos = currentFix.position) == null) {
                        boardPos = this.state.currentPosition();
                    }

                    boolean lostBus;
                    // The vehicle counts as lost only when it is reported gone, no boarding streak
                    // is building, and it is not known to be within 300 m of the user.
                    if (goneStatus && this.boardingStreak == 0) {
                        if (currentFix != null && livePos != null) {
                            LngLat vehiclePos = livePos.position;
                            if (vehiclePos != null && !(GeoUtils.distanceMeters(vehiclePos, currentFix.position) > 300.0)) {
                                lostBus = false;
                            } else {
                                lostBus = true;
                            }
                        } else {
                            lostBus = true;
                        }
                    } else {
                        lostBus = false;
                    }

                    AlertState bq = this.state.question;
                    // The DidBoard question asked above must still be open for this leg and 120 s
                    // old, so the user had time to answer before a missed departure is declared.
                    boolean waitGate = bq != null && bq.kind == didBoard && bq.stopIndex == rideStop;
                    Long bAt = this.boardAttemptTime;
                    boolean graceElapsed = waitGate && bAt != null && now - bAt.longValue() >= 120_000L;

                    // Repeats on every update while the conditions hold; emitAlert limits the
                    // alert to once a minute.
                    if (boardPos != null && (this.forceMissedDeparture || lostBus && graceElapsed)) {
                        TransitNavState current = this.state;
                        this.state = TransitNavState.copy(
                                current, null, 0, null, 0L, null, null, null,
                                null, PaddingHelper.with(current.warnings, IssueKind.MissedDeparture),
                                null, false, false, false, null, null, null,
                                null, null, null, 524031);
                        this.emitAlert(AlertKind.MissedDeparture, boardPos, null, rideStop, now, out);
                    }
                }
                return;
            }
            case Ride:
                // Without a new fix the fallback fix is used, and the flag tells updateRiding
                // whether the fix is new, which the getting-off checks require.
                this.updateRiding(now, speed, out, fix == null ? fallbackFix : fix, fix != null);
                return;
            case Arrived:
                return;
            default:
                // Reached only for a phase not handled above.
                ErrorLogger.logUnexpected();
        }
    }

    public final void recordTripLeg(long arrivedAt) {
        // Appends the current leg to the trip's finished list, using lastUpdateTime as its start
        // and arrivedAt as its end.
        NavStepState segment = this.state.currentLeg();
        if (segment != null) {
            boolean isRide = segment instanceof TransitLeg;
            // A ride leg left before boarding isn't recorded.
            if (!isRide || this.boardTime != null) {
                long legStart = this.lastUpdateTime;
                Long legBoard = this.boardTime;
                // The board time is kept only for rides; a walk's entry carries none.
                Long retainRidden = isRide ? legBoard : null;
                TransitNavDone done = new TransitNavDone(segment, legStart, arrivedAt, retainRidden);
                TransitNavState current = this.state;
                TransitNavTrip trip = current.trip;
                this.state = TransitNavState.copy(
                        current, null, 0, null, 0L, null, null, null,
                        null, null, null, false, false, false, null,
                        null, null, null,
                        TransitNavTrip.copy(trip, ListUtils.plus(trip.done, done), null, 11),
                        null, 393215);
            }
        }
    }

    /**
     * Called when a GotOffEarly question goes unanswered while still riding: marks the user off
     * route and starts the three-minute cooldown that stops updateRiding from asking GotOffEarly
     * again at once.
     */
    public final void jumpOnto(long now, ArrayList out) {
        TransitNavState current = this.state;
        TransitNavState updated = this.state = TransitNavState.copy(current, null, 0, null, 0L, null, null, null,
                null, PaddingHelper.with(current.warnings, IssueKind.OffRoute), null, false, false, false, null,
                null, null, null, null, null, 524031);
        this.offRouteUntil = now + OFF_ROUTE_COOLDOWN_MS;
        LngLat position = updated.currentPosition();
        if (position == null) {
            return;
        }
        HashMap alertTimes = this.lastAlertTimes;
        AlertKind kind = AlertKind.OffRoute;
        // Dropping the last OffRoute time lets this alert through even if another OffRoute alert
        // fired within the minute.
        alertTimes.remove(kind);
        this.emitAlert(kind, position, null, this.state.legIndex, now, out);
    }

    /**
     * Decides whether an automatically detected boarding is believable for this leg: not too
     * early, and not while the vehicle is known to be far away.
     */
    public final boolean isVehicleReady(TransitLeg leg, TransitNavFix fix, long now) {
        long seconds = now / 1000L;
        Long estimate = this.state.estimateSeconds(leg);
        Long scheduled = TransitNavState.stopEpochSecond(leg, 0);
        Long arrival = null;
        // Takes the later of the live estimate and five minutes before the scheduled first-stop
        // time. Example: with no estimate, a vehicle scheduled at S can be boarded from S − 390 s,
        // that is S − 300 − 90.
        Long latest = (Long) ListUtils.maxOrNull(ArraysKt.filterNotNull(new Long[]{
                estimate, scheduled != null ? Long.valueOf(scheduled.longValue() - 300L) : null}));
        // With neither time known the early-boarding check is skipped.
        if (latest == null || seconds >= latest - 90L) {
            if (this.state.arrivalStatus(leg) == ArrivalStatus.Coming) {
                TransitVehicleShown located = this.state.estimatedPosition(leg);
                LngLat vehiclePos;
                if (located != null) {
                    vehiclePos = located.position;
                } else {
                    vehiclePos = null;
                }
                TransitStop2 firstStop = (TransitStop2) ListUtils.firstOrNull(leg.stops);
                LngLat stopPos;
                if (firstStop != null) {
                    stopPos = firstStop.position;
                } else {
                    stopPos = null;
                }
                // The vehicle is still far away from the stop and from the user.
                if (vehiclePos != null && stopPos != null && GeoUtils.distanceMeters(vehiclePos, stopPos) > 3000.0
                        && (fix == null || GeoUtils.distanceMeters(vehiclePos, fix.position) > 300.0)) {
                    return false;
                }
            }
            Long eta = this.state.estimateSeconds(leg);
            if (eta != null) {
                arrival = eta;
            }
            // Accepted when no estimate exists, live vehicle data is present, or the estimate is
            // at most 90 s away; an estimate further ahead with no live vehicle rejects boarding.
            if (arrival == null || this.state.liveState(leg) != null || arrival - seconds <= 90L) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList onLocation(TransitNavFix fix, long now) {
        ArrayList events = new ArrayList<>();
        // Compute speed from fix vs. previousPosition before it is overwritten.
        Double speed = speedBetween(fix, this.previousPosition);
        // prev is the new fix's own position.
        LngLat prev = fix.position;
        TransitNavState current = this.state;
        int legIndex = current.legIndex;
        Double awayMeters;
        // Distance from the fix to the current leg: the nearest point on its shape, and for ride
        // legs the nearest stop, whichever is smaller.
        if (legIndex < current.journey.legs.size()) {
            Polyline2 it = (Polyline2) ListUtils.getOrNull(legIndex, this.segmentsByStop);
            NavStepState leg = (NavStepState) this.state.journey.legs.get(legIndex);
            Double shapeDist;
            if (it != null) {
                if (it.points.isEmpty()) {
                    it = null;
                }
                if (it != null) {
                    List points = it.points;
                    double distance;
                    if (points.size() == 1) {
                        distance = GeoUtils.distanceMeters(prev, (LngLat) points.get(0));
                    } else {
                        // A projection offset above 50 km, or NaN, which the negated test also
                        // catches, falls back to the nearest shape vertex.
                        distance = it.nearestPointTo(prev, 0.0).offset;
                        if (!(distance <= 50_000.0)) {
                            Iterator it2 = points.iterator();
                            if (!it2.hasNext()) {
                                ErrorHelpers.throwNoSuchElement();
                                return null;
                            }
                            distance = GeoUtils.distanceMeters(prev, (LngLat) it2.next());
                            while (it2.hasNext()) {
                                distance = Math.min(distance, GeoUtils.distanceMeters(prev, (LngLat) it2.next()));
                            }
                        }
                    }
                    shapeDist = distance;
                } else {
                    shapeDist = null;
                }
            } else {
                shapeDist = null;
            }
            TransitLeg transitLeg;
            if (leg instanceof TransitLeg) {
                transitLeg = (TransitLeg) leg;
            } else {
                transitLeg = null;
            }
            Iterator it3;
            Double stopDist;
            if (transitLeg != null && (it3 = transitLeg.stops.iterator()).hasNext()) {
                double min = GeoUtils.distanceMeters(prev, ((TransitStop2) it3.next()).position);
                while (it3.hasNext()) {
                    min = Math.min(min, GeoUtils.distanceMeters(prev, ((TransitStop2) it3.next()).position));
                }
                stopDist = min;
            } else {
                stopDist = null;
            }
            Iterator it4 = ((ArrayList) ArraysKt.filterNotNull(new Double[]{shapeDist, stopDist})).iterator();
            Double distance;
            if (!it4.hasNext()) {
                distance = null;
            } else {
                double nearest = ((Number) it4.next()).doubleValue();
                while (it4.hasNext()) {
                    nearest = Math.min(nearest, ((Number) it4.next()).doubleValue());
                }
                distance = nearest;
            }
            // Only distances over 2000 m count as far away; a null value means near or unknown.
            if (distance == null || !(distance.doubleValue() > 2000.0)) {
                distance = null;
            }
            awayMeters = distance;
        } else {
            awayMeters = null;
        }
        // Stores now, the new fix and the far-away distance together so every later check sees the
        // same snapshot.
        TransitNavState updated = TransitNavState.copy(this.state,
                null, 0, null, now, null, null, null, null, null, null,
                false, false, false, null, fix, awayMeters, null, null, null, 475127);
        this.state = updated;
        // Far from the journey: stale on-route warnings and timers are dropped instead of being
        // judged against a distant route.
        if (awayMeters != null) {
            if (updated.phase == NavStage.Walk) {
                ArrayList shapes = this.segmentsByStop;
                Polyline2 walkShape = (Polyline2) ListUtils.getOrNull(updated.legIndex, shapes);
                // Example: a 500 m walk shape with 420 m of progress leaves 80 m; progress past
                // the end gives 0.
                double remaining = (walkShape != null ? walkShape.getLength() : 0.0) - this.routeProgress;
                this.remainingDistance = remaining < 0.0 ? 0.0 : remaining;
                this.driftStart = null;
                TransitNavState walking = this.state;
                updated = TransitNavState.copy(
                        walking,
                        null, 0, null, 0L, null, null, null, null,
                        PaddingHelper.without(walking.warnings, IssueKind.OffRoute),
                        null, false, false, false, null, null, null, null, null, null, 524031);
                this.state = updated;
            }
            this.offRouteStart = null;
            this.earlyGotOffSince = null;
            // Drop a pending reroute request if it was caused by a route deviation.
            RerouteState reroute = updated.reroute;
            FailedResult2 request;
            if (reroute instanceof FailedResult2) {
                request = (FailedResult2) reroute;
            } else {
                request = null;
            }
            if (request != null && ROUTE_DEVIATIONS.contains(request.reason)) {
                this.state = TransitNavState.copy(this.state, null, 0, null, 0L, null, null, null, null,
                        null, null,
                        false, false, false, NoEvent.NONE, null, null, null, null, null, 516095);
            }
            TransitNavState away = this.state;
            this.state = TransitNavState.copy(away, null, 0, null, 0L, null, null, null, null,
                    PaddingHelper.without(away.warnings, IssueKind.WrongLine), null,
                    false, false, false, null, null, null, null, null, null, 524031);
            // Runs the phase logic on time alone, with no fix and no speed, so movement checks are
            // skipped while far away.
            this.updateProgress(now, null, null, events, null);
            // No speed will be derived across the jump when the user comes back.
            this.previousPosition = null;
            return events;
        }
        // On the first fix, skip ahead to a later ride leg whose first stop is already within reach.
        if (!this.initialScanDone) {
            this.initialScanDone = true;
            double accuracy = Math.min(fix.accuracyMeters, 40.0);
            // Yields each leg paired with its index; the loop leaves found null when no ride leg
            // qualifies.
            Iterator match = new SkipIterator(this.state.journey.legs.iterator());
            Object found;
            while (true) {
                SkipIterator indexed = (SkipIterator) match;
                if (!indexed.source.hasNext()) {
                    found = null;
                    break;
                }
                found = indexed.next();
                RouteLeg element = (RouteLeg) found;
                int index = element.index;
                NavStepState candidate = (NavStepState) element.leg;
                if (index >= this.state.legIndex && candidate instanceof TransitLeg) {
                    TransitStop2 firstStop = (TransitStop2) ListUtils.firstOrNull(((TransitLeg) candidate).stops);
                    if (firstStop != null && GeoUtils.distanceMeters(firstStop.position, prev) <= 35.0 + accuracy) {
                        break;
                    }
                }
            }
            RouteLeg chainResult = (RouteLeg) found;
            if (chainResult != null) {
                int index = chainResult.index;
                // A match at the current leg needs no jump; a later one records the current leg
                // and emits the "reached" notice.
                if (index > this.state.legIndex) {
                    this.jumpToStop(index, now, events);
                }
            }
        }
        // Runs after the possible jump so the new leg is evaluated with this fix.
        this.updateProgress(now, fix, speed, events, null);
        // Saved only after the update so the next call derives speed from this fix.
        this.previousPosition = fix;
        return events;
    }

    public final ArrayList onTick(long now) {
        ArrayList events = new ArrayList<>();
        // Advances the state's clock even when no fix has arrived.
        TransitNavState updated = TransitNavState.copy(this.state, null, 0, null,
                now, null, null, null, null, null, null, false, false, false,
                null, null, null, null, null, null, 524279);
        this.state = updated;
        TransitNavFix seed = updated.lastFix;
        Double seedSpeed = null;
        // The last fix is reused only when it is at most 20 s old and the user is not far away.
        if (seed == null || now - seed.timeMillis > FIX_FRESHNESS_MS || updated.awayMeters != null) {
            seed = null;
        }
        // Without a previous fix, speedBetween yields only the fix's own reported speed. The
        // reused fix is passed as the fallback, so riding can still use it while walking and
        // waiting get no new fix.
        this.updateProgress(now, null, seed != null ? speedBetween(seed, null) : seedSpeed, events, seed);
        return events;
    }

    public final ArrayList replaceRoute(TransitJourney itinerary, int fromIndex, AlertKind reason, long now) {
        TransitJourney currentJourney = this.state.journey;
        int size = currentJourney.legs.size();
        boolean tookNewRide = false;
        // Example: fromIndex 7 on a 5-leg journey clamps to 5, keeping every old leg and appending
        // the new ones after them.
        int clampedAt = ReflectionUtil.clamp(fromIndex, 0, size);

        // Keep the legs before clampedAt and append the replacement legs.
        List legs = ListUtils.plusAll(ListUtils.take(currentJourney.legs, clampedAt), itinerary.legs);

        // Keep the original leave time, take the replacement's arrival time.
        OffsetDateTime departure = currentJourney.leaveAt;
        OffsetDateTime leaveAt = departure == null ? itinerary.leaveAt : departure;
        OffsetDateTime arrival = itinerary.arriveAt;

        double totalDur = 0.0;
        double totalLen = 0.0;
        for (Object obj : legs) {
            totalLen += ((NavStepState) obj).distanceMeters();
        }
        // Duration is the span between leave and arrival times when both exist, otherwise the sum
        // of leg durations.
        if (leaveAt != null && arrival != null) {
            totalDur = Duration.between(leaveAt, arrival).getSeconds();
        } else {
            for (Object obj : legs) {
                totalDur += ((NavStepState) obj).durationSeconds();
            }
        }
        TransitJourney modifiedJourney = new TransitJourney(legs, totalLen, leaveAt, arrival, totalDur);

        TransitNavState current = this.state;
        NavStage phase = current.phase;
        int legIndex = current.legIndex;
        // Riding while the replacement starts after the current leg means the ride itself is kept,
        // so the leg index and ride progress stay unchanged.
        if (phase == NavStage.Ride && clampedAt > legIndex) {
            tookNewRide = true;
        }
        NavStage walk = NavStage.Walk;
        // A walk replaced from the current leg or earlier is recorded now, because jumpToStop
        // records only when moving to a higher index.
        if (!tookNewRide && phase == walk && clampedAt <= legIndex) {
            this.recordTripLeg(now);
        }

        // Rebuilt before the new journey enters the state; the current leg read below still comes
        // from the old journey, which matches the new one for every index before clampedAt.
        this.segmentsByStop = FloatPairCache.shapesOf(modifiedJourney);
        this.stopDurations = FloatPairCache.durationsOf(modifiedJourney, this.segmentsByStop);

        NavStepState currentLeg = this.state.currentLeg();
        TransitLeg transitLegVal;
        if (currentLeg instanceof TransitLeg) {
            transitLegVal = (TransitLeg) currentLeg;
        } else {
            transitLegVal = null;
        }
        IssueKind missedStop = IssueKind.MissedStop;
        // If a missed stop was already flagged on the ride that continues, marking the "missed:"
        // key stops updateRiding from raising MissedStop again for this leg.
        if (tookNewRide && transitLegVal != null && this.state.warnings.contains(missedStop)) {
            String key = "missed:".concat(PaddingHelper.legKey(transitLegVal));
            this.emittedKeys.add(key);
        }

        TransitNavState beforeReplace = this.state;
        NoEvent none = NoEvent.NONE;
        Set allKinds = ALL_ISSUE_KINDS;
        Set newWarnings;
        // Every issue kind is cleared; when the ride continues, a MissedStop warning already
        // present is added back.
        if (tookNewRide) {
            // Reset all issues but keep a flagged missed stop.
            Set base = PaddingHelper.withoutAll(beforeReplace.warnings, (Iterable) allKinds);
            Collection preserved = ListUtils.intersect((Iterable) this.state.warnings,
                    (Iterable) PaddingHelper.singletonOf(missedStop));
            int preservedCount = preserved.size();
            int initialCapacity = MapUtil.capacityFor(base.size() + preservedCount);
            LinkedHashSet merged = new LinkedHashSet<>(initialCapacity);
            newWarnings = merged;
            merged.addAll((Collection) base);
            CollectionUtils.addAll(newWarnings, preserved);
        } else {
            newWarnings = PaddingHelper.withoutAll(beforeReplace.warnings, (Iterable) allKinds);
        }

        // Installs the new journey and warnings and clears any reroute with NoEvent.NONE.
        this.state = TransitNavState.copy(
                beforeReplace,
                modifiedJourney,
                0, null,
                0L, null, null, null, null,
                newWarnings, null, false, false, false, none, null, null,
                null, null, null, 515326);

        // Without a continuing ride the tracker moves to the first replacement leg; the null list
        // suppresses the "reached" notice and arrival here, since both are handled below.
        if (!tookNewRide) {
            this.jumpToStop(clampedAt, now, null);
        }

        // All alert rate limits restart, so the new route can alert at once.
        this.lastAlertTimes.clear();

        // Emit route-replaced event
        ArrayList out = new ArrayList<>();
        // The route-replaced event comes first in the returned list.
        out.add(new RouteCancelable(reason));

        // Check if we're already past the end
        if (clampedAt >= legs.size()) {
            this.arrive(out);
            return out;
        }

        // While walking, snap to the next ride leg if its first stop is already close.
        if (!tookNewRide) {
            TransitNavState rebound = this.state;
            if (rebound.phase == walk && rebound.awayMeters == null) {
                TransitNavFix locSnap = rebound.lastFix;
                if (locSnap != null) {
                    // Example: a 70-second-old fix is too old to snap; with accuracy 10 m,
                    // standing within 45 m of the next ride's first stop moves straight into that
                    // ride leg.
                    if (now - locSnap.timeMillis > 60_000L) {
                        locSnap = null;
                    }
                    if (locSnap != null) {
                        int nextIdx = rebound.legIndex + 1;
                        Object ride = ListUtils.getOrNull(nextIdx, rebound.journey.legs);
                        TransitLeg ride2 = null;
                        if (ride instanceof TransitLeg) {
                            ride2 = (TransitLeg) ride;
                        }
                        if (ride2 != null) {
                            TransitStop2 stop = (TransitStop2) ListUtils.firstOrNull(ride2.stops);
                            if (stop != null) {
                                LngLat stopPos = stop.position;
                                if (GeoUtils.distanceMeters(locSnap.position, stopPos)
                                        <= Math.min(locSnap.accuracyMeters, 30.0) + 35.0) {
                                    this.jumpToStop(nextIdx, now, out);
                                }
                            }
                        }
                    }
                }
            }
        }

        return out;
    }

    /** Emits an alert unless alerts are suppressed or the same kind fired within the last minute. */
    public final void emitAlert(AlertKind kind, LngLat position, OffsetDateTime time, int legIndex, long now,
                                List out) {
        // Nothing is emitted while a reroute is pending. Example: an OffRoute alert at 0 s is
        // emitted, a second at 45 s is dropped without updating the time, and one at 60 s is
        // emitted.
        if (!(this.state.reroute instanceof ReroutePending)) {
            HashMap alertTimes = this.lastAlertTimes;
            Long last = (Long) alertTimes.get(kind);
            if (last == null || now - last >= 60000L) {
                alertTimes.put(kind, now);
                out.add(new AlertEvent(new Alert(kind, position, time, legIndex)));
                return;
            }
        }
    }

    public final List requestReroute(AlertKind reason, long now) {
        // Records the reroute reason in the state and stamps the reason's alert time, so an alert
        // of that same kind is held back for the next minute.
        this.state = TransitNavState.copy(this.state, null, 0, null, 0L, null, null, null, null, null, null,
                false, false, false, new FailedResult2(reason), null, null, null, null, null, 516095);
        this.lastAlertTimes.put(reason, now);
        return CollectionUtils.listOf(new RerouteRequestedEvent(reason));
    }

    /**
     * Ride progress comes from GPS when the fix lies on the shape, else from the live vehicle
     * position, else from the timetable. The same update then handles the last-stop notices, the
     * connection to the next ride and the getting-off checks.
     */
    public final void updateRiding(long now, Double speed, List out, TransitNavFix fix, boolean freshFix) {
        TransitNavFix usableFix = fix;
        TransitNavState current = this.state;
        int legIndex = current.legIndex;
        NavStepState currentLeg = current.currentLeg();
        TransitLeg leg;
        if (currentLeg instanceof TransitLeg) {
            leg = (TransitLeg) currentLeg;
        } else {
            leg = null;
        }
        if (leg != null) {
            List stops = leg.stops;
            String legKey = PaddingHelper.legKey(leg);
            long seconds = now / 1000L;
            List distances = (List) this.stopDurations.get(legIndex);
            // A leg without stop offsets uses an empty list, which leaves GPS matching at stop 0.
            if (distances == null) {
                distances = Collections.emptyList();
            }
            int lastStop = stops.size() - 1;
            // A ride with no stops cannot be followed, so the tracker moves straight to the next
            // leg.
            if (lastStop < 0) {
                this.jumpToStop(legIndex + 1, now, out);
                return;
            }
            Polyline2 shape = (Polyline2) this.segmentsByStop.get(legIndex);
            double currentSpeed = 0.0;
            double radius;
            if (fix != null) {
                // Accuracy counts up to 75 m here, and only fixes at 75 m or better are projected
                // onto the shape.
                radius = Math.min(fix.accuracyMeters, 75.0);
            } else {
                radius = 0.0;
            }
            Projection2 projection;
            if (fix != null) {
                if (!(fix.accuracyMeters <= 75.0F)) {
                    usableFix = null;
                }
                if (usableFix != null) {
                    projection = shape.nearestPointTo(usableFix.position, this.boardedProgress);
                } else {
                    projection = null;
                }
            } else {
                projection = null;
            }
            boolean tracking;
            // GPS drives progress only when the fix is within accuracy plus 60 m of the shape and
            // no more than 20 s old. Example: accuracy 30 m allows 90 m off the shape.
            if (projection != null && projection.offset <= radius + 60.0) {
                tracking = now - fix.timeMillis <= FIX_FRESHNESS_MS;
            } else {
                tracking = false;
            }
            ProgressSource gps = ProgressSource.Gps;
            int found = -1;
            ProgressSource source;
            if (tracking) {
                double progress = this.boardedProgress;
                // Keeping the maximum means a noisy fix never moves the rider backward.
                this.boardedProgress = Math.max(progress, projection.along);
                int hint = this.stopIndexHint;
                // Searches from the end for the last stop whose offset is at most progress plus 25
                // m. Example: offsets 0, 400, 900 with progress 380 give stop 1, since 405 ≥ 400.
                ListIterator iterator = distances.listIterator(distances.size());
                while (iterator.hasPrevious()) {
                    if (((Number) iterator.previous()).doubleValue() <= this.boardedProgress + 25.0) {
                        found = iterator.nextIndex();
                        break;
                    }
                }
                // The index never falls, and coming within min(accuracy, 30) + 50 m of the next
                // stop counts as having reached it.
                TransitStop2 nextStop = (TransitStop2) ListUtils.getOrNull(
                        (this.stopIndexHint = Math.max(hint, found < 0 ? 0 : found)) + 1, stops);
                if (nextStop != null) {
                    if (GeoUtils.distanceMeters(fix.position, nextStop.position) <= Math.min(radius, 30.0) + 50.0) {
                        this.stopIndexHint++;
                    }
                }
                source = gps;
            } else {
                TripResult trip = (TripResult) this.state.live.get(legKey);
                Integer vehicleStop;
                vehicleLookup:
                {
                    if (trip != null) {
                        StopRecord vehicle = trip.liveStop;
                        if (vehicle != null) {
                            Long reportedAt = vehicle.etaSeconds;
                            // Live vehicle data older than 240 s is ignored; data without a
                            // timestamp is used.
                            if (reportedAt == null || seconds - reportedAt <= 240L) {
                                Integer vehicleIndex = vehicle.index;
                                if (vehicleIndex != null) {
                                    int target = vehicleIndex;
                                    Route route = (Route) this.state.trips.get(legKey);
                                    if (route != null) {
                                        List indices = route.nodeIds;
                                        if (indices != null) {
                                            // A vehicle not yet stopped is still before its reported stop.
                                            if (!ObjectEquality.areEqual(vehicle.status, "STOPPED_AT")) {
                                                target--;
                                            }
                                            ListIterator iterator = indices.listIterator(indices.size());
                                            while (iterator.hasPrevious()) {
                                                Integer index = (Integer) iterator.previous();
                                                if (index != null && index.intValue() <= target) {
                                                    found = iterator.nextIndex();
                                                    break;
                                                }
                                            }
                                            Integer match = found;
                                            if (found < 0) {
                                                match = null;
                                            }
                                            if (match != null) {
                                                int matched = match;
                                                int last = stops.size() - 1;
                                                // A match beyond the leg's stops is clamped to the
                                                // last stop.
                                                vehicleStop = matched > last ? last : matched;
                                                break vehicleLookup;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    vehicleStop = null;
                }
                if (vehicleStop != null) {
                    this.timetableStopIndex = Math.max(this.timetableStopIndex, vehicleStop.intValue());
                    source = ProgressSource.Vehicle;
                } else {
                    // Timetable fallback: the latest stop whose time has passed, with 30 s of
                    // leeway for the final stop; when none has passed the index stays at least 0.
                    Iterator iterator = new NumberRange(0, lastStop, 1).iterator();
                    Object passed = null;
                    while (((ProgressionIterator) iterator).hasMore) {
                        Object value = ((IntCursor) iterator).next();
                        int index = ((Number) value).intValue();
                        Long time = this.state.stopTime(leg, index);
                        if (time != null && time <= seconds + (index == lastStop ? 30L : 0L)) {
                            passed = value;
                        }
                    }
                    Integer passedStop = (Integer) passed;
                    int passedIndex = passedStop != null ? passedStop.intValue() : 0;
                    this.timetableStopIndex = Math.max(this.timetableStopIndex, passedIndex);
                    source = ProgressSource.Timetable;
                }
            }
            int stopIndex = this.stopIndexHint;
            // Without GPS tracking the further of the two indices wins, so GPS progress gained
            // earlier is never undone.
            if (!tracking) {
                stopIndex = Math.max(stopIndex, this.timetableStopIndex);
            }
            // Fraction of the way to the next stop.
            double fraction;
            // Fraction toward the next stop, clamped to 0–1. Example by GPS: stops at 400 m and
            // 900 m with progress 650 m give 0.5. By time: stops at 1000 s and 1100 s with now
            // 1025 give 0.25.
            if (stopIndex < lastStop) {
                if (source == gps) {
                    Double from = (Double) ListUtils.getOrNull(stopIndex, distances);
                    double fromDist;
                    if (from != null) {
                        fromDist = from;
                    } else {
                        fromDist = 0.0;
                    }
                    Double to = (Double) ListUtils.getOrNull(stopIndex + 1, distances);
                    double toDist;
                    if (to != null) {
                        toDist = to;
                    } else {
                        toDist = fromDist;
                    }
                    if (toDist > fromDist) {
                        fraction = ReflectionUtil.clamp((this.boardedProgress - fromDist) / (toDist - fromDist), 0.0, 1.0);
                    } else {
                        fraction = 0.0;
                    }
                } else {
                    Long from = this.state.stopTime(leg, stopIndex);
                    Long to = this.state.stopTime(leg, stopIndex + 1);
                    if (from != null && to != null && to > from) {
                        fraction = ReflectionUtil.clamp((double) (seconds - from) / (to - from), 0.0, 1.0);
                    } else {
                        fraction = 0.0;
                    }
                }
            } else {
                fraction = 0.0;
            }
            int stopsLeft = lastStop - stopIndex;
            double along;
            // Without GPS the position along the shape is interpolated between the two stops'
            // offsets by the fraction.
            if (source == gps) {
                along = this.boardedProgress;
            } else {
                Double from = (Double) ListUtils.getOrNull(stopIndex, distances);
                double fromDist;
                if (from != null) {
                    fromDist = from;
                } else {
                    fromDist = 0.0;
                }
                Double to = (Double) ListUtils.getOrNull(stopIndex + 1, distances);
                along = MathUtils.interpolate(to != null ? to.doubleValue() : fromDist, fromDist, fraction, fromDist);
            }
            // A fix is stale when missing, worse than 75 m or older than 20 s.
            boolean stale = !(fix != null && !(fix.accuracyMeters > 75.0F) && now - fix.timeMillis <= FIX_FRESHNESS_MS);
            boolean useShape;
            // The shape point and heading are shown when tracking, or when the fix is stale and
            // the user is not far away. A fresh fix that lies off the shape shows no point, and
            // its own projection caps the reported distance.
            if (!tracking && (!stale || this.state.awayMeters != null)) {
                useShape = false;
            } else {
                useShape = true;
            }
            double shown;
            if (!useShape && projection != null) {
                shown = Math.min(along, projection.along);
            } else {
                shown = along;
            }
            TransitNavState beforeProgress = this.state;
            LngLat point = useShape ? shape.pointAt(shown) : null;
            Double bearing;
            Float heading;
            if (useShape && (bearing = Polyline2.bearingAt(shape, along)) != null) {
                heading = (float) bearing.doubleValue();
            } else {
                heading = null;
            }
            this.state = TransitNavState.copy(beforeProgress, null, 0, null, 0L, null,
                    new RideProgress(stopIndex, fraction, stopsLeft, source, shown, point, heading), null, null, null,
                    null, false, false, false, null, null, null, null, null, null, 524255);
            TransitStop2 endStop = (TransitStop2) stops.get(lastStop);
            HashSet keys = this.emittedKeys;
            // The one-stop-left notice fires once per leg and needs at least two stops.
            if (stopsLeft == 1 && lastStop >= 1 && keys.add("onestop:".concat(legKey))) {
                out.add(new RouteBlocked(leg, endStop));
            }
            boolean nearEnd;
            if (tracking) {
                // Near the end only by GPS: within min(accuracy, 40) + 50 m of the final stop.
                nearEnd = GeoUtils.distanceMeters(fix.position, endStop.position) <= Math.min(radius, 40.0) + 50.0;
            } else {
                nearEnd = false;
            }
            // The get-off notice fires once per leg; it also consumes the one-stop key, so the
            // earlier notice can't follow it, and records gotOffTime to start the getting-off
            // checks.
            if ((stopsLeft == 0 || nearEnd) && keys.add("getoff:".concat(legKey))) {
                keys.add("onestop:".concat(legKey));
                this.gotOffTime = now;
                this.state = TransitNavState.copy(this.state, null, 0, null, 0L, null, null, null, null, null, null,
                        false, false, true, null, null, null, null, null, null, 520191);
                out.add(new ErrorState2(leg, endStop));
            }

            // ---- Connection to the following ride ----
            NavStepState rideNow = this.state.currentLeg();
            TransitLeg rideLeg;
            if (rideNow instanceof TransitLeg) {
                rideLeg = (TransitLeg) rideNow;
            } else {
                rideLeg = null;
            }
            if (rideLeg != null) {
                List rideStops = rideLeg.stops;
                // Checks the connection to the next ride only when both the arrival at this ride's
                // last stop and the next ride's first-stop time are known.
                RouteLeg connection = this.state.nextRideLeg();
                if (connection != null) {
                    TransitLeg nextLeg = (TransitLeg) connection.leg;
                    Long arrival = this.state.stopTime(rideLeg, rideStops.size() - 1);
                    if (arrival != null) {
                        long arrivalSeconds = arrival;
                        TransitNavState withArrival = this.state;
                        Long departure = withArrival.stopTime(nextLeg, 0);
                        if (departure != null) {
                            long departureSeconds = departure;
                            TransitNavState between = this.state;
                            // Walks and other legs between the two rides add their planned
                            // durations as transfer time.
                            Iterator iterator = between.journey.legs.subList(between.legIndex + 1, connection.index)
                                    .iterator();
                            double transfer = 0.0;
                            while (iterator.hasNext()) {
                                transfer = ((NavStepState) iterator.next()).durationSeconds() + transfer;
                            }
                            long transferSeconds = (long) transfer;
                            // Example: arriving at 1000, a 300 s transfer and departure at 1400
                            // leave 100 s of slack.
                            long slack = departureSeconds - (arrivalSeconds + transferSeconds);
                            TransitStop2 lastRideStop = (TransitStop2) ListUtils.lastOrNull(rideStops);
                            Long plannedArrival;
                            if (lastRideStop != null) {
                                OffsetDateTime time = lastRideStop.arrivalTime;
                                if (time == null) {
                                    time = lastRideStop.scheduledTime;
                                }
                                if (time != null) {
                                    plannedArrival = time.toEpochSecond();
                                } else {
                                    plannedArrival = null;
                                }
                            } else {
                                plannedArrival = null;
                            }
                            OffsetDateTime plannedDeparture = nextLeg.startTime();
                            Long plannedDepartureSeconds;
                            if (plannedDeparture != null) {
                                plannedDepartureSeconds = plannedDeparture.toEpochSecond();
                            } else {
                                plannedDepartureSeconds = null;
                            }
                            Long plannedSlack;
                            if (plannedArrival != null && plannedDepartureSeconds != null) {
                                plannedSlack = plannedDepartureSeconds - (plannedArrival + transferSeconds);
                            } else {
                                plannedSlack = null;
                            }
                            // A connection planned tighter than 120 s is judged by its change from
                            // plan. Example: planned slack 60 and live slack 30 give 30 − 60 + 120
                            // = 90, which is neither at risk nor safe, so the warnings stay as
                            // they are.
                            if (plannedSlack != null && plannedSlack < 120L) {
                                slack = slack - plannedSlack + 120L;
                            }
                            boolean live = this.state.hasLiveTrip(rideLeg) || this.state.hasLiveTrip(nextLeg);
                            String nextKey = PaddingHelper.legKey(nextLeg);
                            TripResult nextTrip = this.state.getTripState(nextLeg);
                            boolean cancelled = nextTrip != null
                                    && (nextTrip.cancelled
                                    || ObjectEquality.areEqual(ListUtils.firstOrNull(nextTrip.flags), Boolean.TRUE));
                            IssueKind missed = IssueKind.ConnectionMissed;
                            IssueKind atRisk = IssueKind.ConnectionAtRisk;
                            // Missed when the next trip is cancelled or, with live data, slack is
                            // below −120 s; at risk when live and below 60 s; cleared at 120 s or
                            // more. Slack from 60 s up to 120 s changes nothing.
                            if (!cancelled && (!live || slack >= -120L)) {
                                if (live && slack < 60L) {
                                    TransitNavState risky = this.state;
                                    this.state = TransitNavState.copy(risky, null, 0, null, 0L, null, null, null, null,
                                            PaddingHelper.with(risky.warnings, atRisk), null, false, false, false,
                                            null, null, null, null, null, null, 524031);
                                    if (keys.add("risk:".concat(nextKey))) {
                                        out.add(new RouteNoPath(nextLeg));
                                    }
                                } else if (slack >= 120L) {
                                    TransitNavState safe = this.state;
                                    this.state = TransitNavState.copy(safe, null, 0, null, 0L, null, null, null, null,
                                            PaddingHelper.without(PaddingHelper.without(safe.warnings, atRisk), missed),
                                            null, false, false, false, null, null, null, null, null, null, 524031);
                                    // Removing the key lets the at-risk notice fire again if the
                                    // slack shrinks later.
                                    keys.remove("risk:".concat(nextKey));
                                }
                            } else {
                                TransitNavState lost = this.state;
                                this.state = TransitNavState.copy(lost, null, 0, null, 0L, null, null, null, null,
                                        PaddingHelper.with(PaddingHelper.without(lost.warnings, atRisk), missed),
                                        null, false, false, false, null, null, null, null, null, null, 524031);
                                // The alert time uses the zone offset of the last stop's arrival
                                // time or the ride's start time, and UTC when neither has one.
                                TransitStop2 alightStop = (TransitStop2) ListUtils.last(rideStops);
                                OffsetDateTime reference = alightStop.arrivalTime;
                                if (reference == null) {
                                    reference = rideLeg.startTime();
                                }
                                Instant instant = Instant.ofEpochSecond(arrivalSeconds);
                                ZoneOffset offset;
                                if (reference == null || (offset = reference.getOffset()) == null) {
                                    offset = ZoneOffset.UTC;
                                }
                                OffsetDateTime arrivalTime = OffsetDateTime.ofInstant(instant, offset);
                                // The alert points at the next leg, since that is the connection
                                // affected.
                                this.emitAlert(cancelled ? AlertKind.Cancelled : AlertKind.ConnectionMissed,
                                        alightStop.position, arrivalTime, this.state.legIndex + 1, now, out);
                            }
                        }
                    }
                }
            }

            // ---- Getting off ----
            Long gotOff = this.gotOffTime;
            if (speed != null) {
                currentSpeed = speed;
            }
            NavStage arrived = NavStage.Arrived;
            BoardingEvent gotOffEvent = BoardingEvent.GotOff;
            // The getting-off checks run only after the get-off notice and only on a new fix.
            if (gotOff != null && fix != null && freshFix) {
                double distance = GeoUtils.distanceMeters(fix.position, endStop.position);
                int streak;
                // Missed stop: at least accuracy plus 300 m from the final stop at 4 m/s or more
                // on two consecutive fixes; skipped once replaceRoute has marked the leg's
                // "missed:" key, and otherwise repeated at most once a minute by emitAlert.
                if (distance >= radius + 300.0 && currentSpeed >= 4.0) {
                    streak = this.missedStopStreak + 1;
                } else {
                    streak = 0;
                }
                this.missedStopStreak = streak;
                if (streak >= 2 && !keys.contains("missed:".concat(legKey))) {
                    TransitNavState missedState = this.state;
                    this.state = TransitNavState.copy(missedState, null, 0, null, 0L, null, null, null, null,
                            PaddingHelper.with(missedState.warnings, IssueKind.MissedStop), null,
                            false, false, false, null, null, null, null, null, null, 524031);
                    this.emitAlert(AlertKind.MissedStop, fix.position, null, legIndex + 1, now, out);
                    return;
                }
                // Slow, off the shape by more than accuracy plus 40 m and within 300 m of the
                // final stop: the rider has left the vehicle, so the tracker advances and reports
                // an automatic GotOff unless that ended the trip.
                if (projection != null && projection.offset > radius + 40.0 && currentSpeed <= 2.5
                        && distance <= 300.0) {
                    this.jumpToStop(legIndex + 1, now, out);
                    if (this.state.phase != arrived) {
                        this.onEvent(gotOffEvent, true, legIndex, leg, now, out);
                        return;
                    }
                    return;
                }
                // Standing slowly within 150 m of the final stop prompts the GotOff question once
                // per leg.
                if (!this.skipGotOff && currentSpeed <= 2.5 && distance <= 150.0
                        && keys.add("gotoff:".concat(legKey))) {
                    this.onEvent(gotOffEvent, false, legIndex, leg, now, out);
                }
            }
            // 90 seconds after the get-off notice, any speed below 4 m/s advances to the next leg.
            // Example: notice at t and speed 1 m/s at t + 95 s advances.
            if (!this.skipGotOff && gotOff != null && now - gotOff >= 90000L && currentSpeed < 4.0) {
                this.jumpToStop(legIndex + 1, now, out);
                if (this.state.phase != arrived) {
                    this.onEvent(gotOffEvent, true, legIndex, leg, now, out);
                    return;
                }
            } else if (fix != null) {
                long fixTime = fix.timeMillis;
                // Before the get-off notice, a fresh fix more than accuracy plus 80 m off the
                // shape at under 2.5 m/s starts the early-exit timer; any fix that fails the test
                // resets it.
                if (freshFix && projection != null && gotOff == null) {
                    if (projection.offset > radius + 80.0 && currentSpeed < 2.5) {
                        Long since = this.earlyGotOffSince;
                        long start;
                        if (since != null) {
                            start = since;
                        } else {
                            this.earlyGotOffSince = fixTime;
                            start = fixTime;
                        }
                        // After 30 s of fix time, and outside the cooldown set by jumpOnto,
                        // GotOffEarly is asked unless it is already the pending question.
                        if (fixTime - start >= 30000L && now >= this.offRouteUntil) {
                            AlertState question = this.state.question;
                            BoardingEvent asked = question != null ? question.kind : null;
                            BoardingEvent early = BoardingEvent.GotOffEarly;
                            if (asked != early) {
                                this.onEvent(early, false, legIndex, leg, now, out);
                                return;
                            }
                        }
                    } else {
                        this.earlyGotOffSince = null;
                    }
                }
            }
        }
    }

    /**
     * Moves to leg index and resets every per-leg field; with a null output list it emits nothing
     * and does not arrive, leaving that to the caller.
     */
    public final void jumpToStop(int index, long now, List out) {
        TransitNavState current = this.state;
        // Only a forward move records the leg being left, and never after arrival.
        if (index > current.legIndex && current.phase != NavStage.Arrived) {
            this.recordTripLeg(now);
        }

        this.lastUpdateTime = now;
        this.boardTime = null;
        this.routeProgress = 0.0;
        this.remainingDistance = Double.NaN;
        this.nearStopCount = 0;
        this.driftStart = null;
        this.boardingStreak = 0;
        this.wrongLineStreak = 0;
        this.offRouteStart = null;
        this.stopIndexHint = 0;
        this.timetableStopIndex = 0;
        this.boardedProgress = 0.0;
        this.gotOffTime = null;
        this.missedStopStreak = 0;
        this.earlyGotOffSince = null;
        this.skipGotOff = false;
        this.offRouteUntil = 0L;
        this.boardAttemptTime = null;
        this.forceMissedDeparture = false;

        // Clear the pending question.
        TransitJourney journeyVal = (this.state = TransitNavState.copy(this.state, null, 0, null, 0L, null, null,
                null, null, null, null, false, false, false, null, null, null, null, null, null, 458751)).journey;
        List legs = journeyVal.legs;
        // Past the last leg, the index is set to the leg count and the trip ends when an output
        // list was given.
        if (index >= legs.size()) {
            this.state = TransitNavState.copy(this.state, null, legs.size(), null, now, null, null, null, null,
                    null, null, false, false, false, null, null, null, null, null, null, 524277);
            if (out != null) {
                this.arrive(out);
                return;
            }
        } else {
            // Issues tied to the previous leg are cleared, while cancellations and connection
            // warnings stay.
            NavStage stage = FloatPairCache.stageAt(journeyVal, index);
            TransitNavState beforeStage = this.state;
            this.state = TransitNavState.copy(beforeStage, null, index, stage, now, null,
                    null, null, null, PaddingHelper.withoutAll(beforeStage.warnings, (Iterable) STOP_ISSUE_KINDS),
                    null, false, false, false, null, null,
                    null, null, null, null, 516289);

            // Emit "reached stop"
            Object legAt = legs.get(index);
            TransitLeg leg;
            if (legAt instanceof TransitLeg) {
                leg = (TransitLeg) legAt;
            } else {
                leg = null;
            }
            // The "reached" notice fires once per ride leg, and only when events are collected.
            if (leg != null && out != null) {
                String key = "reached:".concat(PaddingHelper.legKey(leg));
                if (this.emittedKeys.add(key)) {
                    out.add(new RouteWarning(leg));
                }
            }

            // A walk leg is evaluated immediately without a fix; when out is null the results go
            // to a throwaway list and the departure checks are off.
            if (stage == NavStage.Walk) {
                this.updateWalking(now, null, out == null ? new ArrayList<>() : out, null, out != null);
            }
        }
    }

    public final void updateWalking(long now, Double speed, List out, TransitNavFix fix,
                                    boolean checkAutounboard) {
        TransitNavState s = this.state;
        int walkLegIndex = s.legIndex;
        NavStepState walkLegPair = s.currentLeg();
        TransitWalkLeg walkLeg;
        if (walkLegPair instanceof TransitWalkLeg) {
            walkLeg = (TransitWalkLeg) walkLegPair;
        } else {
            walkLeg = null;
        }
        if (walkLeg != null) {
            TransitMode walkType = walkLeg.mode;
            Polyline2 walkSeg = (Polyline2) this.segmentsByStop.get(walkLegIndex);
            TransitMode walkType2 = TransitMode.Walk;
            double transferSeconds = 0.0;
            if (fix != null) {
                long fixTime = fix.timeMillis;
                float docAccuracy = fix.accuracyMeters;
                LngLat docPosition = fix.position;
                double accuracy = docAccuracy;
                double stopRadius = Math.min(accuracy, 50.0);
                // The projection starts from the previous progress, and progress then takes the
                // projection's offset.
                Projection2 walkProj = walkSeg.nearestPointTo(docPosition, this.routeProgress);
                double offset = walkProj.offset;
                double along = this.routeProgress = walkProj.along;
                // Tolerance off the shape is 40 m for walk-mode legs and 80 m for other modes,
                // plus accuracy up to 50 m.
                double effAcc = (walkType == walkType2 ? 40.0 : 80.0) + stopRadius;
                if (walkType == walkType2 && speed != null) {
                    double walkSpeed = speed.doubleValue();
                    // Speeds between 0.7 and 2.5 m/s feed a moving average weighted 0.2 new to 0.8
                    // old, seeded with the planned speed. Example: planned 1.3 and a 1.8 m/s fix
                    // give 0.36 + 1.04 = 1.40.
                    if (walkSpeed >= 0.7 && walkSpeed <= 2.5) {
                        Double avgSpeed = this.averageSpeed;
                        double prevAvg = (avgSpeed != null ? avgSpeed.doubleValue()
                                : expectedWalkingSpeedMetersPerSecond(walkLeg)) * 0.8;
                        this.averageSpeed = speed * 0.2 + prevAvg;
                    }
                }
                double geomRemaining = walkSeg.getLength() - along;
                boolean offShape = offset > effAcc;
                // Off the shape, the offset is added to the distance left along it. Example:
                // length 500, progress 420 and offset 90 with tolerance 60 give 80 + 90 = 170 m.
                this.remainingDistance = (geomRemaining < 0.0 ? 0.0 : geomRemaining) + (offShape ? offset : 0.0);
                List legs = this.state.journey.legs;
                int completed = walkLegIndex + 1;
                Object firstStopLeg = ListUtils.getOrNull(completed, legs);
                TransitLeg nextRideLeg;
                if (firstStopLeg instanceof TransitLeg) {
                    nextRideLeg = (TransitLeg) firstStopLeg;
                } else {
                    nextRideLeg = null;
                }
                TransitStop2 stop;
                LngLat target;
                // The target is the next ride's first stop, or the end of the walk shape when no
                // ride follows.
                if (nextRideLeg != null && (stop = (TransitStop2) ListUtils.firstOrNull(nextRideLeg.stops)) != null) {
                    target = stop.position;
                } else {
                    target = (LngLat) ListUtils.lastOrNull(walkSeg.points);
                }
                double distToNext;
                if (target != null) {
                    distToNext = GeoUtils.distanceMeters(docPosition, target);
                } else {
                    distToNext = Double.MAX_VALUE;
                }
                int near;
                if (distToNext <= Math.min(stopRadius, 30.0) + 35.0) {
                    near = this.nearStopCount + 1;
                } else {
                    near = 0;
                }
                this.nearStopCount = near;
                // The walk is complete after two consecutive fixes near the target, within 15 m of
                // it, or within 25 m of the shape end while on the shape and within 70 m of the
                // target.
                if (near >= 2 || distToNext <= 15.0
                        || walkSeg.getLength() - along <= 25.0 && offset <= effAcc && distToNext <= 70.0) {
                    this.jumpToStop(completed, now, out);
                    return;
                }
                // Walking leg: detect that the user is already riding the next vehicle.
                if (walkType == walkType2) {
                    RouteLeg boardedMove = this.state.currentLegPoint();
                    if (boardedMove != null) {
                        int rideIndex = boardedMove.index;
                        Object rideValue = boardedMove.leg;
                        Polyline2 rideShape = (Polyline2) ListUtils.getOrNull(rideIndex, this.segmentsByStop);
                        if (rideShape != null) {
                            List rideDistances = (List) this.stopDurations.get(rideIndex);
                            Double first;
                            double boardAt;
                            if (rideDistances != null && (first = (Double) ListUtils.firstOrNull(rideDistances)) != null) {
                                boardAt = first;
                            } else {
                                boardAt = 0.0;
                            }
                            double rideRadius = Math.min(accuracy, 40.0);
                            Projection2 rideProj = rideShape.nearestPointTo(docPosition, boardAt);
                            int streak;
                            if (now >= this.boardCheckNotBefore && (speed != null ? speed.doubleValue() : 0.0) >= 3.5
                                    && rideProj.offset <= rideRadius + 35.0 && rideProj.along >= boardAt + 50.0) {
                                streak = this.boardingStreak + 1;
                            } else {
                                streak = 0;
                            }
                            this.boardingStreak = streak;
                            if (streak >= 2) {
                                TransitLeg boardedRequest = (TransitLeg) rideValue;
                                boolean ready = this.isVehicleReady(boardedRequest, fix, now);
                                int boardIndex = boardedMove.index;
                                BoardingEvent onBoard = BoardingEvent.OnBoard;
                                if (ready) {
                                    // A believable ride jumps straight to that ride leg, recording
                                    // the walk, and boards it without a "reached" notice.
                                    this.jumpToStop(boardIndex, now, null);
                                    this.boardVehicle(now, out, true);
                                    if (this.state.phase == NavStage.Ride) {
                                        this.onEvent(onBoard, true, boardedMove.index, boardedRequest, now, out);
                                        return;
                                    }
                                    return;
                                }
                                this.checkOnboard(boardIndex, boardedRequest, now, out);
                                AlertState question = this.state.question;
                                // While a manual on-board question is pending, the off-route check
                                // is skipped so it does not compete with the question.
                                if (question != null && question.kind == onBoard && !question.automatic) {
                                    return;
                                }
                            }
                        }
                    }
                }
                IssueKind offRoute = IssueKind.OffRoute;
                if (offShape) {
                    Long driftQ = this.driftStart;
                    long driftQRef;
                    if (driftQ != null) {
                        driftQRef = driftQ;
                    } else {
                        this.driftStart = fixTime;
                        driftQRef = fixTime;
                    }
                    // 15 seconds of fix time off the shape raise OffRoute, repeated at most once a
                    // minute by emitAlert.
                    if (fixTime - driftQRef >= 15000L) {
                        TransitNavState drifting = this.state;
                        this.state = TransitNavState.copy(drifting, null, 0, null, 0L, null, null, null, null,
                                PaddingHelper.with(drifting.warnings, offRoute), null, false, false, false, null,
                                null, null, null, null, null, 524031);
                        this.emitAlert(AlertKind.OffRoute, fix.position, null, walkLegIndex, now, out);
                    }
                } else {
                    this.driftStart = null;
                    TransitNavState onRoute = this.state;
                    this.state = TransitNavState.copy(onRoute, null, 0, null, 0L, null, null, null, null,
                            PaddingHelper.without(onRoute.warnings, offRoute), null, false, false, false, null,
                            null, null, null, null, null, 524031);
                }
            }

            // Without any fix the whole shape counts as remaining.
            if (Double.isNaN(this.remainingDistance)) {
                this.remainingDistance = walkSeg.getLength();
            }

            double baseline = expectedWalkingSpeedMetersPerSecond(walkLeg);
            double speedToUse;
            // Walk-mode speed is the average clamped to 0.7–1.5 times the planned speed, then to
            // 0.6–2.2 m/s. Example: planned 1.3 and average 2.5 give 1.95. Other modes use the
            // planned speed, at least 1 m/s.
            if (walkType == walkType2) {
                Double curSpeed = this.averageSpeed;
                speedToUse = ReflectionUtil.clamp(
                        ReflectionUtil.clamp(curSpeed != null ? curSpeed.doubleValue() : baseline,
                                baseline * 0.7, baseline * 1.5),
                        0.6, 2.2);
            } else {
                speedToUse = expectedWalkingSpeedMetersPerSecond(walkLeg);
                if (speedToUse < 1.0) {
                    speedToUse = 1.0;
                }
            }

            // Find the walking step the user is on and the meters left in it.
            double curProgress = this.routeProgress;
            List list = walkLeg.steps;
            ValuePair result;
            stepLookup:
            {
                // Step times are scaled to meters by leg distance over total step seconds.
                // Example: steps of 60 s and 120 s on a 270 m leg become 90 m and 270 m
                // cumulative; progress 100 m gives the second step with 170 m left. Progress past
                // the end gives the last step with 0 m left.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    double total = 0.0;
                    while (iterator.hasNext()) {
                        total += ((ErrorMessage) iterator.next()).seconds;
                    }
                    double distance;
                    double scale;
                    if (total > 0.0 && (distance = walkLeg.distanceMeters) > 0.0) {
                        scale = distance / total;
                    } else {
                        scale = 1.0;
                    }
                    Iterator steps = list.iterator();
                    double cumulative = 0.0;
                    ErrorMessage segment;
                    do {
                        if (!steps.hasNext()) {
                            Object last = ListUtils.last(list);
                            Double none = 0.0;
                            result = new ValuePair(last, none);
                            break stepLookup;
                        }
                        segment = (ErrorMessage) steps.next();
                        cumulative = segment.seconds * scale + cumulative;
                    } while (!(curProgress < cumulative));
                    double left = cumulative - curProgress;
                    Double stepLeft = left < 0.0 ? 0.0 : left;
                    result = new ValuePair(segment, stepLeft);
                } else {
                    result = new ValuePair(null, null);
                }
            }

            ErrorMessage curStep = (ErrorMessage) result.first;
            Double legRemS = (Double) result.second;
            TransitNavState beforeWalk = this.state;
            double remaining;
            double progress;
            Double newHL;
            // Remaining seconds are remaining meters over the chosen speed, and the heading is
            // read 10 m ahead of the current progress.
            DistanceInfo walkInfo = new DistanceInfo(remaining = this.remainingDistance, remaining / speedToUse,
                    curStep, legRemS, progress = this.routeProgress,
                    (newHL = Polyline2.bearingAt(walkSeg, 10.0 + progress)) != null
                            ? Float.valueOf((float) newHL.doubleValue()) : null);
            TransitNavState iOldState = this.state = TransitNavState.copy(beforeWalk,
                    null, 0, null, 0L, walkInfo,
                    null, null, null, null, null,
                    false, false, false, null, null, null, null, null, null, 524271);

            // Warn when the walk can't make the next departure.
            if (checkAutounboard) {
                RouteLeg nextRide = iOldState.currentLegPoint();
                if (nextRide != null) {
                    TransitLeg boardedRequest = (TransitLeg) nextRide.leg;
                    String legKey = PaddingHelper.legKey(boardedRequest);
                    TripResult trip = this.state.getTripState(boardedRequest);
                    if (trip != null && trip.cancelled
                            || trip != null && ObjectEquality.areEqual(ListUtils.firstOrNull(trip.flags), Boolean.TRUE)) {
                        // A cancelled or flagged trip raises the Cancelled alert and ends the walk
                        // update.
                        this.handleCancelled(boardedRequest, now, out);
                        return;
                    }
                    TransitNavState withTrip = this.state;
                    Long scheduledBoardTime = withTrip.stopTime(boardedRequest, 0);
                    if (scheduledBoardTime != null) {
                        long sched = scheduledBoardTime;
                        long seconds = now / 1000L;
                        TransitNavState walking = this.state;
                        DistanceInfo walkState = walking.walk;
                        double remS = walkState != null ? walkState.remainingSeconds : 0.0;
                        Iterator between = walking.journey.legs.subList(walking.legIndex + 1, nextRide.index).iterator();
                        while (between.hasNext()) {
                            transferSeconds = ((NavStepState) between.next()).durationSeconds() + transferSeconds;
                        }
                        // Estimated time of reaching the stop: now plus remaining walk seconds
                        // plus the planned durations of the legs in between.
                        long walkElapsed = (long) (remS + transferSeconds) + seconds;
                        IssueKind tooSlowKind = IssueKind.TooSlow;
                        // TooSlow sets once reaching the stop comes later than 30 s before
                        // departure and clears only when it comes earlier than 90 s before.
                        // Example: departure 1000, now 700, 250 s walk and 60 s transfer give 1010
                        // > 970.
                        if (walkElapsed > sched - 30L) {
                            if (!this.state.warnings.contains(tooSlowKind)) {
                                // First departure the user can still make.
                                Iterator departureIterator = boardedRequest.departures.iterator();
                                Object firstMiss;
                                long departureEpoch;
                                int delay;
                                // Finds the first listed departure, shifted by the trip's delay,
                                // still after the estimated arrival at the stop; firstMiss is null
                                // when none is left.
                                do {
                                    if (!departureIterator.hasNext()) {
                                        firstMiss = null;
                                        break;
                                    }
                                    firstMiss = departureIterator.next();
                                    departureEpoch = ((OffsetDateTime) firstMiss).toEpochSecond();
                                    Integer delaySeconds;
                                    if (trip != null && (delaySeconds = trip.delaySeconds) != null) {
                                        delay = delaySeconds;
                                    } else {
                                        delay = 0;
                                    }
                                } while (departureEpoch + delay <= walkElapsed);
                                OffsetDateTime firstMissTime = (OffsetDateTime) firstMiss;
                                TransitNavState stateBeforeMiss = this.state;
                                TransitNavState slowed = TransitNavState.copy(
                                        stateBeforeMiss,
                                        null, 0, null, 0L, null, null, null, null,
                                        PaddingHelper.with(stateBeforeMiss.warnings, tooSlowKind),
                                        firstMissTime, false, false, false, null, null, null, null, null, null,
                                        523519);
                                this.state = slowed;
                                // The key includes the scheduled time, so a changed schedule can
                                // notify again; nothing is sent while the user is far away.
                                if (slowed.awayMeters == null) {
                                    String key = "slow:" + legKey + ":" + sched;
                                    if (this.emittedKeys.add(key)) {
                                        out.add(new TooSlow(boardedRequest, firstMissTime));
                                    }
                                }
                            }
                        } else if (walkElapsed < sched - 90L) {
                            TransitNavState state2 = this.state;
                            this.state = TransitNavState.copy(state2, null, 0, null, 0L, null, null, null, null,
                                    PaddingHelper.without(state2.warnings, tooSlowKind),
                                    null, false, false, false, null, null, null, null, null, null, 523519);
                        }

                        Long bdrqq = this.state.estimateSeconds(boardedRequest);
                        // Missed departure compares now with the live estimate, or the scheduled
                        // time when none exists.
                        long tBoard = bdrqq != null ? bdrqq.longValue() : sched;
                        TransitNavState liveState = this.state;
                        // Grace is 120 s without any live data or cached estimate and 60 s with
                        // them.
                        long graceSample = !liveState.hasLiveTrip(boardedRequest)
                                && liveState.liveState(boardedRequest) == null
                                && liveState.cachedEstimate(boardedRequest) == null ? 120L : 60L;
                        ArrivalStatus status = this.state.arrivalStatus(boardedRequest);
                        boolean suppressedByArrival = status == ArrivalStatus.Coming || status == ArrivalStatus.Here;
                        // A vehicle reported coming or here never counts as missed.
                        if (seconds > tBoard + graceSample && !suppressedByArrival) {
                            TransitNavState state3 = this.state;
                            LngLat ann = (this.state = TransitNavState.copy(state3, null, 0, null, 0L, null, null,
                                    null, null, PaddingHelper.with(state3.warnings, IssueKind.MissedDeparture),
                                    null, false, false, false, null, null, null, null, null, null, 524031))
                                    .currentPosition();
                            if (ann != null) {
                                int legIdx2 = this.state.legIndex;
                                this.emitAlert(AlertKind.MissedDeparture, ann, null, legIdx2, now, out);
                            }
                        }
                    }
                }
            }
        }
    }
}
