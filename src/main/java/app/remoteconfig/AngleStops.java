/*
 * Holds angle values with a packed center offset and a scale, and turns them into an angular span
 * or into packed points around that center.
 */
package app.remoteconfig;

import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;

public final class AngleStops {
    public final Rect layout;
    public final long offset;
    public final long origin;
    public final float scale;
    public final ArrayList values;

    public AngleStops(long origin, long offset, float scale, ArrayList values, Rect position) {
        this.origin = origin;
        this.offset = offset;
        this.scale = scale;
        this.values = values;
        this.layout = position;
    }

    /**
     * With fewer than two values the full circle, 360, is returned; otherwise only the first two
     * entries count, e.g. 30 and 300 give 270 either way round.
     */
    public final float getSweepAngle() {
        if (this.values.size() < 2) {
            return 360.0f;
        }
        return Math.abs(((Number) this.values.get(1)).floatValue() - ((Number) this.values.get(0)).floatValue());
    }

    /**
     * Converts the value at index to a packed offset through polarToPackedOffset, multiplies it by
     * scale, then adds offset; origin and layout are not read here.
     */
    public final long getValueAt(int index) {
        return MapLocation.plus(this.offset, MapLocation.times(DialComposables.polarToPackedOffset(((Number) this.values.get(index)).floatValue()), this.scale));
    }
}
