/*
 * Two-argument callback that re-invokes one of two functions with the stored floats, modifier,
 * change mask and defaults, plus the composer it receives. Variant 0 calls hq3.j and any other
 * variant calls xc6.e. Both return the unit value.
 */
package app.remoteconfig;

public final class OffsetModifierLambda implements qj2 {
    public final float firstValue;
    public final rt4 modifier;
    public final float secondValue;
    public final int changed;
    public final int defaults;
    public final int variant;

    public OffsetModifierLambda(float firstValue, rt4 modifier, float secondValue, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.modifier = modifier;
        this.secondValue = secondValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        o48 unit = o48.a;
        switch (i) {
            case 0:
                bx0 bx0Var = (bx0) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the stored mask is set before my8.I: changed 6 becomes 7, while an odd
                // value such as 5 stays 5.
                hq3.j(this.firstValue, this.modifier, this.secondValue, bx0Var, my8.I(this.changed | 1), this.defaults);
                return unit;
            default:
                bx0 bx0Var2 = (bx0) obj;
                ((Integer) obj2).intValue();
                xc6.e(this.firstValue, this.modifier, this.secondValue, bx0Var2, my8.I(this.changed | 1), this.defaults);
                return unit;
        }
    }
}
