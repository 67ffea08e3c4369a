package app.remoteconfig

/**
 * Written from its caller (TransitRouteTask, which sorts the routing server's journeys by these
 * keys in turn): the journey's travel time, its number of rides (one more than its transfers), the
 * metres walked and the seconds driven to a park-and-ride stop.
 */
@JvmField
val MINIMAL_TIME: (TransitJourney) -> Comparable<*>? = { it.durationSeconds }

@JvmField
val MINIMUM_TRANSFERS: (TransitJourney) -> Comparable<*>? = { it.transitLegs().size }

@JvmField
val MINIMAL_WALKING: (TransitJourney) -> Comparable<*>? = { journey ->
    journey.legs.filterIsInstance<TransitWalkLeg>().filter { it.mode == TransitMode.Walk }.sumOf { it.distanceMeters }
}

@JvmField
val MINIMAL_CAR: (TransitJourney) -> Comparable<*>? = { journey ->
    journey.legs.filterIsInstance<TransitWalkLeg>().filter { it.mode == TransitMode.Drive }.sumOf { it.durationSeconds }
}
