/*
 * Reads layout settings from XML attributes into mutable fields. Each styleable index that is
 * present overwrites one field, and the field's current value serves as the default.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LayoutAttributes {
    public float weight;

    public float spacing;

    public int spanCount;

    public int direction;

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.layoutAttributes);
        int indexCount = typedArray.getIndexCount();
        // Only indexes actually present are visited: 1 sets weight, 0 sets direction, 4 sets
        // spanCount and 3 sets spacing; any other index, such as 2, is ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 1) {
                this.weight = typedArray.getFloat(index, this.weight);
            } else if (index == 0) {
                this.direction = typedArray.getInt(index, this.direction);
                // The raw integer is used as an index into VisibilityFlags.values, so a value
                // outside that array throws ArrayIndexOutOfBoundsException.
                this.direction = VisibilityFlags.values[this.direction];
            } else if (index == 4) {
                this.spanCount = typedArray.getInt(index, this.spanCount);
            } else if (index == 3) {
                this.spacing = typedArray.getFloat(index, this.spacing);
            }
        }
        // The TypedArray is recycled only after every value has been read.
        typedArray.recycle();
    }
}
