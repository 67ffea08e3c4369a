/*
 * Turns the transit-navigation model (alerts, question states, navigation state, legs and stops)
 * into localized display text through the Context's string and plural resources. buildAlert picks
 * a title/detail ValuePair by the alert's concrete type and hands question alerts to
 * buildQuestionAlert. The status, instruction and nearest-stop getters branch on the state's phase
 * ordinal, and rerouteReason branches on the reroute state's type. Shared helpers (lineLabel,
 * routeDescription, formatClock, formatTimeUntil, formatDistance2, formatDuration) keep line
 * names, times and distances worded the same in every output. Multi-part texts are built with
 * listOfNotNull and joined with " · ", so a missing piece leaves no stray separator; the only
 * state is the Context and a lazily created distance formatter.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Builds the transit-nav UI copy on the fly from the typed model (i18n via R.string + plurals).
 */
public final class TransitAlertFormatter {

    /**
     * Source of every string, plural, Resources and 24-hour-setting lookup made by this formatter.
     */
    public final Context context;
    /**
     * Holds the DistanceFormatter that formatDistance2 casts getValue() to; it is created only
     * when a distance is first formatted.
     */
    public final Lazy distanceFormatter;

    public TransitAlertFormatter(Context context) {
        // Dereferencing the argument makes a null context fail here with NullPointerException
        // instead of on the first lookup.
        context.getClass();
        this.context = context;
        // The initializer is given this instance; LazyKt.lazy does not run it until
        // distanceFormatter.getValue() is first called.
        TaskRunner initializer = new TaskRunner(7, this);
        this.distanceFormatter = LazyKt.lazy(initializer);
    }

    /**
     * Maps a mode to its label resource by enum ordinal, so the order of TransportType's constants
     * matters: ordinals 0 to 4 give bus, rail, metro, tram and ferry. Ordinal 5 returns null,
     * meaning there is no mode word. Any other ordinal reports through ErrorLogger.unreachable and
     * also returns null. Callers such as lineLabel and getTransitModeName must therefore handle
     * null.
     */
    public static Integer transitModeResId(TransportType transportType) {
        int ordinal = transportType.ordinal();
        if (ordinal == 0) {
            return Integer.valueOf(R.string.route_transit_mode_bus);
        }
        if (ordinal == 1) {
            return Integer.valueOf(R.string.route_transit_mode_rail);
        }
        if (ordinal == 2) {
            return Integer.valueOf(R.string.route_transit_mode_metro);
        }
        if (ordinal == 3) {
            return Integer.valueOf(R.string.route_transit_mode_tram);
        }
        if (ordinal == 4) {
            return Integer.valueOf(R.string.route_transit_mode_ferry);
        }
        // Only ordinals above 5 reach the unreachable report; ordinal 5 falls through to the plain
        // null below.
        if (ordinal != 5) {
            ErrorLogger.unreachable();
            return null;
        }
        return null;
    }

    /**
     * Static so that getNearestStopText can build its "you are at" text with the stop's name as
     * the single format argument.
     */
    public static final String youAreAtStop(TransitAlertFormatter formatter, TransitStop2 stop) {
        String string = formatter.context.getString(R.string.transit_nav_you_are_at, stop.name);
        string.getClass();
        return string;
    }

    /**
     * Returns a (title, detail) pair for the alert, testing its concrete type in a fixed order.
     * tiedState is optional: when it is null, details that come from the state (leave time, new
     * departure time, estimated end time, leg-based reroute titles) are left out or replaced by
     * generic text. An alert type that matches no branch is reported as unreachable and yields
     * null, so callers must accept a null pair.
     */
    public final ValuePair buildAlert(Action22 alert, TransitNavState tiedState) {
        alert.getClass();
        // Used as the fallback wherever a stop name or detail is missing, so the pair never
        // carries a null string in those branches.
        String empty = "";
        // Shared null slot: some branches put it in a listOfNotNull array so that it drops out,
        // and others assign it once from tiedState before it is replaced with empty.
        String detail = null;
        if (alert instanceof RouteWarning) {
            TransitLeg leg = ((RouteWarning) alert).leg;
            // Takes the leg's first stop; when the stops list is empty the title is formatted with
            // an empty name.
            TransitStop2 stop = (TransitStop2) ListUtils.firstOrNull(leg.stops);
            String stopName = stop != null ? stop.name : null;
            String title = this.context.getString(R.string.transit_nav_alert_stop_reached, stopName != null ? stopName : empty);
            String waitText = this.context.getString(R.string.transit_nav_alert_wait, routeDescription(leg));
            // Detail is the wait text, plus the leave time when tiedState is present and leaveTime
            // finds one. For example "Wait for Bus 42 toward Centre · Leaves in 3 min". A null
            // leave time simply drops the second part.
            return new ValuePair(title, ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{waitText, tiedState != null ? leaveTime(tiedState, leg) : detail}), " · ", null, null, null, 62));
        }
        if (alert instanceof RouteKindA) {
            RouteKindA arriving = (RouteKindA) alert;
            long secondsUntil = arriving.secondsUntil;
            TransitLeg leg = arriving.leg;
            String title = this.context.getString(R.string.transit_nav_alert_arriving, lineLabel(leg));
            TransitStop2 stop2 = (TransitStop2) ListUtils.firstOrNull(leg.stops);
            String stopName = null;
            if (stop2 != null) {
                stopName = stop2.name;
                // An empty stop name counts as missing, so the generic "arriving soon" wording is
                // used instead of "arriving at" with a blank name.
                if (stopName.length() <= 0) {
                    stopName = null;
                }
            }
            String arrival = null;
            if (stopName != null) {
                arrival = this.context.getString(R.string.transit_nav_alert_arriving_at, stopName, formatTimeUntil(secondsUntil));
            }
            // arrival is still null only when no usable first-stop name was found; both wordings
            // share the same formatTimeUntil value.
            if (arrival == null) {
                arrival = this.context.getString(R.string.transit_nav_alert_arriving_soon, formatTimeUntil(secondsUntil));
                arrival.getClass();
            }
            String headsign = leg.headsign;
            // An empty headsign is dropped, so the detail is only the arrival part, with no
            // "toward" suffix.
            if (!(headsign.length() > 0)) {
                headsign = null;
            }
            String toward = headsign != null ? this.context.getString(R.string.route_transit_toward, headsign) : detail;
            return new ValuePair(title, ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{arrival, toward}), " · ", null, null, null, 62));
        }
        if (alert instanceof VehicleAtStop) {
            // Title names the line and detail tells the user to board, with the full route
            // description including the headsign.
            return new ValuePair(this.context.getString(R.string.transit_nav_alert_at_stop, lineLabel(((VehicleAtStop) alert).ride)), this.context.getString(R.string.transit_nav_alert_board_now, routeDescription(((VehicleAtStop) alert).ride)));
        }
        if (alert instanceof RouteKindB) {
            String title = this.context.getString(R.string.transit_nav_alert_boarded, lineLabel(((RouteKindB) alert).leg));
            Context context = this.context;
            int detailRes = R.string.transit_nav_ride_to;
            // The last stop of the leg is the ride destination; an empty stops list yields an
            // empty name.
            TransitStop2 lastStop = (TransitStop2) ListUtils.lastOrNull(((RouteKindB) alert).leg.stops);
            String lastStopName = lastStop != null ? lastStop.name : null;
            return new ValuePair(title, context.getString(detailRes, lastStopName != null ? lastStopName : empty));
        }
        if (alert instanceof RouteBlocked) {
            return new ValuePair(this.context.getString(R.string.transit_nav_alert_one_stop), this.context.getString(R.string.transit_nav_alert_your_stop, ((RouteBlocked) alert).stop.name));
        }
        if (alert instanceof ErrorState2) {
            return new ValuePair(this.context.getString(R.string.transit_nav_get_off_at, ((ErrorState2) alert).stop.name), this.context.getString(R.string.transit_nav_alert_get_off_detail));
        }
        if (alert instanceof TooSlow) {
            TooSlow tooSlow = (TooSlow) alert;
            TransitLeg leg = tooSlow.ride;
            String title = this.context.getString(R.string.transit_nav_alert_hurry, lineLabel(leg));
            OffsetDateTime nextDeparture = tooSlow.nextDeparture;
            String nextDepartureText;
            // Uses the alert's own nextDeparture when it is present. Otherwise it falls back to
            // the plain too-slow text naming the line. The null test on getString's result is only
            // a second trigger for the same fallback.
            if (nextDeparture == null || (nextDepartureText = this.context.getString(R.string.transit_nav_next_departure, formatClock(nextDeparture))) == null) {
                nextDepartureText = this.context.getString(R.string.transit_nav_too_slow, lineLabel(leg));
                nextDepartureText.getClass();
            }
            return new ValuePair(title, nextDepartureText);
        }
        if (alert instanceof RouteKindC) {
            RouteKindC delayed = (RouteKindC) alert;
            int delaySeconds = delayed.delaySeconds;
            TransitLeg leg = delayed.leg;
            // Whole minutes come from the absolute value, truncated: -150 s gives 2 minutes with
            // the "early" text, and 59 s gives 0 minutes with the "delayed" text. Zero and
            // positive delays both count as delayed.
            int minutes = Math.abs(delaySeconds) / 60;
            String title = delaySeconds >= 0 ? this.context.getString(R.string.transit_nav_alert_delayed, lineLabel(leg), Integer.valueOf(minutes)) : this.context.getString(R.string.transit_nav_alert_early, lineLabel(leg), Integer.valueOf(minutes));
            title.getClass();
            // The new time is only shown when a state is tied and it knows a departure time for
            // this leg; otherwise the detail becomes empty.
            if (tiedState != null) {
                OffsetDateTime departureTime = tiedState.departureTime(leg);
                if (departureTime != null) {
                    detail = this.context.getString(R.string.transit_nav_alert_new_time, formatClock(departureTime));
                }
            }
            return new ValuePair(title, detail != null ? detail : empty);
        }
        // Connection-at-risk alerts use the same pattern as delays: the title names the line and
        // the detail shows the leave time only when the state supplies it.
        if (alert instanceof RouteNoPath) {
            TransitLeg leg = ((RouteNoPath) alert).leg;
            String title = this.context.getString(R.string.transit_nav_connection_at_risk, lineLabel(leg));
            if (tiedState != null) {
                OffsetDateTime departureTime = tiedState.departureTime(leg);
                if (departureTime != null) {
                    detail = this.context.getString(R.string.transit_nav_leaves_at, formatClock(departureTime));
                }
            }
            return new ValuePair(title, detail != null ? detail : empty);
        }
        if (alert instanceof AlertEvent) {
            String title;
            // The cause ordinal picks the title. Each specific wording needs a leg from tiedState;
            // without it, causes 0 to 2 fall back to the off-route text and causes 3 to 5 fall
            // back to the rerouting text.
            AlertKind rerouteCause = ((AlertEvent) alert).alert.kind;
            // Three legs are gathered. transitLeg is the leg of currentLegPoint, cast to
            // TransitLeg. rideLeg is set only when the current leg itself is a TransitLeg.
            // nextRide comes from nextRideLeg. All are null without tiedState.
            RouteLeg currentLegPoint = tiedState != null ? tiedState.currentLegPoint() : null;
            TransitLeg transitLeg = currentLegPoint != null ? (TransitLeg) currentLegPoint.leg : null;
            NavStepState currentLeg = tiedState != null ? tiedState.currentLeg() : null;
            TransitLeg rideLeg = currentLeg instanceof TransitLeg ? (TransitLeg) currentLeg : null;
            RouteLeg nextRideLeg = tiedState != null ? tiedState.nextRideLeg() : null;
            TransitLeg nextRide = nextRideLeg != null ? (TransitLeg) nextRideLeg.leg : null;
            switch (rerouteCause.ordinal()) {
                case 0:
                    title = this.context.getString(R.string.transit_nav_off_route);
                    title.getClass();
                    break;
                case 1:
                    title = transitLeg != null ? this.context.getString(R.string.transit_nav_wrong_line, lineLabel(transitLeg)) : null;
                    if (title == null) {
                        title = this.context.getString(R.string.transit_nav_off_route);
                        title.getClass();
                        break;
                    }
                    break;
                case 2:
                    // The missed stop is named by the last stop of the leg currently being ridden.
                    title = rideLeg != null ? this.context.getString(R.string.transit_nav_missed_stop, ((TransitStop2) ListUtils.last(rideLeg.stops)).name) : null;
                    if (title == null) {
                        title = this.context.getString(R.string.transit_nav_off_route);
                        title.getClass();
                        break;
                    }
                    break;
                case 3:
                    title = transitLeg != null ? this.context.getString(R.string.transit_nav_missed_departure, lineLabel(transitLeg)) : null;
                    if (title == null) {
                        title = this.context.getString(R.string.transit_nav_rerouting);
                        title.getClass();
                        break;
                    }
                    break;
                case 4:
                    // A cancellation names the next ride when one exists, and otherwise the leg at
                    // currentLegPoint.
                    if (nextRide != null) {
                        transitLeg = nextRide;
                    }
                    title = transitLeg != null ? this.context.getString(R.string.transit_nav_cancelled, lineLabel(transitLeg)) : null;
                    if (title == null) {
                        title = this.context.getString(R.string.transit_nav_rerouting);
                        title.getClass();
                        break;
                    }
                    break;
                case 5:
                    title = nextRide != null ? this.context.getString(R.string.transit_nav_connection_missed, lineLabel(nextRide)) : null;
                    if (title == null) {
                        title = this.context.getString(R.string.transit_nav_rerouting);
                        title.getClass();
                        break;
                    }
                    break;
                case 6:
                    title = this.context.getString(R.string.transit_nav_rerouting);
                    title.getClass();
                    break;
                default:
                    ErrorLogger.unreachable();
                    return null;
            }
            // Whatever the cause, the detail is always the same "finding a new route" text.
            return new ValuePair(title, this.context.getString(R.string.transit_nav_alert_finding));
        }
        if (alert instanceof RouteCancelable) {
            String title = this.context.getString(R.string.transit_nav_alert_rerouted);
            if (tiedState != null) {
                // After a reroute the detail shows the new estimated end time when the tied state
                // can provide one.
                OffsetDateTime endTime = tiedState.estimatedEndTime();
                if (endTime != null) {
                    detail = this.context.getString(R.string.transit_nav_arrive_at, formatClock(endTime));
                }
            }
            return new ValuePair(title, detail != null ? detail : empty);
        }
        if (alert instanceof RouteKindE) {
            return new ValuePair(this.context.getString(R.string.transit_nav_reroute_failed), this.context.getString(R.string.transit_nav_other_ways));
        }
        // RouteUnknown is matched by equality with its singleton INSTANCE rather than by
        // instanceof, and gets the arrived title and detail.
        if (alert.equals(RouteUnknown.INSTANCE)) {
            return new ValuePair(this.context.getString(R.string.transit_nav_arrived), this.context.getString(R.string.transit_nav_arrived_detail));
        }
        if (alert instanceof RouteKindF) {
            // Question alerts carry an AlertState; buildQuestionAlert formats them with the same
            // optional state.
            return buildQuestionAlert(((RouteKindF) alert).question, tiedState);
        }
        ErrorLogger.unreachable();
        return null;
    }

    /**
     * Returns the departure wording for the leg. The seconds until departure are adjustedTime(leg,
     * 0) minus nowMillis / 1000, so both must use the same epoch-second scale; the division
     * truncates milliseconds. Thirty seconds or less, negatives included, gives "leaves now", and
     * up to one hour gives a relative text. Example: adjusted 1000 and now 900500 ms gives 1000 -
     * 900 = 100 s, shown as 2 minutes. Beyond an hour the clock time is used. Returns null when no
     * adjusted time exists, or when a departure over an hour away has no departureTime.
     */
    public final String leaveTime(TransitNavState state, TransitLeg leg) {
        state.getClass();
        leg.getClass();
        Long rawSeconds = state.adjustedTime(leg, 0);
        if (rawSeconds != null) {
            long secondsUntil = rawSeconds.longValue() - (state.nowMillis / 1000);
            if (secondsUntil <= 30) {
                return this.context.getString(R.string.transit_nav_leaves_now);
            }
            if (secondsUntil <= 3600) {
                return this.context.getString(R.string.transit_nav_leaves_in, formatTimeUntil(secondsUntil));
            }
            OffsetDateTime time = state.departureTime(leg);
            if (time != null) {
                return this.context.getString(R.string.transit_nav_leaves_at, formatClock(time));
            }
        }
        return null;
    }

    /**
     * Whole minutes are truncated from the absolute delay, so anything under 60 s either way reads
     * as on time. For example 90 s gives 1 minute late and -125 s gives 2 minutes early. The sign
     * is only checked after the zero test.
     */
    public final String formatDelay(long delaySeconds) {
        int minutes = (int) (Math.abs(delaySeconds) / 60);
        return minutes == 0 ? this.context.getString(R.string.transit_nav_on_time) : delaySeconds > 0 ? this.context.getString(R.string.transit_nav_late, Integer.valueOf(minutes)) : this.context.getString(R.string.transit_nav_early, Integer.valueOf(minutes));
    }

    /**
     * One-line status under the instruction, chosen by phase ordinal. Ordinal 0 gives distance
     * (and duration) plus a board hint. Ordinal 1 gives headsign, first stop and platform. Ordinal
     * 2 gives stops left and arrival. Ordinal 3 gives the arrived detail, and any other ordinal
     * returns null after the unreachable report. shortForm drops the duration in phase 0 and the
     * arrival time in phase 2.
     */
    public final String getStatusText(TransitNavState state, boolean shortForm) {
        state.getClass();
        int ordinal = state.phase.ordinal();
        String status = null;
        if (ordinal != 0) {
            if (ordinal == 1) {
                NavStepState currentLeg = state.currentLeg();
                TransitLeg transitLeg = currentLeg instanceof TransitLeg ? (TransitLeg) currentLeg : null;
                if (transitLeg != null) {
                    String headsign = transitLeg.headsign;
                    if (!(headsign.length() > 0)) {
                        headsign = null;
                    }
                    String toward = headsign != null ? this.context.getString(R.string.route_transit_toward, headsign) : null;
                    TransitStop2 stop = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops);
                    String firstStopName = stop != null ? stop.name : null;
                    // The trip record is looked up by CommonUtils.legKey; when there is no trip or
                    // no platform, the platform part is left out.
                    Route route = (Route) state.trips.get(CommonUtils.legKey(transitLeg));
                    String platform = route != null ? route.platform : null;
                    String platformText = platform != null ? this.context.getString(R.string.transit_nav_platform, platform) : null;
                    // Produces text such as "toward Centre · Main St · Platform 3", skipping any
                    // null part.
                    status = ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{toward, firstStopName, platformText}), " · ", null, null, null, 62);
                }
                // Returns an empty string instead of null when the current leg is not a
                // TransitLeg.
                return status != null ? status : "";
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    String arrived = this.context.getString(R.string.transit_nav_arrived_detail);
                    arrived.getClass();
                    return arrived;
                }
                ErrorLogger.unreachable();
                return null;
            }
            NavStepState currentLeg2 = state.currentLeg();
            TransitLeg transitLeg2 = currentLeg2 instanceof TransitLeg ? (TransitLeg) currentLeg2 : null;
            if (transitLeg2 != null) {
                Resources resources = this.context.getResources();
                // stopsLeft is both the plural quantity and the format argument; without ride
                // progress the count is left out.
                String quantityString = state.ride != null ? resources.getQuantityString(R.plurals.transit_nav_stops_left, state.ride.stopsLeft, Integer.valueOf(state.ride.stopsLeft)) : null;
                String arriveAt = null;
                OffsetDateTime arrivalTime = state.arrivalTime(transitLeg2);
                // The arrival time is left out when the caller asks for the short form
                if (arrivalTime != null && !shortForm) {
                    arriveAt = this.context.getString(R.string.transit_nav_arrive_at, formatClock(arrivalTime));
                }
                status = ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{quantityString, arriveAt}), " · ", null, null, null, 62);
            }
            return status != null ? status : "";
        }
        // Phase ordinal 0 starts here: the remaining walk distance (and duration) followed by a
        // board hint for the upcoming transit leg.
        DistanceInfo distanceInfo = state.walk;
        String distanceText = null;
        String boardText = null;
        if (distanceInfo != null) {
            double remainingMeters = distanceInfo.remainingMeters;
            // shortForm gives only the distance; otherwise it gives distance, " · ", then the
            // trimmed remaining-time text.
            distanceText = shortForm ? formatDistance2(remainingMeters) : CodeUtils2.concatThree(formatDistance2(remainingMeters), " · ", formatDuration(distanceInfo.remainingSeconds));
        }
        RouteLeg currentLegPoint = state.currentLegPoint();
        // Expects currentLegPoint's leg to be a TransitLeg; the cast throws ClassCastException for
        // any other leg type.
        TransitLeg transitLeg3 = currentLegPoint != null ? (TransitLeg) currentLegPoint.leg : null;
        if (transitLeg3 != null) {
            boardText = this.context.getString(R.string.transit_nav_board, lineLabel(transitLeg3));
        }
        return ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{distanceText, boardText}), " · ", null, null, null, 62);
    }

    /**
     * The first call here makes the lazy holder build the DistanceFormatter; later calls reuse it.
     */
    public final String formatDistance2(double meters) {
        String formatted = ((DistanceFormatter) this.distanceFormatter.getValue()).formatDistance(meters).toString();
        formatted.getClass();
        return formatted;
    }

    /**
     * The remaining-time text is trimmed so that surrounding whitespace does not appear inside " ·
     * "-joined status lines.
     */
    public final String formatDuration(double seconds) {
        String remaining = TimeFormatter.formatTimeRemaining(this.context, seconds).toString();
        remaining.getClass();
        return StringUtils.trim(remaining).toString();
    }

    /**
     * Returns null for modes without a label resource (ordinal 5 and unexpected ordinals).
     */
    public final String getTransitModeName(TransportType transportType) {
        Number transitModeResId = transitModeResId(transportType);
        if (transitModeResId != null) {
            return this.context.getString(transitModeResId.intValue());
        }
        return null;
    }

    /**
     * Picks the most readable label for a leg. A short name longer than 3 characters that contains
     * a letter is returned as is, for example "Express". A short name with a mode word becomes the
     * "line of" text, for example bus plus "42". A short name without a mode becomes the plain
     * "line" text. With no short name, the long name is used, then the mode word, and finally "".
     * An all-digit short name such as "1234" skips the first rule and gets the mode prefix.
     */
    public final String lineLabel(TransitLeg leg) {
        leg.getClass();
        String longName = leg.longName;
        Integer transitModeResId = transitModeResId(leg.mode);
        String shortName = leg.shortName;
        // A longer short name that contains letters is already a readable label
        if (shortName.length() > 3) {
            int index = 0;
            while (true) {
                if (index >= shortName.length()) {
                    break;
                } else if (Character.isLetter(shortName.charAt(index))) {
                    return shortName;
                } else {
                    index++;
                }
            }
        }
        // Reached with either an empty short name or no mode resource; the combined mode-plus-name
        // text below needs both.
        if (shortName.length() <= 0 || transitModeResId == null) {
            if (shortName.length() > 0) {
                String string = this.context.getString(R.string.transit_nav_line, shortName);
                string.getClass();
                return string;
            } else if (longName.length() > 0) {
                return longName;
            } else {
                if (transitModeResId != null) {
                    String string2 = this.context.getString(transitModeResId.intValue());
                    string2.getClass();
                    return string2;
                }
                return "";
            }
        }
        String string3 = this.context.getString(R.string.transit_nav_line_of, this.context.getString(transitModeResId.intValue()), shortName);
        string3.getClass();
        return string3;
    }

    /**
     * Appends " " and the "toward" text to the line label; an empty headsign gives the bare label,
     * for example "Bus 42 toward Centre" versus "Bus 42".
     */
    public final String routeDescription(TransitLeg leg) {
        String headsign = leg.headsign;
        return headsign.length() == 0 ? lineLabel(leg) : CodeUtils2.concatThree(lineLabel(leg), " ", this.context.getString(R.string.route_transit_toward, headsign));
    }

    /**
     * When the state knows a departure delay for the leg, it joins the live marker, the delay
     * wording and, only if withVehicle is set and one exists, the vehicle status. Without a delay
     * it returns the "scheduled" text. vehicleStatus is computed even when withVehicle is false
     * and is then discarded.
     */
    public final String liveStatus(TransitNavState state, TransitLeg leg, boolean withVehicle) {
        state.getClass();
        leg.getClass();
        Long delaySeconds = state.departureDelay(leg);
        if (delaySeconds != null) {
            long delay = delaySeconds.longValue();
            String live = this.context.getString(R.string.transit_nav_live);
            String delayText = formatDelay(delay);
            String vehicleStatus = vehicleStatus(state, leg);
            return ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{live, delayText, vehicleStatus == null || !withVehicle ? null : vehicleStatus}), " · ", null, null, null, 62);
        }
        String string2 = this.context.getString(R.string.transit_nav_scheduled);
        string2.getClass();
        return string2;
    }

    /**
     * From one hour up it switches to formatDuration. Below that, negative seconds are clamped to
     * 0 and minutes are rounded up with a minimum of 1: 0 s gives 1 min, 61 s gives 2 min and 3599
     * s gives 60 min.
     */
    public final String formatTimeUntil(long seconds) {
        if (seconds >= 3600) {
            return formatDuration(seconds);
        }
        return this.context.getString(R.string.route_transit_minutes, Integer.valueOf((int) Math.ceil((seconds < 0 ? 0L : seconds) / 60.0d) >= 1 ? (int) Math.ceil((seconds < 0 ? 0L : seconds) / 60.0d) : 1));
    }

    /**
     * Negative answer label for a question: kind ordinals 0 and 1 get the "not on" text and 2 and
     * 3 get the "still on" text. Other ordinals return null after the unreachable report.
     */
    public final String getStillOnText(AlertState state) {
        state.getClass();
        int ordinal = state.kind.ordinal();
        int answerRes = R.string.transit_nav_a_not_on;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                ErrorLogger.unreachable();
                return null;
            }
            answerRes = R.string.transit_nav_a_still_on;
        }
        String string = this.context.getString(answerRes);
        string.getClass();
        return string;
    }

    /**
     * Question title and detail by kind ordinal. Ordinal 0 asks if the user is on board. Ordinal 1
     * asks if they boarded, with a time. Ordinal 2 asks about getting off at the last stop (empty
     * name when there are no stops). Ordinal 3 asks about getting off early. Other ordinals return
     * null.
     */
    public final ValuePair buildQuestionAlert(AlertState q, TransitNavState state) {
        q.getClass();
        TransitLeg transitLeg = q.leg;
        int ordinal = q.kind.ordinal();
        if (ordinal == 0) {
            return new ValuePair(this.context.getString(R.string.transit_nav_q_on_board, lineLabel(transitLeg)), this.context.getString(R.string.transit_nav_q_on_board_detail));
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Context context = this.context;
                int titleRes = R.string.transit_nav_q_got_off;
                TransitStop2 stop = (TransitStop2) ListUtils.lastOrNull(transitLeg.stops);
                String lastStopName = stop != null ? stop.name : null;
                return new ValuePair(context.getString(titleRes, lastStopName != null ? lastStopName : ""), this.context.getString(R.string.transit_nav_q_got_off_detail));
            } else if (ordinal == 3) {
                return new ValuePair(this.context.getString(R.string.transit_nav_q_got_off_early, lineLabel(transitLeg)), this.context.getString(R.string.transit_nav_q_got_off_early_detail));
            } else {
                ErrorLogger.unreachable();
                return null;
            }
        }
        String title = this.context.getString(R.string.transit_nav_q_did_board, lineLabel(transitLeg));
        OffsetDateTime time;
        if (state != null) {
            // The state's estimate is treated as epoch seconds and shown in the leg start's
            // offset, or UTC when the leg has no start time, so the clock matches the timetable's
            // zone. Without an estimate or a state, the leg's start time is used. With no time at
            // all, the detail is empty.
            Number estimateSeconds = state.estimateSeconds(transitLeg);
            if (estimateSeconds != null) {
                OffsetDateTime legDeparture = transitLeg.startTime();
                ZoneOffset offset;
                if (legDeparture == null || (offset = legDeparture.getOffset()) == null) {
                    offset = ZoneOffset.UTC;
                }
                time = OffsetDateTime.ofInstant(Instant.ofEpochSecond(estimateSeconds.longValue()), offset);
                time.getClass();
            } else {
                time = null;
            }
            if (time == null) {
                time = transitLeg.startTime();
            }
        } else {
            time = transitLeg.startTime();
        }
        String detail = time != null ? this.context.getString(R.string.transit_nav_q_did_board_detail, formatClock(time)) : null;
        return new ValuePair(title, detail != null ? detail : "");
    }

    /**
     * The pattern follows the device's 24-hour setting and the default locale, but the time is
     * rendered in its own offset, not the device zone. For example 14:05+02:00 shows "14:05", or
     * "2:05 PM" in an English 12-hour setting.
     */
    public final String formatClock(OffsetDateTime time) {
        time.getClass();
        String format = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(this.context) ? "HH:mm" : "h:mm a", Locale.getDefault()).format(time);
        format.getClass();
        return format;
    }

    /**
     * Main instruction by phase ordinal. Ordinal 1 means wait for the current line. Ordinal 2
     * means get off at, or ride to, the leg's last stop, depending on getOffNow. Ordinal 3 means
     * arrived. Ordinal 0 means walk or drive to the upcoming leg's first stop, or to the
     * destination. Phases 1 and 2 return "" when the current leg is not transit.
     */
    public final String getInstruction(TransitNavState state) {
        String text = null;
        state.getClass();
        int ordinal = state.phase.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                NavStepState currentLeg = state.currentLeg();
                TransitLeg transitLeg = currentLeg instanceof TransitLeg ? (TransitLeg) currentLeg : null;
                if (transitLeg != null) {
                    text = this.context.getString(R.string.transit_nav_wait_for, lineLabel(transitLeg));
                }
                return text != null ? text : "";
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    String arrived = this.context.getString(R.string.transit_nav_arrived);
                    arrived.getClass();
                    return arrived;
                }
                ErrorLogger.unreachable();
                return null;
            }
            NavStepState currentLeg2 = state.currentLeg();
            TransitLeg transitLeg2 = currentLeg2 instanceof TransitLeg ? (TransitLeg) currentLeg2 : null;
            if (transitLeg2 != null) {
                TransitStop2 stop = (TransitStop2) ListUtils.lastOrNull(transitLeg2.stops);
                String lastStopName = stop != null ? stop.name : null;
                if (lastStopName == null) {
                    lastStopName = "";
                }
                text = state.getOffNow ? this.context.getString(R.string.transit_nav_get_off_at, lastStopName) : this.context.getString(R.string.transit_nav_ride_to, lastStopName);
            }
            return text != null ? text : "";
        }
        NavStepState currentLeg3 = state.currentLeg();
        TransitWalkLeg transitWalkLeg = currentLeg3 instanceof TransitWalkLeg ? (TransitWalkLeg) currentLeg3 : null;
        RouteLeg currentLegPoint = state.currentLegPoint();
        TransitLeg transitLeg3 = currentLegPoint != null ? (TransitLeg) currentLegPoint.leg : null;
        // Also expects currentLegPoint's leg to be a TransitLeg; with no such point, or no stops,
        // the walk-to-destination text is used.
        TransitStop2 stop2 = transitLeg3 != null ? (TransitStop2) ListUtils.firstOrNull(transitLeg3.stops) : null;
        String stopName = stop2 != null ? stop2.name : null;
        String instruction;
        if (stopName == null) {
            instruction = this.context.getString(R.string.transit_nav_walk_to_destination);
        } else if ((transitWalkLeg != null ? transitWalkLeg.mode : null) == TransitMode.Walk) {
            instruction = this.context.getString(R.string.transit_nav_walk_to_stop, stopName);
        } else {
            instruction = this.context.getString(R.string.transit_nav_drive_to_stop, stopName);
        }
        instruction.getClass();
        return instruction;
    }

    /**
     * Describes where the leg's vehicle is. It returns null while that same leg is being ridden
     * (identity comparison). A positive stopsAway gives a plural "n stops away". Zero or less
     * gives "at stop" when the freshest fix reports STOPPED_AT, and "arriving" otherwise. Without
     * stopsAway, the departure countdown is used, and null is returned when neither is known.
     */
    public final String vehicleStatus(TransitNavState state, TransitLeg leg) {
        state.getClass();
        leg.getClass();
        if (state.phase == NavStage.Ride && state.currentLeg() == leg) {
            return null;
        }
        Integer stopsAway = state.stopsAway(leg);
        if (stopsAway != null) {
            int stopCount = stopsAway;
            if (stopCount > 0) {
                return this.context.getResources().getQuantityString(R.plurals.transit_nav_stops_away, stopCount, stopsAway);
            }
            StopRecord freshFix = state.freshFix(leg);
            if (ObjectEquality.areEqual(freshFix != null ? freshFix.status : null, "STOPPED_AT")) {
                return this.context.getString(R.string.transit_nav_vehicle_at_stop);
            }
            return this.context.getString(R.string.transit_nav_vehicle_arriving);
        }
        // Before the vehicle has a position, the countdown decides the wording in this order:
        // "starts here" first, then the set-out time, then the stop index, then arriving.
        ArrivalInfo departureCountdown = state.departureCountdown(leg);
        if (departureCountdown != null) {
            int i = departureCountdown.stopIndex;
            TransitStop2 stop = (TransitStop2) ListUtils.firstOrNull(leg.stops);
            OffsetDateTime stopTime = null;
            if (stop != null) {
                // The first stop's scheduled time, falling back to its arrival time, supplies only
                // the offset used to show the set-out clock; UTC is used when neither exists.
                stopTime = stop.scheduledTime;
                if (stopTime == null) {
                    stopTime = stop.arrivalTime;
                }
            }
            if (departureCountdown.startsHere) {
                return this.context.getString(R.string.transit_nav_vehicle_starts_here);
            }
            Long firstDeparture = departureCountdown.firstDeparture;
            if (firstDeparture != null) {
                Context context = this.context;
                int statusRes = R.string.transit_nav_vehicle_sets_out;
                Instant setOutInstant = Instant.ofEpochSecond(firstDeparture.longValue());
                ZoneOffset zoneOffset;
                if (stopTime == null || (zoneOffset = stopTime.getOffset()) == null) {
                    zoneOffset = ZoneOffset.UTC;
                }
                OffsetDateTime setOutTime = OffsetDateTime.ofInstant(setOutInstant, zoneOffset);
                setOutTime.getClass();
                return context.getString(statusRes, formatClock(setOutTime));
            } else if (i > 0) {
                return this.context.getResources().getQuantityString(R.plurals.transit_nav_stops_away, i, Integer.valueOf(i));
            } else {
                return this.context.getString(R.string.transit_nav_vehicle_arriving);
            }
        }
        return null;
    }

    /**
     * Explains the reroute state. A pending reroute gives "rerouting" and a failed one gives
     * "reroute failed". With no reroute event, distance from the route comes first, then the
     * warnings in a fixed priority: missed stop, wrong line, cancelled, missed departure,
     * connection missed, off route, too slow, connection at risk. It returns null when none
     * applies, and after the unreachable report for any other reroute type.
     */
    public final String rerouteReason(TransitNavState state) {
        state.getClass();
        RerouteState reroute = state.reroute;
        if (reroute instanceof ReroutePending) {
            return this.context.getString(R.string.transit_nav_rerouting);
        }
        if (reroute instanceof FailedResult2) {
            return this.context.getString(R.string.transit_nav_reroute_failed);
        }
        if (ObjectEquality.areEqual(reroute, NoEvent.NONE)) {
            Number awayMeters = state.awayMeters;
            if (awayMeters != null) {
                return this.context.getString(R.string.transit_nav_far_away, formatDistance2(awayMeters.doubleValue()));
            }
            RouteLeg currentLegPoint = state.currentLegPoint();
            TransitLeg transitLeg = currentLegPoint != null ? (TransitLeg) currentLegPoint.leg : null;
            NavStepState currentLeg = state.currentLeg();
            TransitLeg transitLeg2 = currentLeg instanceof TransitLeg ? (TransitLeg) currentLeg : null;
            RouteLeg nextRideLeg = state.nextRideLeg();
            TransitLeg transitLeg3 = nextRideLeg != null ? (TransitLeg) nextRideLeg.leg : null;
            Set warnings = state.warnings;
            if (warnings.contains(IssueKind.MissedStop) && transitLeg2 != null) {
                // The missed stop is named by the last stop of the ridden leg, the same choice
                // buildAlert makes for that cause.
                return this.context.getString(R.string.transit_nav_missed_stop, ((TransitStop2) ListUtils.last(transitLeg2.stops)).name);
            }
            if (warnings.contains(IssueKind.WrongLine) && transitLeg != null) {
                return this.context.getString(R.string.transit_nav_wrong_line, lineLabel(transitLeg));
            }
            if (warnings.contains(IssueKind.Cancelled) && transitLeg != null) {
                return this.context.getString(R.string.transit_nav_cancelled, lineLabel(transitLeg));
            }
            if (warnings.contains(IssueKind.MissedDeparture) && transitLeg != null) {
                return this.context.getString(R.string.transit_nav_missed_departure, lineLabel(transitLeg));
            }
            if (warnings.contains(IssueKind.ConnectionMissed) && transitLeg3 != null) {
                return this.context.getString(R.string.transit_nav_connection_missed, lineLabel(transitLeg3));
            }
            if (warnings.contains(IssueKind.OffRoute)) {
                return this.context.getString(R.string.transit_nav_off_route);
            }
            if (warnings.contains(IssueKind.TooSlow) && transitLeg != null) {
                String tooSlow = this.context.getString(R.string.transit_nav_too_slow, lineLabel(transitLeg));
                OffsetDateTime nextDeparture = state.nextDeparture;
                // Joined with ". " rather than " · ", for example "Too slow for Bus 42. Next
                // departure 14:05"; the second sentence is dropped when no next departure is
                // known.
                return ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{tooSlow, nextDeparture != null ? this.context.getString(R.string.transit_nav_next_departure, formatClock(nextDeparture)) : null}), ". ", null, null, null, 62);
            }
            if (warnings.contains(IssueKind.ConnectionAtRisk) && transitLeg3 != null) {
                return this.context.getString(R.string.transit_nav_connection_at_risk, lineLabel(transitLeg3));
            }
            return null;
        }
        ErrorLogger.unreachable();
        return null;
    }

    /**
     * Returns null whenever awayMeters is set, so no stop is claimed while the user is away from
     * the route. Phase 0 picks the closest stop on any transit leg within 60 m of the last fix.
     * Phase 1 gives the current leg's first stop. Phase 2 uses the ride's segment index. Phase 3
     * and missing data give null.
     */
    public final String getNearestStopText(TransitNavState state) {
        state.getClass();
        if (state.awayMeters == null) {
            TransitNavFix transitNavFix = state.lastFix;
            LngLat position;
            if (transitNavFix != null) {
                position = transitNavFix.position;
            } else {
                position = null;
            }
            int ordinal = state.phase.ordinal();
            int index = 0;
            if (ordinal == 0) {
                // Stops from all transit legs are flattened in journey order, so a stop shared by
                // two legs appears twice; this is harmless for picking the minimum.
                ArrayList legs = state.journey.transitLegs();
                ArrayList allStops = new ArrayList<>();
                int size = legs.size();
                int legIndex = 0;
                while (legIndex < size) {
                    Object leg = legs.get(legIndex);
                    legIndex++;
                    CollectionsKt.addAll(allStops, ((TransitLeg) leg).stops);
                }
                ArrayList nearbyStops = new ArrayList<>();
                int stopCount = allStops.size();
                while (index < stopCount) {
                    Object item = allStops.get(index);
                    index++;
                    TransitStop2 candidate = (TransitStop2) item;
                    // Without a last fix position no stop qualifies, so phase 0 returns null.
                    if (position != null && CollectionPreconditions.distance(position, candidate.position) <= 60.0d) {
                        nearbyStops.add(item);
                    }
                }
                // Pick the closest of the nearby stops
                Iterator it2 = nearbyStops.iterator();
                Object closest;
                if (!it2.hasNext()) {
                    closest = null;
                } else {
                    closest = it2.next();
                    if (it2.hasNext()) {
                        TransitStop2 closestStop = (TransitStop2) closest;
                        // position is non-null here, because nearbyStops can only be non-empty
                        // when a position was present.
                        position.getClass();
                        double closestDistance = CollectionPreconditions.distance(position, closestStop.position);
                        do {
                            Object other = it2.next();
                            double distance = CollectionPreconditions.distance(position, ((TransitStop2) other).position);
                            // Only a strictly smaller distance replaces the current pick, so on
                            // ties the earlier stop in journey order wins.
                            if (Double.compare(closestDistance, distance) > 0) {
                                closest = other;
                                closestDistance = distance;
                            }
                        } while (it2.hasNext());
                    }
                }
                TransitStop2 nearest = (TransitStop2) closest;
                if (nearest != null) {
                    return youAreAtStop(this, nearest);
                }
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorLogger.unreachable();
                        return null;
                    }
                } else {
                    NavStepState currentLeg = state.currentLeg();
                    TransitLeg transitLeg2 = currentLeg instanceof TransitLeg ? (TransitLeg) currentLeg : null;
                    if (transitLeg2 != null) {
                        List stops = transitLeg2.stops;
                        RideProgress ride = state.ride;
                        if (ride != null) {
                            // The segment index names the stop just passed; with no ride progress
                            // it stays 0, the first stop.
                            index = ride.segmentIndex;
                        }
                        TransitStop2 currentStop = (TransitStop2) ListUtils.getOrNull(index, stops);
                        if (currentStop != null) {
                            TransitStop2 nextStop = (TransitStop2) ListUtils.getOrNull(index + 1, stops);
                            // At the final stop there is no next stop, so the user is reported at
                            // the current one.
                            if (nextStop == null) {
                                return youAreAtStop(this, currentStop);
                            }
                            // Within 80 m of the current stop counts as being at it; farther away
                            // the text names both the current and next stops.
                            if (position != null && CollectionPreconditions.distance(position, currentStop.position) <= 80.0d) {
                                return youAreAtStop(this, currentStop);
                            }
                            Object[] names = {currentStop.name, nextStop.name};
                            String string = this.context.getString(R.string.transit_nav_you_are_between, names);
                            string.getClass();
                            return string;
                        }
                    }
                }
            } else {
                NavStepState currentLeg2 = state.currentLeg();
                TransitLeg transitLeg3 = currentLeg2 instanceof TransitLeg ? (TransitLeg) currentLeg2 : null;
                if (transitLeg3 != null) {
                    TransitStop2 firstStop = (TransitStop2) ListUtils.firstOrNull(transitLeg3.stops);
                    if (firstStop != null) {
                        return youAreAtStop(this, firstStop);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Affirmative answer label for a question, mirroring getStillOnText: kind ordinals 0 and 1 get
     * "yes, on" and 2 and 3 get "yes, off". Other ordinals return null after the unreachable
     * report.
     */
    public final String getYesOffText(AlertState state) {
        state.getClass();
        int ordinal = state.kind.ordinal();
        int answerRes = R.string.transit_nav_a_yes_on;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                ErrorLogger.unreachable();
                return null;
            }
            answerRes = R.string.transit_nav_a_yes_off;
        }
        String string = this.context.getString(answerRes);
        string.getClass();
        return string;
    }
}
