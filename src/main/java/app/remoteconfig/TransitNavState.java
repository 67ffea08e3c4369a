/*
 * Works out, for the current moment of a transit trip, where the vehicle of a ride leg is, which
 * stop it has reached, how late it runs and when the rider will depart and arrive. The state is
 * immutable, and `nowMillis` is the only clock its methods read, so each answer depends only on
 * the fields. Three maps keyed by `CommonUtils.legKey` feed the methods: `live` holds per-leg
 * `TripResult` feed data, `trips` holds per-leg `Route` geometry and timetable nodes, and
 * `liveDepartures` holds cached estimates. Most answers are built from `getTripState`, `stopTime`,
 * `lateSeconds` and `adjustedTime`. Position answers come from `estimatedPosition` and
 * `buildPolyline`, with `projectedStop` projecting a reported fix onto the route.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class TransitNavState {
	public final TransitJourney journey;
	public final int legIndex;
	/**
	 * The ride-only helpers (`isCurrentLeg`, `nextRideLeg`) act only when this equals
	 * `NavStage.Ride`, and `currentLegPoint` branches on its ordinal.
	 */
	public final NavStage phase;
	/**
	 * Every age, window and countdown in this class is measured against this value, converted to
	 * epoch seconds by dividing by 1000.
	 */
	public final long nowMillis;
	public final DistanceInfo walk;
	public final RideProgress ride;
	/**
	 * Maps a leg key to the `TripResult` from the live feed; read only through `getTripState`.
	 */
	public final Map live;
	/**
	 * Maps a leg key to the `Route` whose `nodes`, `nodeIds` and `points` give the stops,
	 * timetable offsets and line of the vehicle's trip.
	 */
	public final Map trips;
	public final Set warnings;
	public final OffsetDateTime nextDeparture;
	public final boolean vehicleArriving;
	public final boolean vehicleAtStop;
	public final boolean getOffNow;
	public final RerouteState reroute;
	public final TransitNavFix lastFix;
	/**
	 * `currentPosition` uses the last fix directly only while this is null.
	 */
	public final Double awayMeters;
	public final AlertState question;
	public final TransitNavTrip trip;
	/**
	 * Maps a leg key to a `CachedEstimate`; `cachedEstimate` ignores entries older than
	 * `nowMillis` minus ten minutes.
	 */
	public final Map liveDepartures;

	/**
	 * Stores each argument as given; the maps and set are kept by reference, so callers that
	 * change them afterwards change this state as well.
	 */
	public TransitNavState(TransitJourney journey, int legIndex, NavStage phase, long nowMillis, DistanceInfo walk,
			RideProgress ride, Map live, Map trips, Set warnings, OffsetDateTime nextDeparture, boolean vehicleArriving,
			boolean vehicleAtStop, boolean getOffNow, RerouteState reroute, TransitNavFix lastFix, Double awayMeters,
			AlertState question, TransitNavTrip trip, Map liveDepartures) {
		this.journey = journey;
		this.legIndex = legIndex;
		this.phase = phase;
		this.nowMillis = nowMillis;
		this.walk = walk;
		this.ride = ride;
		this.live = live;
		this.trips = trips;
		this.warnings = warnings;
		this.nextDeparture = nextDeparture;
		this.vehicleArriving = vehicleArriving;
		this.vehicleAtStop = vehicleAtStop;
		this.getOffNow = getOffNow;
		this.reroute = reroute;
		this.lastFix = lastFix;
		this.awayMeters = awayMeters;
		this.question = question;
		this.trip = trip;
		this.liveDepartures = liveDepartures;
	}

	/**
	 * Position of the vehicle serving the leg: the live fix when it is recent enough,
	 * otherwise an estimate from the trip's published stop times. The result is
	 * snapped onto the route line when it lies close to it.
	 */
	public final TransitVehicleShown estimatedPosition(TransitLeg leg) {
		// The live feed is tried first. A fix with a position and an age of at most 480 seconds is
		// used directly; an older fix falls through to the stop and timetable fallbacks below.
		TripResult state = getTripState(leg);
		long now = this.nowMillis;
		boolean fresh = false;
		int segment = 1;
		TransitVehicleShown shown;
		// Each branch that finds a position assigns `shown` and leaves this block, so the result
		// always reaches the snapping step at the end of the method.
		found: {
			if (state != null) {
				StopRecord fix = state.liveStop;
				if (fix != null) {
					LngLat vehicle = fix.position;
					if (vehicle != null) {
						Number reportedAt = fix.etaSeconds;
						Long age;
						if (reportedAt != null) {
							long seconds = reportedAt.longValue();
							// `etaSeconds` is read as the epoch second of the report. For example,
							// with now at 10,000 s and `etaSeconds` 9,700, the age is 300: it
							// passes the 480 limit but not the 240 one, so the vehicle is shown as
							// not fresh. A report without a time counts as fresh.
							age = now / 1000L - seconds;
						} else {
							age = null;
						}
						if (age == null || age <= 480L) {
							if (age == null || age <= 240L) {
								fresh = true;
							}
							// When the fix projects onto the route, the projected point is shown
							// together with the distance left; otherwise the raw fix is shown with
							// no distance.
							ProjectionResult projection = projectedStop(leg, fix, vehicle);
							if (projection != null) {
								shown = new TransitVehicleShown(projection.position, fresh, projection.remainingMeters);
								break found;
							}
							shown = new TransitVehicleShown(vehicle, fresh, null);
							break found;
						}
					}
				}
			}

			// No usable live position: fall back to the stop last reported by the feed.
			StopRecord stop = freshFix(leg);
			// The route is looked up again here because the fallbacks need its nodes even when
			// there was no live trip state.
			Route route = (Route) this.trips.get(CommonUtils.legKey(leg));
			List points;
			if (route != null) {
				points = route.nodes;
			} else {
				points = null;
			}
			// The empty list lets the loops below run without null checks when no route is known.
			// The same variable is reused later as the node list for the timetable estimate.
			List pathNodes = EmptyList.INSTANCE;
			if (points == null) {
				points = pathNodes;
			}
			Integer identity;
			if (stop != null) {
				identity = stop.index;
			} else {
				identity = null;
			}
			if (identity != null) {
				// Finds the position in the node list of the node whose id equals the reported
				// stop index; -1 when none matches, and then `getOrNull` yields null.
				Iterator iterator = points.iterator();
				int root = 0;
				while (true) {
					if (!iterator.hasNext()) {
						root = -1;
						break;
					}
					if (((PathNode) iterator.next()).id == identity.intValue()) {
						break;
					}
					root++;
				}
				PathNode pathPoint = (PathNode) ListUtils.getOrNull(root, points);
				LngLat current;
				if (pathPoint != null) {
					current = pathPoint.position;
				} else {
					current = null;
				}
				if (current != null) {
					PathNode prevPoint = (PathNode) ListUtils.getOrNull(root - 1, points);
					LngLat prevAtStop;
					// The previous node is dropped when it is missing, has no position, or the
					// vehicle is reported as `STOPPED_AT`. In each of these cases the reported
					// stop itself is shown.
					if (prevPoint == null || (prevAtStop = prevPoint.position) == null
							|| ObjectEquality.areEqual(stop.status, "STOPPED_AT")) {
						prevAtStop = null;
					}
					if (prevAtStop != null) {
						// Between the previous stop and the reported one.
						double longitude = prevAtStop.longitude;
						// Both coordinates are passed to `interpolate` with a fraction of 0.5 so
						// the vehicle lies between the previous stop and the reported stop.
						double lon = StringBuilderUtils.interpolate(current.longitude, longitude, 0.5, longitude);
						double latitude = prevAtStop.latitude;
						double lat = StringBuilderUtils.interpolate(current.latitude, latitude, 0.5, latitude);
						current = new LngLat(lon, lat);
					}
					// A position taken from a reported stop is always shown with the fresh flag
					// set and no remaining distance.
					shown = new TransitVehicleShown(current, true, null);
					break found;
				}
			}

			// Nothing reported at all: estimate from the timetable.
			List routeNodes;
			if (route != null) {
				routeNodes = route.nodes;
			} else {
				routeNodes = null;
			}
			if (routeNodes != null) {
				pathNodes = routeNodes;
			}
			if (route != null) {
				List pathIds = route.nodeIds;
				if (pathIds != null) {
					// The first id in `nodeIds` marks the boarding node. The timetable estimate
					// needs that node to exist in `nodes` and to carry a numeric time offset.
					Integer firstId = (Integer) ListUtils.firstOrNull(pathIds);
					if (firstId != null) {
						int boardingId = firstId;
						Iterator iterator = pathNodes.iterator();
						int position = 0;
						while (true) {
							if (!iterator.hasNext()) {
								position = -1;
								break;
							}
							if (((PathNode) iterator.next()).id == boardingId) {
								break;
							}
							position++;
						}
						Integer boarding = position;
						if (position < 0) {
							boarding = null;
						}
						schedule: {
							if (boarding != null) {
								int boardingIndex = boarding;
								// `timeText` holds the node's offset in seconds from the trip
								// start. Text that does not parse as an integer gives null and
								// ends the estimate.
								Integer boardingOffset = StringUtils.toIntOrNull(((PathNode) pathNodes.get(boardingIndex)).timeText);
								if (boardingOffset != null) {
									int offset = boardingOffset;
									OffsetDateTime depart = leg.startTime();
									if (depart != null) {
										// The trip start is found by subtracting the boarding
										// node's offset from the leg's start time. For example, a
										// leg starting at epoch 36,000 with a boarding offset of
										// 600 gives a trip start of 35,400.
										long tripStart = depart.toEpochSecond() - offset;
										// The delay applies only when the live state carries a
										// trip id; a state without one, or without a delay, counts
										// as on time.
										TripResult liveTrip = getTripState(leg);
										int delaySeconds;
										if (liveTrip != null) {
											if (liveTrip.tripId == null) {
												liveTrip = null;
											}
											if (liveTrip != null) {
												Integer delay = liveTrip.delaySeconds;
												if (delay != null) {
													delaySeconds = delay;
												} else {
													delaySeconds = 0;
												}
											} else {
												delaySeconds = 0;
											}
										} else {
											delaySeconds = 0;
										}
										long nowSeconds = now / 1000L;
										// `times` gets one entry for each node up to and including
										// the boarding node, aligned by index with `pathNodes`. An
										// entry is null where the offset does not parse.
										Iterable upToBoarding = ListUtils.take(pathNodes, boardingIndex + 1);
										int capacity = CollectionUtils.collectionSizeOrDefault(upToBoarding, 10);
										ArrayList times = new ArrayList<>(capacity);
										for (PathNode node : (Iterable<PathNode>) upToBoarding) {
											Number seconds = StringUtils.toIntOrNull(node.timeText);
											Long time;
											if (seconds != null) {
												time = tripStart + seconds.intValue() + delaySeconds;
											} else {
												time = null;
											}
											times.add(time);
										}
										Long first = (Long) ListUtils.firstOrNull(times);
										if (first != null) {
											long firstTime = first;
											// Only estimate within four hours before the trip starts.
											if (nowSeconds >= firstTime - 14400L) {
												if (nowSeconds <= firstTime) {
													LngLat origin = ((PathNode) ListUtils.first(pathNodes)).position;
													if (origin != null) {
														shown = new TransitVehicleShown(origin, false, null);
														break found;
													}
												} else {
													// With the boarding node first in the list there are
													// no segments to scan, and the boarding stop's
													// position is shown directly.
													if (1 <= boardingIndex) {
														while (true) {
															// Scans nodes 1 through `boardingIndex` for the
															// first one whose time has not yet passed; that node
															// ends the segment the vehicle is on.
															Long next = (Long) times.get(segment);
															if (next != null) {
																long nextTime = next;
																if (nowSeconds <= nextTime) {
																	int prevIndex = segment - 1;
																	int end = RangeMath.progressionLast(prevIndex, 0, -1);
																	ProgressionIterator back = new ProgressionIterator(prevIndex, end, -1);
																	Object candidate;
																	int candidateIndex;
																	// Walks back from the node before the segment end
																	// towards index 0 until it finds a node that has
																	// both a time and a position, skipping nodes that
																	// lack either.
																	do {
																		if (!back.hasMore) {
																			candidate = null;
																			break;
																		}
																		candidate = back.next();
																		candidateIndex = ((Number) candidate).intValue();
																	} while (times.get(candidateIndex) == null
																			|| ((PathNode) pathNodes.get(candidateIndex)).position == null);
																	Integer previous = (Integer) candidate;
																	if (previous != null) {
																		int previousIndex = previous;
																		Object previousTime = times.get(previousIndex);
																		long previousSeconds = ((Number) previousTime).longValue();
																		LngLat from = ((PathNode) pathNodes.get(previousIndex)).position;
																		LngLat to = ((PathNode) pathNodes.get(segment)).position;
																		if (to == null) {
																			shown = new TransitVehicleShown(from, false, null);
																			break found;
																		}
																		// The share of the segment already travelled,
																		// clamped to 0..1. For example, with the previous
																		// time at 100, the next at 160 and now at 130, it is
																		// 0.5. Equal or reversed times give 1.0, which puts
																		// the vehicle at the segment's end.
																		double completion = MathUtils.clamp(nextTime > previousSeconds
																				? (double) (nowSeconds - previousSeconds)
																				/ (nextTime - previousSeconds) : 1.0, 0.0,
																				1.0);
																		double longitude = from.longitude;
																		double lon = StringBuilderUtils.interpolate(to.longitude, longitude,
																				completion, longitude);
																		double latitude = from.latitude;
																		double lat = StringBuilderUtils.interpolate(to.latitude, latitude,
																				completion, latitude);
																		LngLat estimate = new LngLat(lon, lat);
																		shown = new TransitVehicleShown(estimate, false, null);
																		break found;
																	}
																	// No earlier node has both a time and a position, so
																	// the timetable gives no estimate and the method
																	// returns null.
																	break schedule;
																}
															}
															if (segment == boardingIndex) {
																break;
															}
															segment++;
														}
													}
													// Every time up to the boarding node has passed, so
													// the vehicle is placed at the boarding stop.
													LngLat scheduledStop = ((PathNode) pathNodes.get(boardingIndex)).position;
													if (scheduledStop != null) {
														shown = new TransitVehicleShown(scheduledStop, false, null);
														break found;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached only when the live, reported-stop and timetable attempts all fail.
			shown = null;
		}
		if (shown == null) {
			return null;
		}
		Polyline2 path = buildPolyline(leg);
		if (path != null) {
			Projection2 near = path.nearestPointTo(shown.position, 0.0);
			// A position with an offset of at most 300 from the leg's line is moved onto the line
			// at its projected distance. The live flag and remaining distance are kept; positions
			// farther away are returned unchanged.
			if (near.offset <= 300.0) {
				LngLat snapped = path.pointAt(near.along);
				return new TransitVehicleShown(snapped, shown.live, shown.toGoMeters);
			}
		}
		return shown;
	}

	/**
	 * Builds a changed copy. Each set bit of `i` keeps the original's field instead of the
	 * argument, with bit 0 for `journey` up to bit 18 for `liveDepartures`, in constructor order.
	 * For example, `i` = 0x7FFF7 takes only `nowMillis` from the arguments.
	 */
	public static TransitNavState copy(
			TransitNavState original, TransitJourney journey, int legIndex, NavStage phase, long nowMillis,
			DistanceInfo walk, RideProgress ride, Map live,
			Map trips, Set warnings, OffsetDateTime nextDeparture,
			boolean vehicleArriving, boolean vehicleAtStop, boolean getOffNow,
			RerouteState reroute, TransitNavFix lastFix, Double awayMeters, AlertState question, TransitNavTrip trip,
			Map liveDepartures,
			int i) {
		return new TransitNavState(
				((i & 1) != 0 ? original.journey : journey), ((i & 2) != 0 ? original.legIndex : legIndex), ((i & 4) != 0 ? original.phase : phase), ((i & 8) != 0 ? original.nowMillis : nowMillis),
				(i & 0x10) != 0 ? original.walk : walk,
				(i & 0x20) != 0 ? original.ride : ride,
				(i & 0x40) != 0 ? original.live : live,
				(i & 0x80) != 0 ? original.trips : trips,
				(i & 0x100) != 0 ? original.warnings : warnings,
				(i & 0x200) != 0 ? original.nextDeparture : nextDeparture,
				(i & 0x400) != 0 ? original.vehicleArriving : vehicleArriving,
				(i & 0x800) != 0 ? original.vehicleAtStop : vehicleAtStop,
				(i & 0x1000) != 0 ? original.getOffNow : getOffNow,
				(i & 0x2000) != 0 ? original.reroute : reroute,
				(i & 0x4000) != 0 ? original.lastFix : lastFix,
				(i & 0x8000) != 0 ? original.awayMeters : awayMeters,
				(i & 0x10000) != 0 ? original.question : question,
				(i & 0x20000) != 0 ? original.trip : trip,
				(i & 0x40000) != 0 ? original.liveDepartures : liveDepartures);
	}

	/**
	 * Gives the leg's published time for a stop as epoch seconds, or null when the index is out of
	 * range or the stop has no time.
	 */
	public static Long stopEpochSecond(TransitLeg leg, int index) {
		List stops = leg.stops;
		TransitStop2 stop = (TransitStop2) ListUtils.getOrNull(index, stops);
		if (stop != null) {
			OffsetDateTime time = stop.scheduledTime;
			OffsetDateTime arrivesAt = stop.arrivalTime;
			// The last stop prefers its arrival, every other stop its departure.
			if (index == stops.size() - 1 ? arrivesAt != null : time == null) {
				time = arrivesAt;
			}
			if (time != null) {
				return time.toEpochSecond();
			}
		}
		return null;
	}

	/**
	 * Picks the stop card to show while the vehicle approaches the boarding stop, or returns null
	 * when there is no vehicle position, no stop list, or the chosen stop has an empty name.
	 */
	public final VehicleStatus upcomingStop(TransitLeg leg) {
		TransitVehicleShown vehiclePosition = estimatedPosition(leg);
		VehicleStatus status = null;
		if (vehiclePosition != null) {
			// `buildStops` lists only the nodes before the boarding node, so an index into this
			// list counts from the route's start towards the stop just before boarding.
			ArrayList list = buildStops(leg);
			if (list != null) {
				if (list.isEmpty()) {
					list = null;
				}
				if (list != null) {
					long nowSeconds = nowMillis / 1000L;
					StopRecord liveState = freshFix(leg);
					boolean isStopped = ObjectEquality.areEqual(liveState != null ? liveState.status : null, "STOPPED_AT");
					// A live stop count from `stopsAway` takes priority; without one, the
					// countdown's stop index is used.
					Integer progress = stopsAway(leg);
					Integer cardNext;
					if (progress == null) {
						ArrivalInfo countdown = departureCountdown(leg);
						if (countdown != null) {
							cardNext = countdown.stopIndex;
						} else {
							cardNext = null;
						}
					} else {
						cardNext = progress;
					}
					ValuePair settled;
					// A vehicle standing at a stop a positive number of stops away shows that stop
					// and is marked as having left. For example, with 5 listed stops and 2 away,
					// index 3 is chosen.
					if (progress != null && isStopped && progress.intValue() > 0) {
						settled = new ValuePair(Integer.valueOf(list.size() - progress.intValue()), Boolean.TRUE);
					} else if (cardNext != null && cardNext.intValue() >= list.size()) {
						settled = new ValuePair(Integer.valueOf(0), Boolean.FALSE);
					} else if (cardNext == null) {
						// Last stop whose estimated time has already passed.
						ListIterator li = list.listIterator(list.size());
						int i;
						while (true) {
							if (!li.hasPrevious()) {
								i = -1;
								break;
							}
							Long deadline = ((StopTiming) li.previous()).deadline;
							// A missing deadline is treated as never passed. If no deadline has
							// passed, index 0 is used.
							if ((deadline != null ? deadline.longValue() : Long.MAX_VALUE) <= nowSeconds) {
								i = li.nextIndex();
								break;
							}
						}
						settled = new ValuePair(Integer.valueOf(i < 0 ? 0 : i), Boolean.FALSE);
					} else {
						// The moving case shows the stop before the one the stopped case would
						// pick. For example, with 5 stops and 2 away, index 2 is chosen.
						settled = new ValuePair(Integer.valueOf(list.size() - cardNext.intValue() - 1), Boolean.FALSE);
					}
					int displayed = ((Number) settled.first).intValue();
					boolean alreadyLeft = (Boolean) settled.second;
					StopTiming stop = (StopTiming) ListUtils.getOrNull(displayed, list);
					if (stop != null) {
						if (stop.name.length() <= 0) {
							stop = null;
						}
						if (stop != null) {
							// The near-departure flag repeats the "count at or beyond the list
							// size" test above, so it is set exactly when the first-stop case was
							// chosen.
							boolean nearDeparture = cardNext != null && cardNext.intValue() >= list.size();
							status = new VehicleStatus(stop, alreadyLeft, nearDeparture);
						}
					}
				}
			}
		}
		return status;
	}

	/**
	 * Counts the stops between the vehicle and the boarding stop from a live fix no older than 480
	 * seconds; null when that fix, the route or the boarding id is missing.
	 */
	public final Integer stopsAway(TransitLeg leg) {
		StopRecord liveStop = liveState(leg);
		if (liveStop == null) return null;
		Integer stopIndex = liveStop.index;
		if (stopIndex != null) {
			int stopIndex2 = stopIndex;
			Route route = (Route) trips.get(CommonUtils.legKey(leg));
			if (route != null) {
				List stops = route.nodeIds;
				if (stops != null) {
					Integer firstId = (Integer) ListUtils.firstOrNull(stops);
					if (firstId != null) {
						int boardingId = firstId;
						// A reported index beyond the boarding id means the vehicle has passed, so
						// there is no count.
						if (stopIndex2 > boardingId) return null;
						LngLat geo = liveStop.position;
						if (geo != null) {
							// A projection onto the route gives its own index, which takes
							// priority over the difference of ids.
							ProjectionResult hit = projectedStop(leg, liveStop, geo);
							if (hit != null) return hit.index;
						}
						// For example, a boarding id of 12 and a reported index of 9 give 3 stops
						// away.
						return boardingId - stopIndex2;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Classifies the vehicle against the boarding stop as Gone, Here or Coming. It uses the same
	 * fix age limit and comparison of reported index with boarding id as `stopsAway`, and returns
	 * null when any of them is missing.
	 */
	public final ArrivalStatus arrivalStatus(TransitLeg leg) {
		StopRecord liveStop = liveState(leg);
		if (liveStop == null) return null;
		Integer stopIndex = liveStop.index;
		if (stopIndex != null) {
			int stopIndex2 = stopIndex;
			Route route = (Route) trips.get(CommonUtils.legKey(leg));
			if (route != null) {
				List stops = route.nodeIds;
				if (stops != null) {
					Integer firstId = (Integer) ListUtils.firstOrNull(stops);
					if (firstId != null) {
						int boardingId = firstId;
						if (stopIndex2 > boardingId) return ArrivalStatus.Gone;
						ArrivalStatus here = ArrivalStatus.Here;
						// Here requires both the boarding index and the `STOPPED_AT` status; an
						// equal index while moving falls through to the distance test.
						if (stopIndex2 == boardingId && ObjectEquality.areEqual(liveStop.status, "STOPPED_AT")) return here;
						LngLat g = liveStop.position;
						if (g != null) {
							ProjectionResult stop = projectedStop(leg, liveStop, g);
							// A projected remaining distance of at most 30 also counts as Here,
							// even when the reported index is still earlier.
							if (stop != null && stop.remainingMeters <= 30.0) return here;
						}
						return ArrivalStatus.Coming;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Builds the line the vehicle still has to travel to the boarding stop, plus marks for the
	 * stops along it. Returns null when the vehicle is Gone, has no position, the leg has no
	 * stops, the vehicle is within 25 of the first stop, or the cut line has fewer than two
	 * points.
	 */
	public final PolylineResult remainingRoute(TransitLeg leg) {
		ArrivalStatus status = arrivalStatus(leg);
		List remaining = EmptyList.INSTANCE;
		List polyline;
		if (status != ArrivalStatus.Gone) {
			TransitVehicleShown liveVehicle = estimatedPosition(leg);
			if (liveVehicle != null) {
				LngLat vehicle = liveVehicle.position;
				TransitStop2 stop = (TransitStop2) ListUtils.firstOrNull(leg.stops);
				if (stop == null) {
					polyline = null;
				} else {
					LngLat stopPosition = stop.position;
					if (!(CollectionPreconditions.distanceBetween(vehicle, stopPosition) < 25.0)) {
						Route route = (Route) trips.get(CommonUtils.legKey(leg));
						List nodes;
						if (route != null) {
							nodes = route.nodes;
						} else {
							nodes = null;
						}
						if (nodes == null) {
							nodes = remaining;
						}
						int targetPos;
						// `targetPos` becomes the position of the boarding node in `nodes`, or -1
						// when the route, its ids or a matching node is missing.
						target: {
							if (route != null) {
								List nodeIds = route.nodeIds;
								if (nodeIds != null) {
									Integer firstId = (Integer) ListUtils.firstOrNull(nodeIds);
									if (firstId != null) {
										int boardingId = firstId;
										targetPos = 0;
										for (PathNode node : (List<PathNode>) nodes) {
											if (node.id == boardingId) {
												break target;
											}
											targetPos++;
										}
									}
								}
							}
							targetPos = -1;
						}
						Polyline2 path = buildPolyline(leg);
						Projection2 near;
						// The first choice is the route geometry cut at the vehicle's projected
						// distance, used when the vehicle lies within 300 of the line.
						if (path != null && (near = path.nearestPointTo(vehicle, 0.0)).offset <= 300.0) {
							polyline = path.prefixUpTo(near.along);
							if (polyline.size() < 2) {
								polyline = null;
							}
						} else if (targetPos < 0) {
							// With no boarding node to aim for, a straight two-point line from the
							// vehicle to the first stop is used.
							polyline = CollectionUtils.listOfArray(new LngLat[]{vehicle, stopPosition});
						} else {
							// Stop of the route nearest to the vehicle, then the stops after it.
							NumberProgression range = new NumberRange(0, targetPos, 1);
							ArrayList located = new ArrayList<>();
							Iterator iterator = range.iterator();
							while (((ProgressionIterator) iterator).hasMore) {
								Object index = ((IntCursor) iterator).next();
								if (((PathNode) nodes.get(((Number) index).intValue())).position != null) {
									located.add(index);
								}
							}
							Iterator candidates = located.iterator();
							Object nearest;
							if (!candidates.hasNext()) {
								nearest = null;
							} else {
								nearest = candidates.next();
								if (candidates.hasNext()) {
									LngLat position = ((PathNode) nodes.get(((Number) nearest).intValue())).position;
									double best = CollectionPreconditions.distanceBetween(position, vehicle);
									do {
										Object candidate = candidates.next();
										LngLat candidatePosition = ((PathNode) nodes.get(((Number) candidate).intValue())).position;
										double distance = CollectionPreconditions.distanceBetween(candidatePosition, vehicle);
										// Only a strictly shorter distance replaces the current
										// best, so on ties the earliest node index wins.
										if (Double.compare(best, distance) > 0) {
											best = distance;
											nearest = candidate;
										}
									} while (candidates.hasNext());
								}
							}
							Integer prev = (Integer) nearest;
							if (prev != null) {
								int prevIndex = prev;
								// The line continues with the positioned nodes after the nearest
								// one up to `targetPos`. If none remain, it goes straight to the
								// first stop.
								NumberProgression ahead = new NumberRange(prevIndex + 1, targetPos, 1);
								ArrayList aheadPositions = new ArrayList<>();
								Iterator aheadIterator = ahead.iterator();
								while (((ProgressionIterator) aheadIterator).hasMore) {
									LngLat position = ((PathNode) nodes.get(((IntCursor) aheadIterator).nextInt())).position;
									if (position != null) {
										aheadPositions.add(position);
									}
								}
								polyline = ListUtils.plus(CollectionUtils.listOf(vehicle),
										aheadPositions.isEmpty() ? CollectionUtils.listOf(stopPosition) : aheadPositions);
							} else {
								polyline = CollectionUtils.listOfArray(new LngLat[]{vehicle, stopPosition});
							}
						}
					} else {
						polyline = null;
					}
				}
			} else {
				polyline = null;
			}
		} else {
			polyline = null;
		}
		if (polyline == null) {
			return null;
		}
		// The boarding node's position is looked up again because the earlier lookup lives only
		// inside the branch that built the line.
		Route route = (Route) trips.get(CommonUtils.legKey(leg));
		List nodes;
		if (route != null) {
			nodes = route.nodes;
		} else {
			nodes = null;
		}
		if (nodes == null) {
			nodes = remaining;
		}
		int targetPos;
		target: {
			if (route != null) {
				List nodeIds = route.nodeIds;
				if (nodeIds != null) {
					Integer firstId = (Integer) ListUtils.firstOrNull(nodeIds);
					if (firstId != null) {
						int boardingId = firstId;
						targetPos = 0;
						for (PathNode node : (List<PathNode>) nodes) {
							if (node.id == boardingId) {
								break target;
							}
							targetPos++;
						}
					}
				}
			}
			targetPos = -1;
		}
		Polyline2 line = new Polyline2(polyline);
		// With `targetPos` 0 or -1, no marks are made and the empty list is returned as the marks.
		if (targetPos > 0) {
			// Marks for the stops still ahead of the vehicle, kept away from both line ends.
			Iterable survivors = ListUtils.take(nodes, targetPos);
			ArrayList marks = new ArrayList<>();
			remaining = marks;
			double cursor = 0.0;
			for (PathNode node : (Iterable<PathNode>) survivors) {
				LngLat vertex = node.position;
				double distance;
				LngLat mark;
				if (vertex != null) {
					// Each search starts at the distance of the last accepted mark, so marks
					// follow the line's direction and a node cannot match a part already passed.
					Projection2 nearVertex = line.nearestPointTo(vertex, cursor);
					distance = nearVertex.along;
					// A node is marked only when it lies within 40 of the line and at least 40
					// from both ends. A rejected node leaves the cursor where it was.
					if (!(nearVertex.offset > 40.0) && !(distance < 40.0) && !(distance > line.getLength() - 40.0)) {
						mark = line.pointAt(distance);
					} else {
						distance = cursor;
						mark = null;
					}
				} else {
					distance = cursor;
					mark = null;
				}
				if (mark != null) {
					marks.add(mark);
				}
				cursor = distance;
			}
		}
		return new PolylineResult(polyline, remaining);
	}

	/**
	 * Gives the adjusted arrival at the leg's last stop. Its zone offset comes from the last
	 * stop's arrival, then from the leg start, then falls back to UTC.
	 */
	public final OffsetDateTime arrivalTime(TransitLeg leg) {
		List list = leg.stops;
		// For a leg with no stops the index is -1; `stopTime` then finds nothing, and the result
		// is null.
		Long lastStop = adjustedTime(leg, list.size() - 1);
		OffsetDateTime base = null;
		if (lastStop != null) {
			long binding = lastStop;
			TransitStop2 stop = (TransitStop2) ListUtils.lastOrNull(list);
			if (stop != null) {
				base = stop.arrivalTime;
			}
			if (base == null) {
				base = leg.startTime();
			}
			Instant instant = Instant.ofEpochSecond(binding);
			ZoneOffset offset;
			if (base == null || (offset = base.getOffset()) == null) {
				offset = ZoneOffset.UTC;
			}
			return OffsetDateTime.ofInstant(instant, offset);
		}
		return null;
	}

	/**
	 * Reports a delay only when there is a live trip or a nonzero lateness, so a leg known only
	 * from the timetable gives null rather than 0.
	 */
	public final Long departureDelay(TransitLeg leg) {
		if (hasLiveTrip(leg) || lateSeconds(leg) != 0L) {
			Long scheduled = stopEpochSecond(leg, 0);
			if (scheduled != null) {
				long scheduledSeconds = scheduled;
				Long adjusted = adjustedTime(leg, 0);
				if (adjusted != null) {
					// For example, a scheduled first stop at 1,000 and an adjusted time of 1,120
					// give a delay of 120 seconds.
					return adjusted - scheduledSeconds;
				}
			}
		}
		return null;
	}

	/**
	 * Gives the adjusted first-stop time in the leg start's offset, or in UTC when the leg has no
	 * start.
	 */
	public final OffsetDateTime departureTime(TransitLeg leg) {
		Long adjustedTime = adjustedTime(leg, 0);
		if (adjustedTime == null) return null;
		long time = adjustedTime;
		OffsetDateTime start = leg.startTime();
		Instant instant = Instant.ofEpochSecond(time);
		ZoneOffset offset;
		if (start == null || (offset = start.getOffset()) == null) {
			offset = ZoneOffset.UTC;
		}
		return OffsetDateTime.ofInstant(instant, offset);
	}

	/**
	 * Without any live data for the leg, a cached estimate younger than ten minutes takes
	 * priority. Otherwise, and whenever live data exists, the adjusted first-stop time is
	 * returned.
	 */
	public final Long estimateSeconds(TransitLeg leg) {
		if (!hasLiveTrip(leg) && liveState(leg) == null) {
			Long cached = cachedEstimate(leg);
			if (cached == null) {
				return adjustedTime(leg, 0);
			}
			return cached;
		}
		return adjustedTime(leg, 0);
	}

	/**
	 * Estimates the journey's end as the last ride's adjusted arrival plus the durations of the
	 * legs after it. Without a ride leg or its arrival time, the journey's own `arriveAt` is
	 * returned.
	 */
	public final OffsetDateTime estimatedEndTime() {
		TransitJourney journey = this.journey;
		List legs = journey.legs;
		OffsetDateTime endTime = journey.arriveAt;
		Iterator iterator = new SkipIterator(legs.iterator());
		Object lastRide = null;
		while (true) {
			SkipIterator indexing = (SkipIterator) iterator;
			if (!indexing.source.hasNext()) {
				break;
			}
			Object item = indexing.next();
			// The loop runs to the end of the list, so `lastRide` ends up holding the last transit
			// leg, not the first.
			if (((RouteLeg) item).leg instanceof TransitLeg) {
				lastRide = item;
			}
		}
		RouteLeg rail = (RouteLeg) lastRide;
		if (rail == null) {
			return endTime;
		}
		TransitLeg leg = (TransitLeg) rail.leg;
		// Legs after the last ride add their durations to its arrival.
		Iterator after = ListUtils.drop(journey.legs, rail.index + 1).iterator();
		double onFoot = 0.0;
		while (after.hasNext()) {
			onFoot += ((NavStepState) after.next()).durationSeconds();
		}
		// The summed seconds are truncated, not rounded. For example, 300.7 seconds of walking
		// adds 300 seconds.
		long walked = (long) onFoot;
		OffsetDateTime base = arrivalTime(leg);
		if (base != null) {
			OffsetDateTime arrival = base.plusSeconds(walked);
			if (arrival != null) {
				return arrival;
			}
		}
		return endTime;
	}

	/**
	 * Only during the Ride phase: the first transit leg whose index is greater than `legIndex`, or
	 * null when there is none.
	 */
	public final RouteLeg nextRideLeg() {
		if (phase == NavStage.Ride) {
			Iterator iterator = new SkipIterator(journey.legs.iterator());
			Object found;
			RouteLeg item;
			do {
				SkipIterator indexing = (SkipIterator) iterator;
				if (!indexing.source.hasNext()) {
					found = null;
					break;
				}
				found = indexing.next();
				item = (RouteLeg) found;
			} while (item.index <= legIndex || !(item.leg instanceof TransitLeg));
			RouteLeg hit = (RouteLeg) found;
			if (hit != null) {
				return new RouteLeg(hit.index, (TransitLeg) hit.leg);
			}
			return null;
		}
		return null;
	}

	/**
	 * Where to stand: the fix itself while it is on the route, otherwise the first
	 * stop of a ride leg or the end of a walk leg.
	 */
	public final LngLat currentPosition() {
		Double awayMeters = this.awayMeters;
		TransitNavFix lastFix = this.lastFix;
		// A fix counts as on the route while `awayMeters` is null. Once it is set, the leg's own
		// points are preferred.
		if (awayMeters == null && lastFix != null) {
			LngLat position = lastFix.position;
			if (position != null) {
				return position;
			}
		}
		NavStepState leg = currentLeg();
		LngLat nodePosition;
		if (leg instanceof TransitLeg) {
			TransitLeg transitLeg = (TransitLeg) leg;
			TransitStop2 stop = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops);
			if (stop != null) {
				nodePosition = stop.position;
			} else {
				nodePosition = (LngLat) ListUtils.firstOrNull(transitLeg.points);
			}
		} else if (leg instanceof TransitWalkLeg) {
			// For a walk leg, the first of its points is used.
			nodePosition = (LngLat) ListUtils.firstOrNull(((TransitWalkLeg) leg).points);
		} else {
			// A leg of any other type is logged and gives null, without falling back to the fix.
			if (leg != null) {
				ErrorLogger.logUnexpected();
				return null;
			}
			nodePosition = null;
		}
		// A leg with no stops or points, or no current leg at all, falls back to the fix position,
		// which may itself be null.
		if (nodePosition == null) {
			if (lastFix != null) {
				return lastFix.position;
			}
			return null;
		}
		return nodePosition;
	}

	/**
	 * Null when `legIndex` is outside the journey's legs.
	 */
	public final NavStepState currentLeg() {
		return (NavStepState) ListUtils.getOrNull(legIndex, journey.legs);
	}

	/**
	 * Resolves the ride leg relevant to the phase. For ordinal 0 it is the next transit leg after
	 * `legIndex`; for ordinals 1 and 2 it is the current leg when that leg is transit; for ordinal
	 * 3 there is none. Any other ordinal is logged and gives null.
	 */
	public final RouteLeg currentLegPoint() {
		int ordinal = phase.ordinal();
		int legIndex = this.legIndex;
		if (ordinal == 0) {
			Iterator iterator = new SkipIterator(journey.legs.iterator());
			Object found;
			RouteLeg item;
			do {
				SkipIterator indexing = (SkipIterator) iterator;
				if (!indexing.source.hasNext()) {
					found = null;
					break;
				}
				found = indexing.next();
				item = (RouteLeg) found;
			} while (item.index <= legIndex || !(item.leg instanceof TransitLeg));
			RouteLeg hit = (RouteLeg) found;
			if (hit != null) {
				return new RouteLeg(hit.index, (TransitLeg) hit.leg);
			}
			return null;
		}
		if (ordinal != 1 && ordinal != 2) {
			if (ordinal != 3) {
				ErrorLogger.logUnexpected();
				return null;
			}
		} else {
			NavStepState activity = currentLeg();
			TransitLeg leg;
			if (activity instanceof TransitLeg) {
				leg = (TransitLeg) activity;
			} else {
				leg = null;
			}
			if (leg != null) {
				return new RouteLeg(legIndex, leg);
			}
		}
		return null;
	}

	/**
	 * A leg has a live trip only when its feed state carries a trip id; a state without an id
	 * counts as timetable-only.
	 */
	public final boolean hasLiveTrip(TransitLeg leg) {
		TripResult state = getTripState(leg);
		return (state != null ? state.tripId : null) != null;
	}

	/**
	 * True only in the Ride phase, when the current leg is transit and has the same leg key as the
	 * argument.
	 */
	public final boolean isCurrentLeg(TransitLeg leg) {
		if (phase == NavStage.Ride) {
			NavStepState cur = currentLeg();
			TransitLeg currentLeg = cur instanceof TransitLeg ? (TransitLeg) cur : null;
			if (ObjectEquality.areEqual(
					(currentLeg != null ? CommonUtils.legKey(currentLeg) : null), CommonUtils.legKey(leg))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Route geometry up to the leg's first stop, followed past the stops before it
	 * so that a looping route does not snap onto the wrong pass.
	 */
	public final Polyline2 buildPolyline(TransitLeg leg) {
		// Needs a route with at least two points and a leg with a first stop; otherwise null.
		Route route = (Route) trips.get(CommonUtils.legKey(leg));
		if (route == null) return null;
		List search = route.points;
		if (search.size() < 2) return null;
		TransitStop2 requestedStop = (TransitStop2) ListUtils.firstOrNull(leg.stops);
		if (requestedStop == null) return null;
		LngLat boardingPosition = requestedStop.position;
		List boarding = route.nodes;
		Number firstId = (Integer) ListUtils.firstOrNull(route.nodeIds);
		int fixIndex = -1;
		if (firstId != null) {
			int boardingId = firstId.intValue();
			int index = 0;
			for (PathNode node : (List<PathNode>) boarding) {
				if (node.id == boardingId) {
					fixIndex = index;
					break;
				}
				index++;
			}
		}
		// The search start moves forward through each positioned node before the boarding node.
		// For example, on a route that passes the boarding stop twice, projecting the earlier
		// stops first pushes the start past the first pass, so the boarding stop matches the
		// correct one.
		Polyline2 polyline = new Polyline2(search);
		double start = 0.0;
		if (fixIndex >= 0) {
			Iterator it = ListUtils.take(boarding, fixIndex).iterator();
			while (it.hasNext()) {
				LngLat f = ((PathNode) it.next()).position;
				if (f != null) {
					start = polyline.nearestPointTo(f, start).along;
				}
			}
		}
		// The boarding position is projected from that start, and the line is sliced at the
		// resulting distance.
		return new Polyline2(polyline.sliceBetween(polyline.nearestPointTo(boardingPosition, start).along));
	}

	public final TripResult getTripState(TransitLeg leg) {
		return (TripResult) live.get(CommonUtils.legKey(leg));
	}

	/**
	 * A live per-stop arrival at the index takes priority; otherwise the published time from
	 * `stopEpochSecond` is used.
	 */
	public final Long stopTime(TransitLeg leg, int index) {
		TripResult state = getTripState(leg);
		if (state != null) {
			List arrivals = state.arrivals;
			if (arrivals != null) {
				Long time = (Long) ListUtils.getOrNull(index, arrivals);
				if (time != null) {
					return time;
				}
			}
		}
		return stopEpochSecond(leg, index);
	}

	/**
	 * Passes this state's route for the leg and the current epoch second to the shared projection.
	 */
	public final ProjectionResult projectedStop(TransitLeg leg, StopRecord live, LngLat vehicle) {
		return ViewModelScopes.computeProjection(leg, (Route) trips.get(CommonUtils.legKey(leg)), live, vehicle,
				nowMillis / 1000L);
	}

	/**
	 * Tells whether the vehicle has started towards the boarding stop. A boarding node first on
	 * the route gives an immediate result. Before the first node's time it gives that time and the
	 * full stop count; after it, the number of nodes before boarding whose time is still ahead.
	 * Null when the route, the boarding node, its offset or the leg start is missing.
	 */
	public final ArrivalInfo departureCountdown(TransitLeg leg) {
		Route boarding = (Route) trips.get(CommonUtils.legKey(leg));
		if (boarding != null) {
			List scheduled = boarding.nodes;
			Integer firstId = (Integer) ListUtils.firstOrNull(boarding.nodeIds);
			if (firstId != null) {
				int boardingId = firstId;
				Iterator iterator = scheduled.iterator();
				int listIndex = 0;
				while (true) {
					if (!iterator.hasNext()) {
						listIndex = -1;
						break;
					}
					if (((PathNode) iterator.next()).id == boardingId) {
						break;
					}
					listIndex++;
				}
				Integer stopIndex = listIndex;
				if (listIndex < 0) {
					stopIndex = null;
				}
				if (stopIndex != null) {
					int boardingIndex = stopIndex;
					if (boardingIndex == 0) {
						return new ArrivalInfo(true, null, 0);
					}
					Integer departureSeconds = StringUtils.toIntOrNull(((PathNode) scheduled.get(boardingIndex)).timeText);
					if (departureSeconds != null) {
						int departureOffset = departureSeconds;
						OffsetDateTime depart = leg.startTime();
						if (depart != null) {
							// The trip start and delay are derived in the same way as in the
							// timetable estimate of `estimatedPosition`.
							long tripStart = depart.toEpochSecond() - departureOffset;
							TripResult t = getTripState(leg);
							int delaySeconds;
							if (t != null) {
								if (t.tripId == null) {
									t = null;
								}
								if (t != null) {
									Integer delay = t.delaySeconds;
									if (delay != null) {
										delaySeconds = delay;
									} else {
										delaySeconds = 0;
									}
								} else {
									delaySeconds = 0;
								}
							} else {
								delaySeconds = 0;
							}
							long nowSeconds = nowMillis / 1000L;
							Iterable before = ListUtils.take(scheduled, boardingIndex);
							ArrayList deadlines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(before, 10));
							for (PathNode p : (Iterable<PathNode>) before) {
								Number offset = StringUtils.toIntOrNull(p.timeText);
								deadlines.add(offset != null ? Long.valueOf(offset.intValue() + tripStart + delaySeconds) : null);
							}
							Long first = (Long) ListUtils.firstOrNull(deadlines);
							// A first deadline in the future means the vehicle has not left its
							// origin, so the countdown carries that time and counts every stop
							// before boarding.
							if (first != null && nowSeconds < first) {
								return new ArrivalInfo(false, first, boardingIndex);
							}
							// Stops the vehicle still has to pass before the boarding stop.
							int count;
							if (deadlines.isEmpty()) {
								count = 0;
							} else {
								int size = deadlines.size();
								count = 0;
								int i = 0;
								while (i < size) {
									Object item = deadlines.get(i);
									i++;
									Long d = (Long) item;
									// A deadline counts only when it is strictly later than now;
									// missing deadlines are skipped. The overflow check stops the
									// count from wrapping past the int range.
									if (d != null && d > nowSeconds && ++count < 0) {
										CollectionUtils.throwCountOverflow();
										throw null;
									}
								}
							}
							return new ArrivalInfo(false, null, count);
						}
						return null;
					}
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns the live stop only when it is at most 240 seconds old, or carries no time at all;
	 * older reports give null.
	 */
	public final StopRecord freshFix(TransitLeg leg) {
		TripResult t = getTripState(leg);
		if (t != null) {
			StopRecord nodePosition = t.liveStop;
			if (nodePosition != null) {
				Long etaSeconds = nodePosition.etaSeconds;
				if (etaSeconds != null) {
					long eta = etaSeconds;
					if (nowMillis / 1000L - eta <= 240L) {
						return nodePosition;
					}
					return null;
				}
				return nodePosition;
			}
		}
		return null;
	}

	/**
	 * The same as `freshFix` but with an age limit of 480 seconds. `stopsAway`, `arrivalStatus`
	 * and `lateSeconds` use this looser limit.
	 */
	public final StopRecord liveState(TransitLeg leg) {
		TripResult t = getTripState(leg);
		if (t != null) {
			StopRecord nodePosition = t.liveStop;
			if (nodePosition != null) {
				Long etaSeconds = nodePosition.etaSeconds;
				if (etaSeconds != null) {
					long eta = etaSeconds;
					if (nowMillis / 1000L - eta <= 480L) {
						return nodePosition;
					}
					return null;
				}
				return nodePosition;
			}
		}
		return null;
	}

	// Cached estimates older than ten minutes are ignored.
	public final Long cachedEstimate(TransitLeg leg) {
		CachedEstimate value = (CachedEstimate) liveDepartures.get(CommonUtils.legKey(leg));
		if (value != null) {
			if (nowMillis - value.timeMillis > 600000L) {
				value = null;
			}
			if (value != null) {
				return value.value;
			}
		}
		return null;
	}

	/**
	 * Adds to the stop's time either the lateness from `lateSeconds` or, when the rider is on this
	 * leg, the GPS lag. The two never add up, because `lateSeconds` gives 0 for the current leg.
	 */
	public final Long adjustedTime(TransitLeg leg, int index) {
		Number time = stopTime(leg, index);
		RideProgress gpsRide = null;
		if (time != null) {
			long base = lateSeconds(leg) + time.longValue();
			boolean current = isCurrentLeg(leg);
			long behind = 0L;
			if (current) {
				RideProgress ride = this.ride;
				if (ride != null) {
					if (ride.source == ProgressSource.Gps) {
						gpsRide = ride;
					}
					if (gpsRide != null) {
						int segment = gpsRide.segmentIndex;
						// The lag applies only to stops beyond the segment the rider is in.
						if (index > segment) {
							Long from = stopTime(leg, segment);
							if (from != null) {
								long fromSeconds = from;
								segment++;
								Long to = stopTime(leg, segment);
								if (to != null) {
									// Expected time at the rider's position within the current segment.
									long span = to - fromSeconds;
									// A negative span is treated as 0. For example, a segment from
									// 1,000 to 1,100 with a fraction of 0.4 expects the rider at
									// 1,040; with now at 1,070, the following stops move 30
									// seconds later.
									long expected = fromSeconds + (long) ((span < 0L ? 0L : span) * gpsRide.segmentFraction);
									long lag = nowMillis / 1000L - expected;
									// Being ahead of the expected time never moves the stops
									// earlier.
									if (lag >= 0L) {
										behind = lag;
									}
								}
							}
						}
					}
				}
			}
			return base + behind;
		}
		return null;
	}

	/**
	 * Lists the stops the vehicle passes before the boarding stop, with an estimated and a
	 * scheduled time for each. Null when the route is missing, the boarding node is missing or
	 * first, or its offset does not parse.
	 */
	public final ArrayList buildStops(TransitLeg leg) {
		Route route = (Route) trips.get(CommonUtils.legKey(leg));
		if (route != null) {
			List nodes = route.nodes;
			Number firstId = (Integer) ListUtils.firstOrNull(route.nodeIds);
			int boardingIndex = -1;
			if (firstId != null) {
				int boardingId = firstId.intValue();
				int index = 0;
				for (PathNode node : (List<PathNode>) nodes) {
					if (node.id == boardingId) {
						boardingIndex = index;
						break;
					}
					index++;
				}
			}
			if (boardingIndex > 0) {
				Integer boardingOffset = StringUtils.toIntOrNull(((PathNode) nodes.get(boardingIndex)).timeText);
				if (boardingOffset != null) {
					long offset = boardingOffset.intValue();
					Long departure = adjustedTime(leg, 0);
					OffsetDateTime start = leg.startTime();
					Long tripStart;
					if (start != null) {
						tripStart = start.toEpochSecond() - offset;
					} else {
						tripStart = null;
					}
					Iterable before = ListUtils.take(nodes, boardingIndex);
					ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(before, 10));
					for (PathNode node : (Iterable<PathNode>) before) {
						Integer seconds = StringUtils.toIntOrNull(node.timeText);
						Long nodeOffset;
						if (seconds != null) {
							nodeOffset = (long) seconds.intValue();
						} else {
							nodeOffset = null;
						}
						String name = node.name;
						// The estimate works back from the adjusted departure by the offset
						// difference. For example, a boarding offset of 900, a node offset of 300
						// and a departure at 5,000 give 4,400.
						Long estimated = nodeOffset != null && departure != null
								? Long.valueOf(departure.longValue() - (offset - nodeOffset.longValue())) : null;
						Long scheduled;
						// The scheduled time uses the unadjusted trip start, so the estimated and
						// scheduled times differ by the departure's delay.
						if (nodeOffset != null && tripStart != null) {
							long startSeconds = tripStart;
							scheduled = nodeOffset + startSeconds;
						} else {
							scheduled = null;
						}
						list.add(new StopTiming(name, estimated, scheduled));
					}
					return list;
				}
			}
		}
		return null;
	}

	/**
	 * Estimates how late the vehicle will reach the boarding stop of a leg the rider is not yet
	 * on. The value is never negative, and 0 whenever any needed datum is missing.
	 */
	public final long lateSeconds(TransitLeg leg) {
		if (!isCurrentLeg(leg)) {
			StopRecord fix = liveState(leg);
			if (fix != null) {
				Integer stopIndex = fix.index;
				if (stopIndex != null) {
					int current = stopIndex;
					Route route = (Route) trips.get(CommonUtils.legKey(leg));
					if (route != null) {
						Integer firstId = (Integer) ListUtils.firstOrNull(route.nodeIds);
						if (firstId != null) {
							int boardingId = firstId;
							// A fix already beyond the boarding id gives no lateness.
							if (current <= boardingId) {
								Iterable nodes = route.nodes;
								Iterator iterator = nodes.iterator();
								Long remaining;
								Object found;
								do {
									boolean hasNext = iterator.hasNext();
									remaining = null;
									if (!hasNext) {
										found = null;
										break;
									}
									found = iterator.next();
								} while (((PathNode) found).id != current);
								PathNode currentNode = (PathNode) found;
								if (currentNode != null) {
									Integer currentOffset = StringUtils.toIntOrNull(currentNode.timeText);
									if (currentOffset != null) {
										int currentSeconds = currentOffset;
										Iterator boardingIterator = nodes.iterator();
										Object boardingFound;
										do {
											if (!boardingIterator.hasNext()) {
												boardingFound = null;
												break;
											}
											boardingFound = boardingIterator.next();
										} while (((PathNode) boardingFound).id != boardingId);
										PathNode boardingNode = (PathNode) boardingFound;
										if (boardingNode != null) {
											Integer boardingOffset = StringUtils.toIntOrNull(boardingNode.timeText);
											if (boardingOffset != null) {
												int boardingSeconds = boardingOffset;
												// A vehicle standing at the boarding stop has
												// nothing left to travel. Otherwise the projected
												// remaining seconds are used when available.
												if (current == boardingId && ObjectEquality.areEqual(fix.status, "STOPPED_AT")) {
													remaining = 0L;
												} else {
													LngLat position = fix.position;
													if (position != null) {
														ProjectionResult projection = projectedStop(leg, fix, position);
														if (projection != null) {
															remaining = (long) projection.remainingSeconds;
														}
													}
												}
												long nowSeconds = nowMillis / 1000L;
												long remainingSeconds;
												if (remaining != null) {
													remainingSeconds = remaining;
												} else {
													// Without a projection, the timetable gap between
													// the reported node and the boarding node is used,
													// clamped at 0.
													int gap = boardingSeconds - currentSeconds;
													remainingSeconds = gap < 0 ? 0 : gap;
												}
												// For example, with now at 1,000, 300 seconds
												// remaining and the first stop scheduled at 1,200,
												// the vehicle is 100 seconds late. Arriving early
												// gives 0.
												long expected = nowSeconds + remainingSeconds;
												Long scheduled = stopTime(leg, 0);
												if (scheduled != null) {
													long late = expected - scheduled;
													if (late < 0L) {
														return 0L;
													}
													return late;
												}
												return 0L;
											}
										}
										return 0L;
									}
								}
								return 0L;
							}
						}
					}
				}
			}
		}
		return 0L;
	}

	@Override
	public final boolean equals(Object o) {
		// Compares all nineteen fields, in the same order as the constructor. `hashCode` folds in
		// the same fields, so a field added to one must be added to both and to `copy`.
		if (this != o) {
			if (o instanceof TransitNavState) {
				TransitNavState other = (TransitNavState) o;
				if (ObjectEquality.areEqual(journey, other.journey) && legIndex == other.legIndex
						&& phase == other.phase && nowMillis == other.nowMillis
						&& ObjectEquality.areEqual(walk, other.walk) && ObjectEquality.areEqual(ride, other.ride)
						&& ObjectEquality.areEqual(live, other.live) && ObjectEquality.areEqual(trips, other.trips)
						&& ObjectEquality.areEqual(warnings, other.warnings)
						&& ObjectEquality.areEqual(nextDeparture, other.nextDeparture)
						&& vehicleArriving == other.vehicleArriving && vehicleAtStop == other.vehicleAtStop
						&& getOffNow == other.getOffNow && ObjectEquality.areEqual(reroute, other.reroute)
						&& ObjectEquality.areEqual(this.lastFix, other.lastFix)
						&& ObjectEquality.areEqual(awayMeters, other.awayMeters)
						&& ObjectEquality.areEqual(question, other.question) && trip.equals(other.trip)
						&& ObjectEquality.areEqual(liveDepartures, other.liveDepartures)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies by 31 before adding the next field. Null optional fields contribute
		// 0.
		int result = journey.hashCode() * 31;
		int withLeg = IntHashing.combine(legIndex, result, 31);
		int withNow = LongHashing.combine((phase.hashCode() + withLeg) * 31, 31, this.nowMillis);
		int none = 0;
		DistanceInfo walk = this.walk;
		int h2 = (withNow + (walk == null ? 0 : walk.hashCode())) * 31;
		RideProgress ride = this.ride;
		int h3 = (h2 + (ride == null ? 0 : ride.hashCode())) * 31;
		int h4 = (live.hashCode() + h3) * 31;
		int h5 = (trips.hashCode() + h4) * 31;
		int h6 = (this.warnings.hashCode() + h5) * 31;
		OffsetDateTime nextDeparture = this.nextDeparture;
		int flags = BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(
				(h6 + (nextDeparture == null ? 0 : nextDeparture.hashCode())) * 31, 31, vehicleArriving), 31,
				vehicleAtStop), 31, getOffNow);
		int h7 = (reroute.hashCode() + flags) * 31;
		TransitNavFix lastFix = this.lastFix;
		int h8 = (h7 + (lastFix == null ? 0 : lastFix.hashCode())) * 31;
		Double awayMeters = this.awayMeters;
		int h9 = (h8 + (awayMeters == null ? 0 : awayMeters.hashCode())) * 31;
		AlertState question = this.question;
		int h10 = (h9 + (question != null ? question.hashCode() : none)) * 31;
		int h11 = (trip.hashCode() + h10) * 31;
		return liveDepartures.hashCode() + h11;
	}

	@Override
	public final String toString() {
		// Prints every field by name in constructor order, including the full maps.
		return "TransitNavState(journey=" + journey + ", legIndex=" + legIndex + ", phase=" + phase + ", nowMillis="
				+ nowMillis + ", walk=" + walk + ", ride=" + ride + ", live=" + live + ", trips=" + trips
				+ ", warnings=" + warnings + ", nextDeparture=" + nextDeparture + ", vehicleArriving="
				+ vehicleArriving + ", vehicleAtStop=" + vehicleAtStop + ", getOffNow=" + getOffNow + ", reroute="
				+ reroute + ", lastFix=" + lastFix + ", awayMeters=" + awayMeters + ", question=" + question
				+ ", trip=" + trip + ", liveDepartures=" + liveDepartures + ")";
	}
}
