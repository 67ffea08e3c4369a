/*
 * Tracking event that wraps one transit line and hands equality, hashing and text over to that
 * line.
 */
package app.remoteconfig;


public final class LineWrapper implements TrackingEvent {
    public final TransitLine line;

    public LineWrapper(TransitLine line) {
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise another wrapper is equal only when its line
        // equals this one.
        if (this != other) {
            if (!(other instanceof LineWrapper)) {
                return false;
            }
            LineWrapper wrapper = (LineWrapper) other;
            if (!this.line.equals(wrapper.line)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.line.hashCode();
    }

    @Override
    public final String toString() {
        return "Line(line=" + this.line + ")";
    }
}
