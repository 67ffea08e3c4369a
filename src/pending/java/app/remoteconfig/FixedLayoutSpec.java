/*
 * Layout that places only the first item: it hands itemSpecs.entryAt(0) to the consumer and
 * ignores the applier, constraints and binding.
 */
package app.remoteconfig;

public final class FixedLayoutSpec extends LayoutSpec {
    /**
     * Shared instance; the three numbers go to the LayoutSpec constructor.
     */
    public static final FixedLayoutSpec INSTANCE = new FixedLayoutSpec(1, 0, 2);

    public FixedLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layout(SampleRecord itemSpecs, NodeApplier compositeImpl, ValueConsumer layoutInflater, LayoutConstraints constraints, BindingContext bindingInterface) {
        layoutInflater.accept(itemSpecs.entryAt(0));
    }
}
