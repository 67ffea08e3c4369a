/*
 * Layout step that reads the sample record's first object as a child and registers it in both the
 * state's handler list and its watch set. DEFAULT is built with 0, 1 and 1.
 */
package app.remoteconfig;

public final class PayloadConsumer extends LayoutSpec {

    public static final PayloadConsumer DEFAULT = new PayloadConsumer(0, 1, 1);

    public PayloadConsumer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // app.remoteconfig.LayoutSpec
    public final void layout(SampleRecord sampleRecord, NodeApplier nodeApplier, LayoutContext layoutContext, LayoutState layoutState, LayoutArgs layoutArgs) {
        LayoutChild child = (LayoutChild) sampleRecord.getObject(0);
        ((HandlerList) layoutState.handlers).append(child);
        ((WatchSet) layoutState.watchers).add(child);
    }
}
