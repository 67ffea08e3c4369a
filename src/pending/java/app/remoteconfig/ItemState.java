/*
 * Carries a text label's inputs as a Compose modifier element. create copies all seven fields into
 * a new TextLabelNode, and update brings an existing node in line. update diffs each field against
 * the node and copies what differs. It rewrites the node's layout cache when text or layout inputs
 * changed and, while the node is attached, invalidates semantics, measure and draw as needed.
 * equals and hashCode cover all seven fields, which lets Compose skip update when an element
 * equals the previous one.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ItemState extends ModifierNodeElement {
    public final String label;
    public final LabelStyle style;
    public final TextOffset offset;
    public final int maxLines;
    public final boolean breakLongWords;
    public final int lineSpacing;
    public final int direction;

    public ItemState(String label, LabelStyle style, TextOffset offset, int maxLines, boolean breakLongWords, int lineSpacing, int direction) {
        this.label = label;
        this.style = style;
        this.offset = offset;
        this.maxLines = maxLines;
        this.breakLongWords = breakLongWords;
        this.lineSpacing = lineSpacing;
        this.direction = direction;
    }

    @Override
    public final Modifier.Node create() {
        TextLabelNode node = new TextLabelNode();
        node.label = this.label;
        node.style = this.style;
        node.offset = this.offset;
        node.maxLines = this.maxLines;
        node.breakLongWords = this.breakLongWords;
        node.lineSpacing = this.lineSpacing;
        node.direction = this.direction;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        boolean changed;
        boolean textChanged;
        LabelStyle style;
        boolean drawStyleChanged;
        TextLabelNode elem = (TextLabelNode) node;

        style = this.style;
        elem.getClass();
        // The same style object counts as no draw change; otherwise only the draw styles are
        // compared here, and layout is compared separately below.
        if (style != elem.style) {
            drawStyleChanged = !style.drawStyle.hasSameDrawing(elem.style.drawStyle);
        } else {
            style.getClass();
            drawStyleChanged = false;
        }

        textChanged = !ObjectEquality.areEqual(elem.label, this.label);
        if (textChanged) {
            elem.label = this.label;
            // Clearing cachedLabel makes the node rebuild its label from the new text.
            elem.cachedLabel = null;
        }

        // This compares against the node's old style before the next line overwrites it; swapping
        // the two lines would always find equal layouts.
        changed = !elem.style.hasSameLayout(style);
        elem.style = style;

        if (elem.direction != this.direction) {
            elem.direction = this.direction;
            changed = true;
        }

        if (elem.lineSpacing != this.lineSpacing) {
            elem.lineSpacing = this.lineSpacing;
            changed = true;
        }

        if (elem.breakLongWords != this.breakLongWords) {
            elem.breakLongWords = this.breakLongWords;
            changed = true;
        }

        if (!ObjectEquality.areEqual(elem.offset, this.offset)) {
            elem.offset = this.offset;
            changed = true;
        }

        if (elem.maxLines != this.maxLines) {
            elem.maxLines = this.maxLines;
            changed = true;
        }

        if (textChanged || changed) {
            LayoutCache cache = elem.getLayoutCache();
            cache.label = elem.label;
            cache.style = elem.style;
            cache.offset = elem.offset;
            cache.maxLines = elem.maxLines;
            cache.breakLongWords = elem.breakLongWords;
            cache.lineSpacing = elem.lineSpacing;
            cache.direction = elem.direction;
            // Shifts the previous state bits left by two and sets 0b10, so 2 becomes (2 << 2) | 2
            // = 10, before the cache is marked dirty.
            cache.stateBits = cache.stateBits << 2 | 2L;
            cache.markDirty();
        }

        // Detached nodes only get their fields and cache updated; invalidation happens only while
        // attached.
        if (elem.attached) {
            // Semantics are redone for a text change, or for a draw change only when a semantics
            // handler exists.
            if (textChanged || (drawStyleChanged && elem.semanticsHandler != null)) {
                FloatUtil.invalidateSemantics(elem);
            }

            if (textChanged || changed) {
                IconResources.invalidateMeasure(elem);
                ActivityOptionsBase.invalidateDraw(elem);
            }

            // A draw-only change redraws without remeasuring.
            if (drawStyleChanged) {
                ActivityOptionsBase.invalidateDraw(elem);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemState)) {
            return false;
        }
        ItemState that = (ItemState) o;
        return ObjectEquality.areEqual(this.label, that.label) &&
                ObjectEquality.areEqual(this.style, that.style) &&
                ObjectEquality.areEqual(this.offset, that.offset) &&
                this.maxLines == that.maxLines &&
                this.breakLongWords == that.breakLongWords &&
                this.lineSpacing == that.lineSpacing &&
                this.direction == that.direction;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares, each step scaled by 31, so equal
        // elements hash equally; a null label or offset throws NullPointerException.
        int hash = this.label.hashCode() * 31;
        hash = ObjectHashing.combine(this.style, hash, 31);
        hash = (this.offset.hashCode() + hash) * 31;
        return ((BitHashing.combineBoolean(
                CodeUtils2.hashIntCombine(this.maxLines, hash, 31),
                31,
                this.breakLongWords) + this.lineSpacing) * 31 + this.direction) * 31;
    }
}
