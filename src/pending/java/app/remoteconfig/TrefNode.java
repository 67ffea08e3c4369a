/*
 * A text element node named "tref" that holds a reference string and returns the span state stored
 * on it.
 */
package app.remoteconfig;

public final class TrefNode extends TextContentElement implements TspanNode {
    public String reference;
    public SpanState spanState;

    @Override
    public final SpanState getSpanState() {
        return this.spanState;
    }

    @Override
    public final String getNodeName() {
        return "tref";
    }
}
