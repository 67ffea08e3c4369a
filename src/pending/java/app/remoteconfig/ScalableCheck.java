/*
 * Reports active exactly while the node behind its source is attached; the source must be a
 * NodeSourceImpl.
 */
package app.remoteconfig;

public final class ScalableCheck implements ActiveCheck {

    public static final KindedFactory Companion = new KindedFactory(29);
    public final NodeSource source;

    public ScalableCheck(NodeSource source) {
        this.source = source;
    }

    @Override
    public final boolean isActive() {
        return ((NodeSourceImpl) this.source).node.attached;
    }
}
