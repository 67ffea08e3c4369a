package app.remoteconfig;

import com.google.android.material.shape.AbsoluteCornerSize;

import kotlin.collections.EmptyList;

/**
 * Holds twelve values; mode 1 fills them with shape parts, any other mode
 * with Compose state objects.
 */
public final class SwipeStateHolder {
    /**
     * The field names do not match their use: toSnapshot maps these twelve slots to corners,
     * corner sizes and edges of a ShapeModel.
     */
    public Object offsetX;
    public Object offsetY;
    public Object alphaValue;
    public Object pivotX;
    public Object pivotY;
    public Object rotationValue;
    public Object enabledFlag;
    public Object visibleFlag;
    public Object pressedFlag;
    public Object focusedFlag;
    public Object scaleX;
    public Object scaleY;

    public SwipeStateHolder(int i) {
        switch (i) {
            case 1:
                // Four corners of one shape type, four zero-sized FixedCorner values and four
                // ServiceBridge(0) edges; only this mode gives objects that toSnapshot can cast.
                this.offsetX = new QuarterArcCorner();
                this.offsetY = new QuarterArcCorner();
                this.scaleX = new QuarterArcCorner();
                this.scaleY = new QuarterArcCorner();
                this.pivotX = new AbsoluteCornerSize(0.0f);
                this.pivotY = new AbsoluteCornerSize(0.0f);
                this.alphaValue = new AbsoluteCornerSize(0.0f);
                this.rotationValue = new AbsoluteCornerSize(0.0f);
                this.visibleFlag = new ServiceBridge(0);
                this.enabledFlag = new ServiceBridge(0);
                this.pressedFlag = new ServiceBridge(0);
                this.focusedFlag = new ServiceBridge(0);
                return;
            default:
                // Any mode but 1 fills the fields with Compose state holders: ints start at -1,
                // flags at false except enabledFlag at true, and two lists start empty.
                this.offsetX = androidx.compose.runtime.e.b(-1);
                this.offsetY = androidx.compose.runtime.e.b(-1);
                this.scaleX = androidx.compose.runtime.e.b(-1);
                Boolean bool = Boolean.FALSE;
                this.alphaValue = androidx.compose.runtime.e.e(bool);
                this.scaleY = androidx.compose.runtime.e.b(-1);
                this.rotationValue = androidx.compose.runtime.e.e(bool);
                this.visibleFlag = androidx.compose.runtime.e.e(bool);
                this.enabledFlag = androidx.compose.runtime.e.e(Boolean.TRUE);
                EmptyList emptyList = EmptyList.INSTANCE;
                this.pressedFlag = androidx.compose.runtime.e.e(emptyList);
                this.pivotX = androidx.compose.runtime.e.b(-1);
                this.focusedFlag = androidx.compose.runtime.e.e(emptyList);
                this.pivotY = androidx.compose.runtime.e.b(-1);
                return;
        }
    }

    /**
     * Replaces all four corner sizes with a fresh FixedCorner of the same radius; corner shapes
     * and edges are untouched.
     */
    public void setCornerRadius(float f) {
        this.pivotX = new AbsoluteCornerSize(f);
        this.pivotY = new AbsoluteCornerSize(f);
        this.alphaValue = new AbsoluteCornerSize(f);
        this.rotationValue = new AbsoluteCornerSize(f);
    }

    /**
     * Casts each slot to its shape part type, so it throws ClassCastException unless the holder
     * was built in mode 1 or its fields were set to matching types.
     */
    public ShapeModel toSnapshot() {
        ShapeModel model = new ShapeModel(0);
        model.topLeft = (GeneralUtils) this.offsetX;
        model.topRight = (GeneralUtils) this.offsetY;
        model.bottomRight = (GeneralUtils) this.scaleX;
        model.bottomLeft = (GeneralUtils) this.scaleY;
        model.topLeftSize = (CornerExtent) this.pivotX;
        model.topRightSize = (CornerExtent) this.pivotY;
        model.bottomRightSize = (CornerExtent) this.alphaValue;
        model.bottomLeftSize = (CornerExtent) this.rotationValue;
        model.topEdge = (ServiceBridge) this.visibleFlag;
        model.rightEdge = (ServiceBridge) this.enabledFlag;
        model.bottomEdge = (ServiceBridge) this.pressedFlag;
        model.leftEdge = (ServiceBridge) this.focusedFlag;
        return model;
    }

    /**
     * Leaves all twelve fields null; toSnapshot then copies nulls into the model.
     */
    public SwipeStateHolder() {
    }
}
