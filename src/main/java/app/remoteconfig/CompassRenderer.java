/*
 * Draws a compass dial into a Compose DrawScope: a filled disc, a thin outline ring, radial tick
 * marks every 2 degrees and rotated labels every 30 degrees. The constructor stores a fill color,
 * the BorderShape, a text measurer and two text styles in generic slots and sets mode to 1; invoke
 * casts them back and takes its outline, accent, north and muted tones from the BorderShape. All
 * geometry comes from a radius of half the smaller canvas side, with 0 degrees pointing straight
 * up from the center.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.IntProgression;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two draw lambdas; mode picks which field casts apply in invoke, so constructors
 * and cases must stay paired. Mode 0 (a library's draw lambda) is in CompassRenderer.library.java.
 */
public final class CompassRenderer implements Function1 {
    /**
     * Selects which cast set invoke applies; the only constructor here sets it to 1, which falls
     * into the default branch.
     */
    public final int mode;
    /**
     * Generic slots: primary holds the BorderShape, secondary the TextMeasurer, tertiary the style
     * for the N/E/S/W letters and quaternary the style for numeric degree labels.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Passed to drawCircle as the fill color of the background disc.
     */
    public final long offset;
    public final Object quaternary;

    public CompassRenderer(long offset, BorderShape window, TextMeasurer textMeasurer, TextStyle labelStyle, TextStyle directionStyle) {
        this.mode = 1;
        this.offset = offset;
        this.primary = window;
        this.secondary = textMeasurer;
        this.tertiary = labelStyle;
        this.quaternary = directionStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object directionStyle = this.quaternary;
        Object labelStyle = this.tertiary;
        Object textMeasurer = this.secondary;
        Object window = this.primary;
        switch (i) {
            default:
                BorderShape compassFactory = (BorderShape) window;
                TextMeasurer textMeasurer2 = (TextMeasurer) textMeasurer;
                TextStyle labelStyle2 = (TextStyle) labelStyle;
                TextStyle directionStyle2 = (TextStyle) directionStyle;
                DrawScope drawContext = (DrawScope) obj;
                // Half the smaller side, so the dial fits a non-square canvas; for example, a
                // 300x400 px canvas gives b = 150.
                float b = DrawScopes.minDimension(DrawScopes.size(drawContext)) / 2.0f;
                long position = DrawScopes.center(drawContext);
                DrawScopes.drawCircle(drawContext, this.offset, b, 0L, null, 124);
                long cyan = compassFactory.outlineColor;
                long cyan2 = compassFactory.accentColor;
                long compassViewFactory = compassFactory.northColor;
                // The outline is a 1 dp stroke whose radius is pulled in by 1 dp, which keeps the
                // centered stroke inside the canvas edge.
                DrawScopes.drawCircle(drawContext, cyan, b - DrawScopes.toPx(drawContext, 1.0f), 0L, Strokes.stroke(DrawScopes.toPx(drawContext, 1.0f), 0.0f, 0, 0, null, 30), 108);
                // Tick marks every 2 degrees
                IntProgression range = ReflectionUtil.withStep(ReflectionUtil.range(0, 360), 2);
                int first = range.getFirst();
                int last = range.getLast();
                int step = range.getStep();
                // Progression loop: it runs only when the progression is non-empty, then stops
                // after handling the element equal to getLast, so the step never overshoots the
                // end.
                if (step > 0 && first <= last || step < 0 && last <= first) {
                    while (true) {
                        int angle = first;
                        boolean isMajor = angle % 30 == 0;
                        boolean isMid = angle % 10 == 0;
                        // Three tick tiers: multiples of 30 get 14 dp, other multiples of 10 get 9
                        // dp and the rest 5 dp; angle 40 is mid (9 dp, 1.5 dp wide, accent), while
                        // angle 42 is minor (5 dp, 1 dp wide, muted at half alpha).
                        float tickLength = DrawScopes.toPx(drawContext, isMajor ? 14.0f : isMid ? 9.0f : 5.0f);
                        // Subtracting 90 degrees turns 0 into straight up: cos(-90°)=0 and
                        // sin(-90°)=-1, and screen y grows downward.
                        double theta = Math.toRadians(angle - 90.0);
                        float outerRadius = b - DrawScopes.toPx(drawContext, 8.0f);
                        long color = angle == 0 ? compassViewFactory : (isMajor || isMid) ? cyan2 : ArgbColor.withAlpha(compassFactory.mutedColor, 0.5f);
                        // Each offset packs two float bit patterns, x in the high 32 bits and y in
                        // the low 32; the tick starts 8 dp inside the rim and runs tickLength
                        // toward the center.
                        long start = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32)) + ((float) (outerRadius * Math.cos(theta)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L)) + ((float) (Math.sin(theta) * outerRadius))) & 4294967295L);

                        float innerRadius = outerRadius - tickLength;
                        long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32)) + ((float) (innerRadius * Math.cos(theta)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L)) + ((float) (Math.sin(theta) * innerRadius))) & 4294967295L);

                        float strokeWidth = DrawScopes.toPx(drawContext, isMajor ? 2.5f : isMid ? 1.5f : 1.0f);
                        DrawScopes.drawLine(drawContext, color, start, end, strokeWidth, 1, null, 480);
                        if (angle == last) {
                            break;
                        }
                        first += step;
                    }
                }


                // Labels every 30 degrees, rotated around the center
                float textRadius = b - DrawScopes.toPx(drawContext, 40.0f);
                IntProgression range2 = ReflectionUtil.withStep(ReflectionUtil.range(0, 360), 30);
                int first2 = range2.getFirst();
                int last2 = range2.getLast();
                int step2 = range2.getStep();
                if ((step2 > 0 && first2 <= last2) || (step2 < 0 && last2 <= first2)) {
                    while (true) {
                        int angle = first2;
                        String directionLabel;
                        switch (angle) {
                            case 0:
                                directionLabel = "N";
                                break;
                            case 90:
                                directionLabel = "E";
                                break;
                            case 180:
                                directionLabel = "S";
                                break;
                            case 270:
                                directionLabel = "W";
                                break;
                            default:
                                directionLabel = null;
                                break;
                        }
                        String labelText = directionLabel != null ? directionLabel : String.valueOf(angle);

                        // Cardinal letters use the tertiary style, in the north color at 0 and the
                        // accent color otherwise; numeric labels use the quaternary style in the
                        // muted color.
                        TextStyle textStyle = directionLabel != null
                                ? SearchBarParts.withColor(labelStyle2, angle == 0 ? compassViewFactory : cyan2)
                                : SearchBarParts.withColor(directionStyle2, compassFactory.mutedColor);

                        TextLayoutResult layoutResult = DrawScopes.measure(textMeasurer2, labelText, textStyle);
                        // The size is packed as integer width in the high 32 bits and height in
                        // the low 32 bits.
                        long textSize = DrawScopes.textSize(layoutResult);


                        float theta = (float) angle;
                        DrawContext transform = drawContext.getDrawContext();
                        long originalTransform = DrawScopes.contextSize(transform);
                        // Saving before rotating and restoring in finally stops each label's
                        // rotation from piling onto the next label or leaking into later drawing,
                        // even if drawing throws.
                        transform.getCanvas().save();
                        try {
                            DrawScopes.rotate(transform.getTransform(), position, theta);
                            // The text is centered on the point textRadius above the center;
                            // rotating by angle degrees about the center then carries it to its
                            // bearing, so the 90 label ends up on the right side.
                            float x = Float.intBitsToFloat((int) (position >> 32)) - ((int) (textSize >> 32)) / 2.0f;
                            float y = (Float.intBitsToFloat((int) (position & 4294967295L)) - textRadius) - ((int) (textSize & 4294967295L)) / 2.0f;
                            long topLeft = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                            DrawScopes.drawText(drawContext, layoutResult, topLeft);
                        } finally {
                            DrawScopes.restore(transform, originalTransform);
                        }
                        if (angle == last2) {
                            break;
                        }
                        first2 += step2;
                    }
                }

                return unit;
        }
    }
}
