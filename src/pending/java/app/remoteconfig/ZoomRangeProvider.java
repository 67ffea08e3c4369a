/*
 * Stateless singleton whose get returns the same shared RangeSpec, from 1.0 to 1500.0, for every
 * row.
 */
package app.remoteconfig;

public final class ZoomRangeProvider implements ActionCallback2 {

    public static final ZoomRangeProvider INSTANCE = new ZoomRangeProvider();

    public static final RangeSpec defaultRange = new RangeSpec(1.0f, 1500.0f);

    @Override
    public final ValueSpec get(int row) {
        return defaultRange;
    }
}
