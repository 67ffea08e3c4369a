/*
 * Layout modifier element pairing a target with a float weight. createState makes a
 * WeightedTargetNode holding both values, and applyState overwrites them on an existing node
 * instead of making a new one.
 */
package app.remoteconfig;

public final class WeightedTarget extends ModifierNodeElement2 {

    public final LayoutTarget target;
    public final float weight;

    public WeightedTarget(LayoutTarget target, float weight) {
        this.target = target;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof WeightedTarget)) return false;

        WeightedTarget t = (WeightedTarget)other;
        LayoutTarget t2 = t.target;

        // Targets match only when they are the same instance, and weights are compared with float
        // ==.
        return this.target == t2 && weight == t.weight;
    }

    @Override
    public final Modifier3 createState() {
        Modifier3 e = new WeightedTargetNode();
        WeightedTargetNode wc = (WeightedTargetNode)e;
        LayoutTarget wd = this.target;
        wc.target = wd;
        wc.weight = this.weight;
        return e;
    }

    @Override
    public final void applyState(Modifier3 e) {
        WeightedTargetNode wc = (WeightedTargetNode)e;
        LayoutTarget wd = this.target;
        wc.target = wd;
        wc.weight = this.weight;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * target.hashCode() + Float.hashCode(weight), and target must be
        // non-null.
        return Float.hashCode(this.weight) + (this.target.hashCode() * 31);
    }
}
