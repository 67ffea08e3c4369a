/*
 * Parses a JSON shape object, which may be wrapped in an array, into ShapeData: a start point, a
 * closed flag and a list of curve segments. Each segment joins two consecutive vertices. Its two
 * control points come from addPoints applied to the previous vertex with its out tangent and to
 * the current vertex with its in tangent. A closed shape gets one more segment back to the first
 * vertex, and all points are read through JsonParserUtils at the given scale.
 */
package app.remoteconfig;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements TaskCallback {
   public static final ShapeDataParser INSTANCE = new ShapeDataParser();
   /**
    * selectName returns a position in this list, so the switch reads "c" as case 0, "v" as 1, "i"
    * as 2 and "o" as 3.
    */
   public static final LocationClient NAMES = LocationClient.of("c", "v", "i", "o");

   @Override
   public final Object parse(JsonReader2 reader, float scale) {
      // the shape may be wrapped in an array
      if (reader.peek() == 1) {
         reader.beginArray();
      }

      reader.beginObject();
      List vertices = null;
      List inTangents = null;
      List outTangents = null;
      boolean closed = false;
      while (reader.hasNext()) {
         switch (reader.selectName(NAMES)) {
         case 0:
            closed = reader.nextBoolean();
            break;
         case 1:
            vertices = JsonParserUtils.parsePoints(reader, scale);
            break;
         case 2:
            inTangents = JsonParserUtils.parsePoints(reader, scale);
            break;
         case 3:
            outTangents = JsonParserUtils.parsePoints(reader, scale);
            break;
         default:
            // Unknown keys are skipped along with their values, so the loop stays aligned on the
            // next name.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Consumes the end of the optional wrapping array.
      if (reader.peek() == 2) {
         reader.endArray();
      }

      // All three lists are required, and the tangent lists are indexed by vertex position, so
      // each must be at least as long as the vertex list.
      if (vertices != null && inTangents != null && outTangents != null) {
         // No vertices gives an empty, open shape at the origin, whatever the closed key said.
         if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
         }

         int size = vertices.size();
         PointF initialPoint = (PointF) vertices.get(0);
         ArrayList curves = new ArrayList<>(size);

         // n vertices give n - 1 segments, e.g. 3 vertices give 2, and a closed shape adds a
         // third.
         for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previous = i - 1;
            PointF previousVertex = (PointF) vertices.get(previous);
            PointF previousOutTangent = (PointF) outTangents.get(previous);
            PointF inTangent = (PointF) inTangents.get(i);
            PointF controlPoint1 = MathUtil.addPoints(previousVertex, previousOutTangent);
            PointF controlPoint2 = MathUtil.addPoints(vertex, inTangent);
            curves.add(new CurveSegment(controlPoint1, controlPoint2, vertex));
         }

         if (closed) {
            // close the shape with a segment from the last vertex back to the first
            PointF vertex = (PointF) vertices.get(0);
            int last = size - 1;
            PointF previousVertex = (PointF) vertices.get(last);
            PointF previousOutTangent = (PointF) outTangents.get(last);
            PointF inTangent = (PointF) inTangents.get(0);
            PointF controlPoint1 = MathUtil.addPoints(previousVertex, previousOutTangent);
            PointF controlPoint2 = MathUtil.addPoints(vertex, inTangent);
            curves.add(new CurveSegment(controlPoint1, controlPoint2, vertex));
         }

         return new ShapeData(initialPoint, closed, curves);
      }

      // A missing vertex list or a missing tangent list gives null after a warning is logged.
      Logger3.warning("Shape data was missing information.");
      return null;
   }
}
