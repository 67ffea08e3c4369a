/*
 * Describes a modifier node that draws a painter. g builds a new PainterNode from the stored
 * painter, alignment and scale mode. h rewrites an existing node in place when the modifier is
 * reapplied. h first snapshots the node's previous settings, then writes this element's painter,
 * alignment and scale along with fixed values for the other fields. When the node has an overlay,
 * h compares the snapshot with the new state to decide whether to recreate it, and it refreshes
 * the node after every update.
 */
package app.remoteconfig;

import android.view.View;

public final class PainterElement extends ModifierNodeElement2 {
    public final PainterSource painter;
    public final AlignmentSpec alignment;
    public final ScaleMode contentScale;

    public PainterElement(PainterSource painterSource, AlignmentSpec alignmentSpec, ScaleMode scaleMode) {
        this.painter = painterSource;
        this.alignment = alignmentSpec;
        this.contentScale = scaleMode;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity, so two elements compare equal only when they are the same
        // instance.
        return this == other;
    }

    @Override
    public final Modifier3 g() {
        return new PainterNode(painter, alignment, contentScale);
    }

    @Override
    public final void h(Modifier3 node) {
        PainterNode painterNode = (PainterNode) node;
        // These copies are taken before the fields are overwritten below. The recreate check needs
        // the old values.
        float zoom = painterNode.zoom;
        long size = painterNode.packedSize;
        float radius = painterNode.cornerRadius;
        boolean useDefaults = painterNode.useDefaults;
        float elevation = painterNode.elevation;
        boolean clip = painterNode.clip;
        ScaleMode previousScale = painterNode.scale;
        View previousView = painterNode.hostView;
        ScreenDensity previousDensity = painterNode.density;

        painterNode.painter = this.painter;
        // These fields are reset to the same fixed values on every update, whatever the node held
        // before.
        painterNode.zoom = Float.NaN;
        painterNode.useDefaults = true;
        painterNode.packedSize = 9205357640488583168L;
        painterNode.cornerRadius = Float.NaN;
        painterNode.elevation = Float.NaN;
        painterNode.clip = true;
        painterNode.alignment = alignment;
        ScaleMode contentScale = this.contentScale;
        painterNode.scale = contentScale;

        // The view and density are looked up fresh from the node each time and compared with the
        // ones it held before.
        View view = NodeViews.view(painterNode);
        ScreenDensity density = ObjectEquality.layoutNodeOf(painterNode).density;

        // Without an overlay no comparison is made, and the node is only refreshed.
        if (painterNode.overlay != null) {
            PropertyKey key = NodeProperties.SOURCE;
            // Since NaN compares unequal to everything, the first clause holds when the old zoom
            // was a number and the new scale mode has no fixed scale. The remaining clauses fire
            // on any change of size, radius, elevation, flags, scale mode, view or density.
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(zoom)) && Float.NaN != zoom && !contentScale.hasFixedScale()
                    || 9205357640488583168L != size
                    || !Dimensions.equal(Float.NaN, radius) || !Dimensions.equal(Float.NaN, elevation)
                    || true != useDefaults || true != clip || !contentScale.equals(previousScale)
                    || !view.equals(previousView) || !ObjectEquality.areEqual(density, previousDensity)) {
                painterNode.recreate();
            }
        }

        // Runs after every update, whether or not the node was recreated.
        painterNode.refresh();
    }

    @Override
    public final int hashCode() {
        // Folds the painter hash with the same fixed values written in h, using multiplier 31 at
        // each step, before adding alignment and scale mode.
        int j = BitHashing.hashBoolean(FloatHashing.hash(Float.NaN,
                FloatHashing.hash(Float.NaN,
                CommonUtils.hashLong(BitHashing.hashBoolean(FloatHashing.hash(Float.NaN, painter.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31),
                31, true);
        int i = (alignment.hashCode() + j) * 31;
        return contentScale.hashCode() + i;
    }
}
