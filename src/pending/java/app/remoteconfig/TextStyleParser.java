/*
 * Reads one JSON object from a streaming reader into a TextStyle. Each member name is matched
 * against NAMES, and its index picks which local is filled; unknown names are skipped along with
 * their values. After the object closes, all collected values are copied onto a fresh TextStyle,
 * so members absent from the input keep the defaults set before the loop.
 */
package app.remoteconfig;

import android.graphics.PointF;
import androidx.compose.ui.text.TextStyle;

public final class TextStyleParser implements ValueParser {
    public static final TextStyleParser INSTANCE = new TextStyleParser();
    /**
     * A name's index here is its case label in parse, so inserting or reordering entries shifts
     * every mapping after it.
     */
    public static final NameList NAMES = NameList.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonStreamReader reader, float scale) {
        reader.beginObject();
        String text = null;
        float size = 0.0F;
        float lineHeight = 0.0F;
        float letterSpacing = 0.0F;
        float strokeWidth = 0.0F;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Defaults for absent members: enabled stays true, justification is 3, numbers and colours
        // are 0, and text, font and points are null.
        boolean enabled = true;
        int justification = 3;
        String fontFamily = null;
        PointF position = null;
        PointF shadowOffset = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    continue;
                case 1:
                    fontFamily = reader.nextString();
                    continue;
                case 2:
                    size = (float) reader.nextDouble();
                    continue;
                case 3:
                    {
                        int value = reader.nextInt();
                        // values outside 0..2 fall back to the default justification
                        justification = value <= 2 && value >= 0 ? Lookup.valuesOf(3)[value] : 3;
                        continue;
                    }
                case 4:
                    tracking = reader.nextInt();
                    continue;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    continue;
                case 6:
                    letterSpacing = (float) reader.nextDouble();
                    continue;
                case 7:
                    fillColor = ColorParser.parseColor(reader);
                    continue;
                case 8:
                    strokeColor = ColorParser.parseColor(reader);
                    continue;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    continue;
                case 10:
                    enabled = reader.nextBoolean();
                    continue;
                case 11:
                    // Index 11 reads a two-number array and scales it into a point; for example,
                    // [2, 3] with scale 1.5 gives (3.0, 4.5).
                    reader.beginArray();
                    position = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    continue;
                case 12:
                    // Uses the same layout as the position and is stored as the shadow offset.
                    reader.beginArray();
                    shadowOffset = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    continue;
                default:
                    // For an unmatched name, both the name and its value are skipped so that the
                    // reader is left at the next member.
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        // Closes the object after the loop, so that the caller's reader continues after this
        // value.
        reader.endObject();
        TextStyle style = new TextStyle();
        style.text = text;
        style.fontFamily = fontFamily;
        style.size = size;
        style.justification = justification;
        style.tracking = tracking;
        style.lineHeight = lineHeight;
        style.letterSpacing = letterSpacing;
        style.fillColor = fillColor;
        style.strokeColor = strokeColor;
        style.strokeWidth = strokeWidth;
        style.enabled = enabled;
        style.position = position;
        style.shadowOffset = shadowOffset;
        return style;
    }
}
