/*
 * Value holder for a transit line view. It holds the direction loading state, the route shapes,
 * the indices of the selected direction and variant, the upcoming departures, the live vehicles
 * and the id of the trip being followed, if any. All fields are final, and copy() produces changed
 * instances by keeping or replacing each field according to a bitmask. The selected direction is
 * found only when directions is in the loaded state; its variant's stops feed getVariantDepartures
 * and toDepartures. Vehicle filtering and lookup both return nothing when followTripId is null.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TransitLineDetails {
    public final DeparturesState directions;
    public final List shapes;
    public final boolean shapesDone;
    public final int directionIndex;
    public final int variantIndex;
    public final List nextDepartures;
    public final List vehicles;
    public final String followTripId;

    public TransitLineDetails(String str, int mask) {
        // Starting state: directions loading, empty lists, both indices 0 and shapesDone false.
        // Bit 128 of mask discards str, which leaves followTripId null.
        this(DeparturesLoading.INSTANCE, EmptyList.INSTANCE, false, 0, 0, EmptyList.INSTANCE, EmptyList.INSTANCE, (mask & 128) != 0 ? null : str);
    }

    /**
     * Each set bit keeps the source's field and each clear bit takes the argument: 1 directions, 2
     * shapes, 4 shapesDone, 8 directionIndex, 16 variantIndex, 32 nextDepartures, 64 vehicles. For
     * example, mask 63 replaces only vehicles.
     */
    public static TransitLineDetails copy(TransitLineDetails source, DeparturesState newDirections, List newShapes, int newDirectionIndex, int newVariantIndex, List newNextDepartures, List newVehicles, int mask) {
        if ((mask & 1) != 0) {
            newDirections = source.directions;
        }
        List shapes = (mask & 2) != 0 ? source.shapes : newShapes;
        // There is no parameter for shapesDone, so clearing bit 4 always sets it to true.
        boolean shapesDone = true;
        if ((mask & 4) != 0) {
            shapesDone = source.shapesDone;
        }
        int directionIndex = (mask & 8) != 0 ? source.directionIndex : newDirectionIndex;
        int variantIndex = (mask & 16) != 0 ? source.variantIndex : newVariantIndex;
        List nextDepartures = (mask & 32) != 0 ? source.nextDepartures : newNextDepartures;
        List vehicles = (mask & 64) != 0 ? source.vehicles : newVehicles;
        // followTripId has no mask bit and is always carried over from source.
        String followTripId = source.followTripId;
        // The getClass calls act as null checks, throwing NullPointerException if a resulting
        // directions or list is null.
        newDirections.getClass();
        shapes.getClass();
        nextDepartures.getClass();
        vehicles.getClass();
        return new TransitLineDetails(newDirections, shapes, shapesDone, directionIndex, variantIndex, nextDepartures, vehicles, followTripId);
    }

    public final TransitLineDirection getDirection() {
        DeparturesLoaded departuresLoaded;
        DeparturesState state = this.directions;
        // Any state other than DeparturesLoaded, such as loading, gives no direction.
        if (state instanceof DeparturesLoaded) {
            departuresLoaded = (DeparturesLoaded) state;
        } else {
            departuresLoaded = null;
        }
        if (departuresLoaded != null) {
            List directionList = (List) departuresLoaded.data;
            if (directionList != null) {
                // The loaded data is cast to a List of directions and looked up at directionIndex
                // through ListUtils.getOrNull.
                return (TransitLineDirection) ListUtils.getOrNull(this.directionIndex, directionList);
            }
        }
        return null;
    }
    
    public final List getVehiclesForDirection() {
        List vehicleList = this.vehicles;
        String tripId = this.followTripId;
        // With no followed trip there is nothing to filter, so no vehicles are shown.
        if (tripId == null) {
            return EmptyList.INSTANCE;
        }
        TransitLineDirection direction = getDirection();
        String directionId = null;
        if (direction != null) {
            directionId = direction.id;
        }
        if (directionId == null) {
            directionId = "";
        }
        ArrayList matching = new ArrayList();
        Iterator it = vehicleList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TransitLiveVehicle transitLiveVehicle = (TransitLiveVehicle) next;
            // An empty id on either side counts as a match, so with no selected direction every
            // vehicle is kept. For example, with direction "A", vehicles with ids "A", "" and "B"
            // keep the first two.
            if (directionId.length() == 0 || transitLiveVehicle.directionId.length() == 0 || transitLiveVehicle.directionId.equals(directionId)) {
                matching.add(next);
            }
        }
        return matching;
    }

    /**
     * Linear scan that returns the first vehicle whose tripId equals followTripId. It returns null
     * when no trip is followed or no vehicle matches.
     */
    public final TransitLiveVehicle findFollowedVehicle() {
        Object found = null;
        String tripId = this.followTripId;
        if (tripId == null) {
            return null;
        }
        for (Object vehicle : this.vehicles) {
            if (((TransitLiveVehicle) vehicle).tripId.equals(tripId)) {
                found = vehicle;
                break;
            }
        }
        return (TransitLiveVehicle) found;
    }

    public final ArrayList toDepartures() {
        Iterable variantDepartures = getVariantDepartures();
        ArrayList departures = new ArrayList(CollectionUtils.collectionSizeOrDefault(variantDepartures, 10));
        for (StopInfo stopInfo : (Iterable<StopInfo>) variantDepartures) {
            // Each stop becomes a StopTime that carries the stop's id, name, code and position,
            // with both int fields 0 and the null argument in between.
            departures.add(new StopTime(stopInfo.stopId, stopInfo.name, stopInfo.code, 0, 0, null, stopInfo.position));
        }
        return departures;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all eight fields in the same order that hashCode combines them; a field added
        // to one method must be added to the other.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitLineDetails)) {
            return false;
        }
        TransitLineDetails other = (TransitLineDetails) obj;
        if (!ObjectEquality.areEqual(this.directions, other.directions)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.shapes, other.shapes)) {
            return false;
        }
        if (this.shapesDone != other.shapesDone) {
            return false;
        }
        if (this.directionIndex != other.directionIndex) {
            return false;
        }
        if (this.variantIndex != other.variantIndex) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.nextDepartures, other.nextDepartures)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.vehicles, other.vehicles)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.followTripId, other.followTripId)) {
            return false;
        }
        return true;
    }

    public final List getVariantDepartures() {
        List<StopInfo> stops;
        TransitLineVariant transitLineVariant;
        int index = this.variantIndex;
        TransitLineDirection direction = getDirection();
        List result = null;
        if (direction != null) {
            List variants = direction.variants;
            TransitLineVariant variant = (TransitLineVariant) ListUtils.getOrNull(index, variants);
            // If ListUtils.getOrNull gives no variant at variantIndex, the first variant of the
            // direction is used instead.
            if (variant == null) {
                transitLineVariant = (TransitLineVariant) ListUtils.firstOrNull(variants);
            } else {
                transitLineVariant = variant;
            }
        } else {
            transitLineVariant = null;
        }
        if (transitLineVariant != null) {
            stops = transitLineVariant.stops;
        } else {
            stops = null;
        }
        if (stops != null) {
            result = stops;
        }
        // No direction, no variant or null stops all end as an empty list rather than null.
        if (result == null) {
            return EmptyList.INSTANCE;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order. followTripId is added last,
        // with null contributing 0.
        int hash = BitHashing.hashObject(BitHashing.hashObject(CodeUtils2.hashIntCombine(this.variantIndex, CodeUtils2.hashIntCombine(this.directionIndex, BitHashing.hashBoolean(BitHashing.hashObject(this.directions.hashCode() * 31, 31, this.shapes), 31, this.shapesDone), 31), 31), 31, this.nextDepartures), 31, this.vehicles);
        String tripId = this.followTripId;
        return hash + (tripId == null ? 0 : tripId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitLineDetails(directions=");
        sb.append(this.directions);
        sb.append(", shapes=");
        sb.append(this.shapes);
        sb.append(", shapesDone=");
        sb.append(this.shapesDone);
        sb.append(", directionIndex=");
        sb.append(this.directionIndex);
        sb.append(", variantIndex=");
        sb.append(this.variantIndex);
        sb.append(", nextDepartures=");
        sb.append(this.nextDepartures);
        sb.append(", vehicles=");
        sb.append(this.vehicles);
        sb.append(", followTripId=");
        sb.append(this.followTripId);
        sb.append(")");
        return sb.toString();
    }
    /**
     * Stores every argument as given. The lists are not copied, so later changes to them show
     * through.
     */
    public TransitLineDetails(DeparturesState directions, List shapes, boolean shapesDone, int directionIndex, int variantIndex, List nextDepartures, List vehicles, String followTripId) {
        this.directions = directions;
        this.shapes = shapes;
        this.shapesDone = shapesDone;
        this.directionIndex = directionIndex;
        this.variantIndex = variantIndex;
        this.nextDepartures = nextDepartures;
        this.vehicles = vehicles;
        this.followTripId = followTripId;
    }
}
