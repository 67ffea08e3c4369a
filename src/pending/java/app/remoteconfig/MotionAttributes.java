/*
 * Holds motion key settings read from XML layout attributes. applyAttributes obtains the
 * attributes styled by Styleables.motionKey and walks only the ones present. It maps each
 * styleable index through ATTRIBUTE_INDEX_MAP to a kind and writes the matching field, passing the
 * field's current value as the default. Fields whose attributes are absent keep their earlier
 * values. The TypedArray is recycled once the loop ends.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class MotionAttributes {
    // Maps styleable indices to the attribute kinds handled in applyAttributes.
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP = new SparseIntArray();
    public int easingType;
    public int frameCount;
    public float progress;
    public float rotation;
    public float scale;
    public int visibilityMode;
    public int pivotTarget;
    public int resourceId;
    public String resourceName;

    static {
        ATTRIBUTE_INDEX_MAP.append(3, 1);
        ATTRIBUTE_INDEX_MAP.append(5, 2);
        ATTRIBUTE_INDEX_MAP.append(9, 3);
        ATTRIBUTE_INDEX_MAP.append(2, 4);
        ATTRIBUTE_INDEX_MAP.append(1, 5);
        ATTRIBUTE_INDEX_MAP.append(0, 6);
        ATTRIBUTE_INDEX_MAP.append(4, 7);
        ATTRIBUTE_INDEX_MAP.append(8, 8);
        ATTRIBUTE_INDEX_MAP.append(7, 9);
        ATTRIBUTE_INDEX_MAP.append(6, 10);
    }

    public final void applyAttributes(Context ctx, AttributeSet att) {
        TypedArray obtainStyledAttributes = ctx.obtainStyledAttributes(att, Styleables.motionKey);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount and getIndex cover only attributes actually set in the XML, not every
        // index of the styleable.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // An index not in the map returns SparseIntArray's default of 0, which falls to the
            // default case and is ignored.
            switch (ATTRIBUTE_INDEX_MAP.get(index)) {
                case 1:
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.frameCount = obtainStyledAttributes.getInt(index, this.frameCount);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING; a string value is read as text, while any
                    // other value indexes EasingNames.names.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        String easingName = EasingNames.names[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // ResourceIds.lookup receives the current pivotTarget as the fallback value.
                    this.pivotTarget = ResourceIds.lookup(obtainStyledAttributes, index, this.pivotTarget);
                    break;
                case 6:
                    this.easingType = obtainStyledAttributes.getInteger(index, this.easingType);
                    break;
                case 7:
                    this.progress = obtainStyledAttributes.getFloat(index, this.progress);
                    break;
                case 8:
                    this.visibilityMode = obtainStyledAttributes.getInteger(index, this.visibilityMode);
                    break;
                case 9:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE and type 3 is TypedValue.TYPE_STRING; a
                    // reference is resolved directly to an id, with -1 as the fallback.
                    int type = obtainStyledAttributes.peekValue(index).type;
                    if (type != 1) {
                        if (type != 3) {
                            obtainStyledAttributes.getInteger(index, this.resourceId);
                            break;
                        } else {
                            this.resourceName = obtainStyledAttributes.getString(index);
                            // A string is kept as resourceName, and it is resolved to an id only
                            // when "/" appears after the first character, as in "@id/name".
                            if (this.resourceName.indexOf("/") > 0) {
                                this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                                break;
                            }
                        }
                    } else {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Recycling must follow the last read; the TypedArray cannot be used afterwards.
        obtainStyledAttributes.recycle();
    }
}
