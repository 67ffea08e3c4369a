/*
 * Value object holding a text string, eight float metrics, a span list and a decoration list.
 * equals and hashCode cover every field. Iteration goes through a new CombinedIterator built over
 * the whole spec.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TextStyleSpec implements Iterable, KMappedMarker {

    public final String    text;
    public final float     fontSize;
    public final float     lineHeight;
    public final float     letterSpacing;
    public final float     baselineShift;
    public final float     width;
    public final float     height;
    public final float     alpha;
    public final List      spans;
    public final ArrayList decorations;

    public TextStyleSpec(String text, float fontSize, float lineHeight,
                         float letterSpacing, float baselineShift,
                         float width, float height, float alpha,
                         List spans,
                         ArrayList decorations) {
        this.text          = text;
        this.fontSize      = fontSize;
        this.lineHeight    = lineHeight;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.width         = width;
        this.height        = height;
        this.alpha         = alpha;
        this.spans         = spans;
        this.decorations   = decorations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Accepts only another TextStyleSpec; subclasses cannot exist because the class is final.
        if (other == null || !(other instanceof TextStyleSpec)) return false;
        TextStyleSpec o = (TextStyleSpec) other;
        // text and spans are compared null-tolerantly, but decorations.equals is called directly,
        // so a null decorations list in the receiver throws. Floats use ==, so 0.0 equals -0.0 and
        // a NaN metric makes two distinct instances unequal.
        return Intrinsics.areEqual(text, o.text)
                && fontSize      == o.fontSize
                && lineHeight    == o.lineHeight
                && letterSpacing == o.letterSpacing
                && baselineShift == o.baselineShift
                && width         == o.width
                && height        == o.height
                && alpha         == o.alpha
                && Intrinsics.areEqual(spans, o.spans)
                && decorations.equals(o.decorations);
    }

    @Override
    public int hashCode() {
        // Calls text.hashCode() directly, so hashing needs a non-null text even though equals
        // accepts null text.
        int r = text.hashCode() * 31;
        // Each metric is folded into the running hash with multiplier 31, in the same order as the
        // fields are compared in equals.
        r = HashCodes.hashFloatCombine(fontSize,      r, 31);
        r = HashCodes.hashFloatCombine(lineHeight,    r, 31);
        r = HashCodes.hashFloatCombine(letterSpacing, r, 31);
        r = HashCodes.hashFloatCombine(baselineShift, r, 31);
        r = HashCodes.hashFloatCombine(width,         r, 31);
        r = HashCodes.hashFloatCombine(height,        r, 31);
        r = HashCodes.hashFloatCombine(alpha,         r, 31);
        r = BitHashing.hashList(r, 31, spans);
        // The decorations hash is added as the last step without a further multiply by 31.
        r = r + decorations.hashCode();
        return r;
    }

    /**
     * Each call returns a fresh CombinedIterator over this spec, so separate loops do not share
     * position.
     */
    @Override public Iterator iterator() { return new CombinedIterator(this); }
}
