/*
 * Represents a "tspan" node whose span state is a public field returned as is by getSpanState.
 */
package app.remoteconfig;

public final class TspanElement extends TspanBase implements TspanNode {

    public SpanState spanState;

    @Override
    public final SpanState getSpanState() {
        return spanState;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
