package app.remoteconfig;

/**
 * Constraints, density and layout direction available to a layout.
 */
public interface LayoutContext {
    long getConstraints();

    Density getDensityInfo();

    LayoutDirection getLayoutDirection();
}
