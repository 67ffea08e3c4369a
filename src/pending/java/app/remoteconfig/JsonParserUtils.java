/*
 * Reads colors, points and float values from a streaming JSON reader. Peeked tokens are mapped
 * through AnchorTypes.indexOf. In these methods, index 0 opens an array, 2 opens an object and 6
 * is read as a number. parsePoints wraps each point in its own array and collects the results.
 */
package app.remoteconfig;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonParserUtils {
    public static final LocationClient NAMES = LocationClient.of("", "");

    public static int parseColor(JsonReader2 reader) {
        reader.beginArray();
        // Each channel is a fraction scaled by 255 and truncated, so 0.5 gives 127; a fourth
        // element is skipped, and alpha is always 255.
        int red = (int) (reader.nextDouble() * 255.0d);
        int green = (int) (reader.nextDouble() * 255.0d);
        int blue = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonReader2 reader, float scale) {
        int type = AnchorTypes.indexOf(reader.peek());
        if (type != 0) {
            if (type != 2) {
                // For a bare number, x and y are read as two numbers in a row, and the remaining
                // elements are skipped without closing any array here.
                if (type == 6) {
                    float x = (float) reader.nextDouble();
                    float y = (float) reader.nextDouble();
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    return new PointF(x * scale, y * scale);
                }
                Logger3.warn("Unknown point starts with " + CodeUtils2.tokenName(reader.peek()));
                // An unrecognised token logs a warning and returns null, and parsePoints adds that
                // null to its list as is.
                return null;
            }
            reader.beginObject();
            float x = 0.0f;
            float y = 0.0f;
            while (reader.hasNext()) {
                // Name index 0 sets x and 1 sets y; other keys are skipped with their values, and
                // a missing key leaves that coordinate at 0.
                int index = reader.selectName(NAMES);
                if (index == 0) {
                    x = parseFloat(reader);
                } else if (index != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    y = parseFloat(reader);
                }
            }
            reader.endObject();
            // Both coordinates are multiplied by scale; for example, (2, 3) with scale 1.5 gives
            // (3, 4.5).
            return new PointF(x * scale, y * scale);
        }
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Extra elements are skipped until the peeked raw token is 2, and then the array is
        // closed.
        while (reader.peek() != 2) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    public static ArrayList parsePoints(JsonReader2 reader, float scale) {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        // Loops while the next token is 1, opening and closing one array around each point.
        while (reader.peek() == 1) {
            reader.beginArray();
            arrayList.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader2 reader) {
        int token = reader.peek();
        int type = AnchorTypes.indexOf(token);
        if (type != 0) {
            if (type == 6) {
                return (float) reader.nextDouble();
            }
            // An unknown token type warns and returns 0 without consuming the value.
            Logger3.warn("Unknown value for token of type " + CodeUtils2.tokenName(token));
            return 0.0f;
        }
        // An array yields its first number, and the rest of its elements are skipped.
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
