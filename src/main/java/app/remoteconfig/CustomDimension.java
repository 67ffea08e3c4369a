package app.remoteconfig;

/**
 * Written from its callers (LocationPinComponents.StatusIcon, RouteItemContent's stops): a route
 * point marked with a label of its own, such as a stop's number.
 */
public final class CustomDimension extends DimensionPresets {
    public final String text;

    public CustomDimension(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CustomDimension && ObjectEquality.areEqual(this.text, ((CustomDimension) other).text);
    }

    @Override
    public int hashCode() {
        return this.text == null ? 0 : this.text.hashCode();
    }
}
