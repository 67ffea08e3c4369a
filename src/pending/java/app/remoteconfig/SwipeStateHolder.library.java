// The material-components ShapeAppearanceModel.Builder part of SwipeStateHolder (R8 merged the builder's
// twelve slots into the settings screen's state holder): library code, which the real library runs; not built.
// Case 1 of the SwipeStateHolder(int) constructor:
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

