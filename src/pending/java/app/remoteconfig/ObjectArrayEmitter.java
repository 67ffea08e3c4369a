/*
 * Layout spec whose layout inserts each element of the Object array held at slot 0 of the record
 * into the applier, in array order. Any other value in that slot fails the array cast.
 */
package app.remoteconfig;

public final class ObjectArrayEmitter extends LayoutSpec {
    public static final ObjectArrayEmitter INSTANCE = new ObjectArrayEmitter(0, 1, 1);

    @Override
    public final void layout(SampleRecord sampleRecord, NodeApplier nodeApplier, MeasureScope widgetSize, LayoutContext layoutContext, LayoutCallback layoutCallback) {
        for (Object obj : (Object[]) sampleRecord.get(0)) {
            nodeApplier.insert(obj);
        }
    }

    public ObjectArrayEmitter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
