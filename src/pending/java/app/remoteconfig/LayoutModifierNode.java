/*
 * Defines a slot-table operation whose layout step moves the writer to an anchor: it reads object
 * 0 of args as a SlotAnchor and seeks to that anchor's index. DEFAULT is one shared instance.
 */
package app.remoteconfig;

public final class LayoutModifierNode extends LayoutSpec {
    public static final LayoutModifierNode DEFAULT;

    static {
        DEFAULT = new LayoutModifierNode(0, 1, 1);
    }

    public LayoutModifierNode(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void layout(SampleRecord args, NodeApplier applier, SlotEditor writer, LifecycleTracker tracker, OperationArgs context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        writer.seek(writer.indexOf(anchor));
    }
}
