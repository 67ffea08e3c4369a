/*
 * A modifier that returns itself as parent data and discards the incoming value, so a parent
 * layout reads the three FloatSpec states from it.
 */
package app.remoteconfig;

public final class TripleStateHolder
        extends Modifier3
        implements ParentDataModifier {
    public FloatSpec firstState;
    public FloatSpec secondState;
    public FloatSpec thirdState;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
