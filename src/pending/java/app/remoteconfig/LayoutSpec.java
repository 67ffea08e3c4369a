/*
 * Base for layout specs that hold a minimum width and height. Subclasses implement layout,
 * createPlacement returns null unless overridden, and toString gives the simple class name or an
 * empty string.
 */
package app.remoteconfig;

public abstract class LayoutSpec {
    public final int minWidth;
    public final int minHeight;

    public Placement createPlacement(SampleRecord record) {
        return null;
    }

    public abstract void layout(SampleRecord record, NodeApplier applier, SlotEditor owner, LifecycleTracker host, OperationArgs constraints);

    public LayoutSpec(int minWidth, int minHeight, int flags) {
        // Bit 1 of flags zeroes minWidth and bit 2 zeroes minHeight; for example, flags 3 gives 0
        // and 0.
        this((flags & 1) != 0 ? 0 : minWidth, (flags & 2) != 0 ? 0 : minHeight);
    }

    @Override
    public final String toString() {
        String c = TimeFormatInfo.of(getClass()).simpleName();
        if (c == null) c = "";
        return c;
    }

    public LayoutSpec(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
