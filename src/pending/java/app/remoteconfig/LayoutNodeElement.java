/*
 * Holds the parameters of a surface node. create builds a new SurfaceNode from them, update copies
 * them onto an existing one, and equals and hashCode cover the same six fields.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

final class LayoutNodeElement extends ModifierNodeElement2 {
    public final boolean enabled;
    public final SessionScope colors;
    public final NodeFactory shape;
    public final boolean clip;
    public final BorderValue border;
    public final Function0 elevation;

    public LayoutNodeElement(boolean enabled, SessionScope colors, NodeFactory shape, boolean clip, BorderValue border, Function0 elevation) {
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.clip = clip;
        this.border = border;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && LayoutNodeElement.class == obj.getClass()) {
                LayoutNodeElement other = (LayoutNodeElement) obj;
                // Elevation is compared by identity, not equals, so two equal but distinct Function0
                // instances count as different elements.
                if (this.enabled == other.enabled && ObjectChecks.areEqual(this.colors, other.colors) && ObjectChecks.areEqual(this.shape, other.shape) && this.clip == other.clip && ObjectChecks.areEqual(this.border, other.border) && this.elevation == other.elevation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier3 create() {
        Function0 elevation = this.elevation;
        SurfaceNode node = new SurfaceNode(this.colors, this.shape, false, this.clip, null, this.border, elevation);
        // The SurfaceNode constructor call has no enabled argument, so enabled is set on the node
        // afterwards.
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(Modifier3 node) {
        SurfaceNode surfaceNode = (SurfaceNode) node;
        boolean wasEnabled = surfaceNode.enabled;
        boolean enabled = this.enabled;
        // The node is invalidated only when enabled actually flips. The other parameters are
        // always passed through updateParameters below.
        if (wasEnabled != enabled) {
            surfaceNode.enabled = enabled;
            FloatUtil.invalidate(surfaceNode);
        }
        surfaceNode.updateParameters(this.colors, this.shape, false, this.clip, null, this.border, this.elevation);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // 31-multiplier hash over the same fields that equals uses, with null colors, shape or
        // border counting as 0.
        int hashCode2 = Boolean.hashCode(this.enabled) * 31;
        SessionScope colors = this.colors;
        int result = (hashCode2 + (colors != null ? colors.hashCode() : 0)) * 31;
        NodeFactory shape = this.shape;
        if (shape != null) {
            hashCode = shape.hashCode();
        } else {
            hashCode = 0;
        }
        int j = BitHashing.combine(BitHashing.combine((result + hashCode) * 31, 31, false), 31, this.clip);
        BorderValue border = this.border;
        // elevation is dereferenced here, so it must be non-null. Hashing it by hashCode agrees
        // with the identity test in equals, because the same instance always gives the same hash.
        // border contributes only its value field.
        return this.elevation.hashCode() + ((j + (border != null ? Integer.hashCode(border.value) : 0)) * 31);
    }
}
