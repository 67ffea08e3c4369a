/*
 * Wraps an incoming measurer by pairing it with a ThemedMeasurer built from styleSource.
 */
package app.remoteconfig;

public final class StyleMeasurerHost extends InsetsConsumingNode {
    public ThemeValues2 styleSource;

    @Override
    public final IntrinsicMeasurer consumeInsets(IntrinsicMeasurer measurer) {
        ThemeValues2 sc2 = this.styleSource;
        ThemedMeasurer styleMeasurer = new ThemedMeasurer(sc2);
        MeasurerPair result = new MeasurerPair(measurer, styleMeasurer);
        return result;
    }
}
