/*
 * Describes a shape modifier whose node always has alpha 1. create builds a ShapeNode with that
 * alpha and the shape, and update writes the same two values into an existing node.
 */
package app.remoteconfig;


final class ShapeNodeElement extends ModifierNodeElement2 {
    public final FontState shape;

    public ShapeNodeElement(FontState fontState) {
        this.shape = fontState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeNodeElement)) {
            return false;
        }
        ShapeNodeElement shapeNodeElement = (ShapeNodeElement) obj;
        // Shapes are compared by identity, so two elements are equal only when they hold the same
        // FontState object.
        if (this.shape != shapeNodeElement.shape) {
            return false;
        }
        return true;
    }

    @Override
    public final Modifier3 create() {
        ShapeNode shapeNode = new ShapeNode();
        shapeNode.alpha = 1.0f;
        shapeNode.shape = this.shape;
        return shapeNode;
    }

    @Override
    public final void update(Modifier3 modifier3) {
        ShapeNode shapeNode = (ShapeNode) modifier3;
        shapeNode.alpha = 1.0f;
        shapeNode.shape = this.shape;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. Equal elements share one shape object, so their hashes always match.
        return Float.hashCode(1.0f) + (this.shape.hashCode() * 961);
    }
}
