/*
 * LayoutSpec whose layout only skips the owner's current group. DEFAULT passes flags 3, so both
 * minimums are zero.
 */
package app.remoteconfig;

public final class SpacerLayout extends LayoutSpec {
    public static final SpacerLayout DEFAULT = new SpacerLayout(0, 0, 3);

    public SpacerLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layout(SampleRecord record, NodeApplier applier, SlotEditor owner, LifecycleTracker host, OperationArgs constraints) {
        owner.skipToGroupEnd();
    }
}
