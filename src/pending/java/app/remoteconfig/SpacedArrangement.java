package app.remoteconfig;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Arrangement that separates children by a fixed spacing and shifts them by an optional
 * alignment when space is left over.
 */
public final class SpacedArrangement implements ValueHandler, Shape{
    public final float spacing;
    public final boolean spaced;
    public final IndexResolver alignment;
    public final float spacingDp;

    public SpacedArrangement(float spacing, boolean spaced, IndexResolver alignment) {
        this.spacing = spacing;
        this.spaced = spaced;
        this.alignment = alignment;
        this.spacingDp = spacing;
    }

    @Override
    public final float getDefaultValue() {
        return spacingDp;
    }
    @Override
    public final void arrangeLtr(Density density, int size, int[] measuredSizes, int[] outPositions) {
        dispatchLayout(density, size, measuredSizes, LayoutDirection.Ltr, outPositions);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement spacedArrangement = (SpacedArrangement) obj;
        return FloatUtils.equal(spacing, spacedArrangement.spacing) && spaced == spacedArrangement.spaced && ObjectEquality.equal(alignment, spacedArrangement.alignment);
    }
    /**
     * Writes the start position of each child into {@code outPositions}, keeping the spacing
     * between children; placement runs from the end when {@link #spaced} is set and the
     * direction is right-to-left. Any remaining space is handed to the alignment.
     *
     * @param density          density used to convert the spacing to pixels.
     * @param size             available size.
     * @param measuredSizes    sizes of the children.
     * @param layoutDirection  direction of the layout.
     * @param outPositions     output positions.
     */
    @Override
    public final void dispatchLayout(Density density, int size, int[] measuredSizes,
                                     LayoutDirection layoutDirection, int[] outPositions) {
        if (measuredSizes.length == 0) {
            return;
        }

        int spacingPx = density.roundToPx(spacing);
        // Placement from the far end only when spaced and right-to-left; otherwise children run
        // from 0.
        boolean canDispatch = spaced &&
                layoutDirection == LayoutDirection.Rtl;
        int remaining;
        int gap = 0;

        if (canDispatch) {
            int index = 0;
            for (int measuredSize : measuredSizes) {
                // Each child is placed flush against the remaining end, never below 0; e.g. size
                // 100, child 30, spacing 8 gives position 70 and next limit 62.
                outPositions[index] = Math.max(0, size - measuredSize);
                gap = Math.min(spacingPx, outPositions[index]);
                size = outPositions[index] - gap;
                index++;
            }
            // Adds back the last gap, which was subtracted after the final child.
            remaining = size + gap;
        } else {
            int index = 0;
            var position = 0;
            for (int measuredSize : measuredSizes) {
                // Children never start past the point where they would overflow size.
                outPositions[index] = Math.min(position, size - measuredSize);
                // The gap shrinks when less than a full spacing remains, so spacing never pushes
                // past size.
                gap = Math.min(spacingPx, size - outPositions[index] - measuredSize);
                position = outPositions[index] + measuredSize + gap;
                index++;
            }
            remaining = size - (position - gap);
        }

        if (alignment != null && remaining > 0) {
            var base = alignment.resolveIndex(remaining, layoutDirection);
            // From the end the shift is taken relative to remaining, so zero alignment offset
            // moves children toward the start.
            int delta = (canDispatch ? base - remaining : base);

            if (delta != 0) {
                for (int i = 0, len = outPositions.length; i < len; i++) {
                    outPositions[i] += delta;
                }
            }
        }
    }
    @Override
    public final int hashCode() {
        int hash = HashUtils.mixBoolean(Float.hashCode(spacing) * 31, 31, spaced);

        var alignHash = alignment == null ? 0 : alignment.hashCode();
        return hash + alignHash;
    }
    @Override
    public final String toString() {
        // Spaced arrangements print without the Absolute prefix.
        String prefix = spaced ? "" : "Absolute";
        String formatted = FloatUtils.format(spacing);

        return new StringBuilder(prefix)
                .append("Arrangement#spacedAligned(")
                .append(formatted)
                .append(", ")
                .append(alignment)
                .append(")")
                .toString();
    }
}
