/*
 * Text element with tag name "textPath" that holds text data, a path layout and a path measure,
 * which its getter returns unchanged.
 */
package app.remoteconfig;

public final class TextPathNode
extends TextContentElement
implements TspanNode {
    public String textData;
    public Point2 pathLayout;
    public SpanState pathMeasure;

    @Override
    public final SpanState getPathMeasure() {
        return this.pathMeasure;
    }

    @Override
    public final String getTagName() {
        return "textPath";
    }
}
