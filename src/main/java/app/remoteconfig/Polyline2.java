/*
 * Models a route as LngLat points plus the running distance to each point, and answers questions
 * by distance along it. The constructor fills cumulativeDistances once, and the length,
 * interpolation, slicing, bearing and nearest-point queries all read that array, so the points
 * list must not change after construction. Most queries build on pointAt for their interpolated
 * ends.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Polyline2 {
   public final List points;
   /**
    * Running distance to each point, in the units distanceMeters returns; index 0 stays 0 from
    * array initialisation, e.g. legs of 100 and 50 give [0, 100, 150].
    */
   public final double[] cumulativeDistances;

   public Polyline2(List points) {
      this.points = points;
      this.cumulativeDistances = new double[points.size()];
      int size = points.size();

      for (int i = 1; i < size; i++) {
         double[] distances = this.cumulativeDistances;
         int previous = i - 1;
         double travelled = distances[previous];
         distances[i] = CollectionPreconditions.distanceMeters((LngLat) this.points.get(previous), (LngLat) this.points.get(i)) + travelled;
      }
   }

   /**
    * Returns the heading in degrees clockwise from north, in [0, 360), over a window of 15 either
    * side of the distance, e.g. distance 5 on a line of length 100 gives the window 0..20. It
    * returns null when the line has fewer than two points, has zero length, or the window's two
    * ends coincide.
    */
   public static Double bearingAt(Polyline2 polyline, double distance) {
      if (polyline.points.size() >= 2 && !(polyline.getLength() <= 0.0D)) {
         double start = ReflectionUtil.clamp(distance - 15.0D, 0.0D, polyline.getLength());
         double end = ReflectionUtil.clamp(distance + 15.0D, 0.0D, polyline.getLength());
         ValuePair range;
         // The window falls under 1 when the distance lies beyond either end, e.g. distance 1000
         // on a line of length 100 clamps both ends to 100, so 70..100 is used instead.
         if (end - start >= 1.0D) {
            Double from = start;
            Double to = end;
            range = new ValuePair(from, to);
         } else {
            // window too short: fall back to the last 30 m of the line
            double fallbackStart = polyline.getLength() - 30.0D;
            Double from = fallbackStart < 0.0D ? 0.0D : fallbackStart;
            Double to = polyline.getLength();
            range = new ValuePair(from, to);
         }

         double from = ((Number) range.first).doubleValue();
         double to = ((Number) range.second).doubleValue();
         LngLat fromPoint = polyline.pointAt(from);
         LngLat toPoint = polyline.pointAt(to);
         // Uses a flat local frame in which the longitude difference is scaled by the cosine of
         // the start latitude; a step due east gives east > 0 and north = 0, so the bearing is 90,
         // and a step due west gives -90 + 360 = 270.
         double metersPerDegree = Math.toRadians(1.0D) * 6.3710088E06;
         double eastScaled = (toPoint.longitude - fromPoint.longitude) * metersPerDegree;
         double east = Math.cos(Math.toRadians(fromPoint.latitude)) * eastScaled;
         double north = (toPoint.latitude - fromPoint.latitude) * metersPerDegree;
         if (east != 0.0D || north != 0.0D) {
            return (Math.toDegrees(Math.atan2(east, north)) + 360.0D) % 360.0D;
         }
      }

      return null;
   }

   /**
    * Returns the line from its start up to the given distance: the interpolated start, every
    * original point strictly inside the range, then the interpolated end. With [0, 100, 150] and
    * 120, that is the first point, the point at 100, then pointAt(120). A line with fewer than two
    * points is returned as it is.
    */
   public final List sliceBetween(double distance) {
      List points = this.points;
      if (points.size() < 2) {
         return points;
      }

      // Clamping 0 into [0, length] always gives 0, so the slice starts at the beginning of the
      // line.
      double start = ReflectionUtil.clamp(0.0D, 0.0D, this.getLength());
      double end = ReflectionUtil.clamp(distance, start, this.getLength());
      Iterable indices = CollectionUtils.indices(points);
      ArrayList inside = new ArrayList<>();
      Iterator iterator = indices.iterator();

      while (iterator.hasNext()) {
         Object index = iterator.next();
         double travelled = this.cumulativeDistances[((Number) index).intValue()];
         if (travelled > start && travelled < end) {
            inside.add(index);
         }
      }

      ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(inside, 10));
      int count = inside.size();
      int i = 0;

      while (i < count) {
         Object index = inside.get(i);
         i++;
         result.add((LngLat) points.get(((Number) index).intValue()));
      }

      return ListUtils.plusElement(ListUtils.plusAll(CollectionUtils.listOf(this.pointAt(start)), result), this.pointAt(end));
   }

   /**
    * Returns the line from the given distance onward: pointAt(distance) followed by every point
    * strictly past it. With [0, 100, 150] and 120, that is pointAt(120) then the last point. A
    * distance at or past the end gives the last point twice, and a distance of 0 or less, or fewer
    * than two points, gives the list as it is.
    */
   public final List prefixUpTo(double distance) {
      List points = this.points;
      if (points.size() >= 2 && !(distance <= 0.0D)) {
         double length = this.getLength();
         int i = 0;
         if (distance >= length) {
            return CollectionUtils.listOfAll(new LngLat[]{(LngLat) ListUtils.last(points), (LngLat) ListUtils.last(points)});
         }

         Iterable indices = CollectionUtils.indices(points);
         ArrayList after = new ArrayList<>();
         Iterator iterator = indices.iterator();

         while (iterator.hasNext()) {
            Object index = iterator.next();
            if (this.cumulativeDistances[((Number) index).intValue()] > distance) {
               after.add(index);
            }
         }

         ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(after, 10));
         int count = after.size();

         while (i < count) {
            Object index = after.get(i);
            i++;
            result.add((LngLat) points.get(((Number) index).intValue()));
         }

         return ListUtils.plusAll(CollectionUtils.listOf(this.pointAt(distance)), result);
      }

      return points;
   }

   public final double getLength() {
      List points = this.points;
      if (points.isEmpty()) {
         return 0.0D;
      }

      return this.cumulativeDistances[CollectionUtils.lastIndex(points)];
   }

   /**
    * An empty line gives (0, 0); a single point or a distance of 0 or less gives the first point,
    * and a distance at or beyond the length gives the last.
    */
   public final LngLat pointAt(double distance) {
      List points = this.points;
      if (points.isEmpty()) {
         return new LngLat(0.0D, 0.0D);
      }

      if (!(distance <= 0.0D) && points.size() != 1) {
         if (distance >= this.getLength()) {
            return (LngLat) ListUtils.last(points);
         }

         int i = 1;
         // Stops at the first point whose running distance reaches the target, never past the last
         // index; with [0, 100, 150] and 120, it stops at i = 2, giving start 100, span 50 and
         // fraction 0.4.
         while (i < CollectionUtils.lastIndex(points) && this.cumulativeDistances[i] < distance) {
            i++;
         }

         int previous = i - 1;
         double startDistance = this.cumulativeDistances[previous];
         double span = this.cumulativeDistances[i] - startDistance;
         // A zero-length segment from a repeated point would divide by zero, so its fraction is 0
         // and the earlier point is used.
         double fraction = !(span <= 0.0D) ? (distance - startDistance) / span : 0.0D;
         LngLat from = (LngLat) points.get(previous);
         LngLat to = (LngLat) points.get(i);
         double longitude = StringBuilderUtils.interpolate(to.longitude, from.longitude, fraction, from.longitude);
         double latitude = StringBuilderUtils.interpolate(to.latitude, from.latitude, fraction, from.latitude);
         return new LngLat(longitude, latitude);
      }

      return (LngLat) ListUtils.first(points);
   }

   /**
    * Projects a location onto the line and returns its distance along the line with its offset
    * from it, favouring segments near the given progress. An empty line gives offset
    * Double.MAX_VALUE, and a single point gives the direct distance to it.
    */
   public final Projection2 nearestPointTo(LngLat location, double progress) {
      List points = this.points;
      double fraction = 0.0D;
      if (points.isEmpty()) {
         return new Projection2(0.0D, Double.MAX_VALUE);
      }

      int i = 0;
      if (points.size() == 1) {
         return new Projection2(0.0D, CollectionPreconditions.distanceMeters(location, (LngLat) points.get(0)));
      }

      int lastIndex = points.size() - 1;
      Projection2 ahead = null;
      Projection2 closest = null;

      while (i < lastIndex) {
         // Offsets are taken relative to the location, which puts it at the origin, so the clamped
         // projection of the origin onto the segment is its nearest point.
         ValuePair from = CollectionPreconditions.localOffset(location, (LngLat) points.get(i));
         double fromX = ((Number) from.first).doubleValue();
         double fromY = ((Number) from.second).doubleValue();
         int next = i + 1;
         ValuePair to = CollectionPreconditions.localOffset(location, (LngLat) points.get(next));
         double toX = ((Number) to.first).doubleValue();
         double toY = ((Number) to.second).doubleValue();
         double dx = toX - fromX;
         double dy = toY - fromY;
         double lengthSquared = dy * dy + dx * dx;
         // For a zero-length segment, the fraction keeps the 0 it is reset to after each pass, so
         // the segment's first point is used.
         if (!(lengthSquared <= 0.0D)) {
            fraction = ReflectionUtil.clamp(-(fromY * dy + fromX * dx) / lengthSquared, 0.0D, 1.0D);
         }

         double x = dx * fraction + fromX;
         double y = dy * fraction + fromY;
         double[] distances = this.cumulativeDistances;
         double offset = Math.sqrt(y * y + x * x);
         // Distance along the line is the running distance at the segment start plus the fraction
         // times the segment's length.
         Projection2 candidate = new Projection2(fraction * (distances[next] - distances[i]) + distances[i], offset);
         if (closest == null || offset < closest.offset) {
            closest = candidate;
         }

         // closest segment that is not far behind the given progress
         if (distances[next] >= progress - 60.0D && (ahead == null || offset < ahead.offset)) {
            ahead = candidate;
         }

         i = next;
         fraction = 0.0D;
      }

      // The loop runs at least once and sets closest on its first pass, so closest is set whenever
      // ahead is. The nearby segment wins unless it is far off: with a closest offset of 10, an
      // ahead offset of 45 passes the limit of 50, but 60 does not.
      if (ahead != null && ahead.offset <= closest.offset * 2.0D + 30.0D) {
         return ahead;
      }

      return closest;
   }
}
