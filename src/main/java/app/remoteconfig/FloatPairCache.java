package app.remoteconfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The trip tracker's view of a journey (R8 merged it under this name): the stage each leg starts
 * in, each leg's shape, and where each ride's stops lie along its shape.
 */
public final class FloatPairCache {
    private FloatPairCache() {
    }

    /** A ride starts with waiting at its stop, any other leg with walking; past the last leg the trip has arrived. */
    public static NavStage stageAt(TransitJourney journey, int index) {
        Object leg = ListUtils.getOrNull(index, journey.legs);
        if (leg == null) {
            return NavStage.Arrived;
        }
        return leg instanceof TransitLeg ? NavStage.Wait : NavStage.Walk;
    }

    /** One shape per leg, in the legs' order. */
    public static ArrayList shapesOf(TransitJourney journey) {
        ArrayList shapes = new ArrayList(journey.legs.size());
        for (Object leg : journey.legs) {
            List points = leg instanceof TransitLeg ? ((TransitLeg) leg).points : ((TransitWalkLeg) leg).points;
            shapes.add(new Polyline2(points));
        }
        return shapes;
    }

    /**
     * For each ride (by leg index), the metres along its shape at which each of its stops lies;
     * each stop is projected past the previous one so that a looping line keeps its order.
     */
    public static LinkedHashMap durationsOf(TransitJourney journey, ArrayList shapes) {
        LinkedHashMap distances = new LinkedHashMap();
        for (int i = 0; i < journey.legs.size(); i++) {
            Object leg = journey.legs.get(i);
            if (!(leg instanceof TransitLeg)) {
                continue;
            }
            Polyline2 shape = (Polyline2) shapes.get(i);
            ArrayList along = new ArrayList();
            double cursor = 0.0;
            for (Object stop : ((TransitLeg) leg).stops) {
                cursor = shape.nearestPointTo(((TransitStop2) stop).position, cursor).along;
                along.add(cursor);
            }
            distances.put(i, along);
        }
        return distances;
    }
}
