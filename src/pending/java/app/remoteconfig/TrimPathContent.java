/*
 * Holds the settings of a trim path shape item, which are start, end and offset values plus an
 * index and a multiple flag, and creates a TrimPathNode for a given layer from them.
 */
package app.remoteconfig;

public final class TrimPathContent implements ComposeFunction {
    public final Brush2 end;
    public final int index;
    public final boolean multiple;
    public final Brush2 offset;
    public final Brush2 start;

    public TrimPathContent(String name, int index, Brush2 start, Brush2 end, Brush2 offset, boolean multiple) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.multiple = multiple;
    }

    @Override
    public final ContentNode createContent(ContentHolder contentHolder, Template template, Layer layer) {
        return new TrimPathNode(layer, this);
    }

    @Override
    public final String toString() {
        // Only start, end and offset appear in this text; index and multiple are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + '}';
    }
}
