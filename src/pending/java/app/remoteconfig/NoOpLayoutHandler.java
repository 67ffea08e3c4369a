/*
 * A layout spec whose layout step ignores its inputs and only calls finish on the applier; DEFAULT
 * uses zero minimum sizes and flags 3.
 */
package app.remoteconfig;

public final class NoOpLayoutHandler extends LayoutSpec {
    public NoOpLayoutHandler(int minWidth, int minHeight, int flags) {
        super(minWidth, minHeight, flags);
    }

    public static final NoOpLayoutHandler DEFAULT = new NoOpLayoutHandler(0, 0, 3);

    @Override
    public final void layout(SampleRecord record, NodeApplier applier, LayoutContext context, LayoutFlags flags, LayoutState state) {
        applier.finish();
    }
}
