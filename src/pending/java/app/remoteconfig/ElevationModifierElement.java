/*
 * Modifier element whose nodes always hold the default shape from BoundsPresets, because both
 * create and update write that shape into the node's scope. hashCode is the same constant for
 * every instance.
 */
package app.remoteconfig;

public final class ElevationModifierElement extends ModifierNodeElement2 {
    @Override
    public final boolean equals(Object obj) {
        ElevationModifierElement elevationModifierElement = this;
        if (elevationModifierElement != obj) {
            // Any object that is not an ElevationModifierElement makes equals return false.
            if (!(obj instanceof ElevationModifierElement)) obj = null;
            if (obj == null) return false;
            RangeKey shape = BoundsPresets.DEFAULT_SHAPE;
            boolean shapesEqual = shape.equals(shape);
            return shapesEqual;
        }
        return true;
    }

    @Override
    public final Modifier3 create() {
        RangeKey shape = BoundsPresets.DEFAULT_SHAPE;
        ScopeMapper node = new ScopeMapper();
        node.scope = shape;
        return node;
    }

    @Override
    public final void update(Modifier3 node) {
        ScopeMapper modifierNode = (ScopeMapper) node;
        // Update writes the same default shape again, so a reused node ends up the same as a newly
        // created one.
        modifierNode.scope = BoundsPresets.DEFAULT_SHAPE;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }
}
