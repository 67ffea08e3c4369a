package app.remoteconfig;

/**
 * Appends a RangeValueElement holding the given range value to the modifier chain.
 */
public final class PassThroughTransformer implements ModifierExtensions {
    public static final PassThroughTransformer INSTANCE = new PassThroughTransformer();

    public final Modifier4 modify(Modifier4 modifier4, RangeValue rangeValue) {
        return modifier4.then(new RangeValueElement(rangeValue));
    }
}
