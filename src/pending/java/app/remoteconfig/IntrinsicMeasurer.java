package app.remoteconfig;

public interface IntrinsicMeasurer {
    int minIntrinsicWidth(Density density);

    int maxIntrinsicWidth(Density density);

    int measureMin(Density density, LayoutDirection layoutDirection);

    int measureMax(Density density, LayoutDirection layoutDirection);
}
