/*
 * Describes a node's shadow through its elevation, size, ambient and spot colors and brushes, a
 * shape supplier and a shadow block. create builds a ShadowNode from these values, and update
 * copies only changed values onto an existing node. Each change triggers its own invalidation: a
 * color change calls DrawInvalidation.invalidate on the draw node, a brush, elevation, shape or
 * block change calls invalidateShadow, and a width or height change calls invalidateSize. Shape
 * and block are compared by reference in both equals and update, so a new but equal instance
 * counts as a change.
 */
package app.remoteconfig;


final class ShadowNodeElement extends NodeElement<ShadowNode> {
    public final ShadowPaint ambientBrush;
    public final long ambientColor;
    public final float elevation;
    public final float height;
    public final Supplier shape;
    public final ValueMapper shadowBlock;
    public final ShadowPaint spotBrush;
    public final long spotColor;
    public final float width;

    /**
     * The parameter order differs from the field order; create passes values to ShadowNode in this
     * same parameter order.
     */
    public ShadowNodeElement(float elevation, float width, float height, long ambientColor,
                             long spotColor, Supplier shape, ValueMapper shadowBlock,
                             ShadowPaint ambientBrush, ShadowPaint spotBrush) {
        this.elevation = elevation;
        this.width = width;
        this.height = height;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.shape = shape;
        this.shadowBlock = shadowBlock;
        this.ambientBrush = ambientBrush;
        this.spotBrush = spotBrush;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is super plus reference identity of shape and shadowBlock, and equal colors,
        // brushes, elevation and size.
        if (!super.equals(other)) {
            return false;
        } else {
            // When super agrees but the other object is not a ShadowNodeElement, the method falls
            // through to false.
            if (other instanceof ShadowNodeElement) {
                ShadowNodeElement element = (ShadowNodeElement) other;
                Supplier otherShape = element.shape;
                if (this.shape == otherShape && this.shadowBlock == element.shadowBlock
                        && DpCompare.equal(this.elevation, element.elevation)
                        && DpCompare.equal(this.width, element.width)
                        && DpCompare.equal(this.height, element.height)
                        && ColorCompare.equal(this.ambientColor, element.ambientColor)
                        && ColorCompare.equal(this.spotColor, element.spotColor)
                        && ObjectEquality.areEqual(this.ambientBrush, element.ambientBrush)
                        && ObjectEquality.areEqual(this.spotBrush, element.spotBrush)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public Node create() {
        // Builds a fresh node holding all nine values; later changes go through update instead.
        return new ShadowNode(this.elevation, this.width, this.height, this.ambientColor, this.spotColor, this.shape, this.shadowBlock, this.ambientBrush, this.spotBrush);
    }

    @Override
    public void update(Node node) {
        // The cast assumes the node came from create; any other Node type throws
        // ClassCastException.
        ShadowNode shadowNode = (ShadowNode) node;
        long currentAmbientColor = shadowNode.ambientColor;
        ShadowDrawNode drawNode = shadowNode.drawNode;
        int drawFlags = DrawDefaults.flags;
        // Each value is compared and written on its own, so only changed values invalidate. New
        // width and height together call invalidateSize twice.
        if (!ColorCompare.equal(currentAmbientColor, this.ambientColor)) {
            shadowNode.ambientColor = this.ambientColor;
            DrawInvalidation.invalidate(drawNode);
        }

        long currentSpotColor = shadowNode.spotColor;
        long spotColor = this.spotColor;
        if (!ColorCompare.equal(currentSpotColor, spotColor)) {
            shadowNode.spotColor = spotColor;
            DrawInvalidation.invalidate(drawNode);
        }

        if (!ObjectEquality.areEqual(shadowNode.ambientBrush, this.ambientBrush)) {
            shadowNode.ambientBrush = this.ambientBrush;
            drawNode.invalidateShadow();
        }

        if (!ObjectEquality.areEqual(shadowNode.spotBrush, this.spotBrush)) {
            shadowNode.spotBrush = this.spotBrush;
            drawNode.invalidateShadow();
        }

        if (!DpCompare.equal(shadowNode.elevation, this.elevation)) {
            shadowNode.elevation = this.elevation;
            drawNode.invalidateShadow();
        }

        if (!DpCompare.equal(shadowNode.width, this.width)) {
            shadowNode.width = this.width;
            shadowNode.invalidateSize();
        }

        if (!DpCompare.equal(shadowNode.height, this.height)) {
            shadowNode.height = this.height;
            shadowNode.invalidateSize();
        }

        Supplier currentShape = shadowNode.shape;
        ValueMapper shadowBlock = this.shadowBlock;
        Supplier shape = this.shape;
        // Shape and block are written together when either reference differs, with a single
        // invalidateShadow call.
        if (currentShape != shape || shadowNode.shadowBlock != shadowBlock) {
            shadowNode.shape = shape;
            shadowNode.shadowBlock = shadowBlock;
            drawNode.invalidateShadow();
        }

    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal elements hash alike. A null shape
        // or shadowBlock throws NullPointerException.
        return (this.shape.hashCode() + super.hashCode() * 31) * 31 + this.shadowBlock.hashCode();
    }
}
