/*
 * Computes from minus to for a given density and packs the float's bits into a PackedValue.
 */
package app.remoteconfig;

public final class DeltaFunction implements Action2 {

    public final float from;

    public final float to;

    public DeltaFunction(float f, float f2) {
        this.from = f;
        this.to = f2;
    }

    @Override
    public final Object invoke(Object object) {
        Density density = (Density) object;
        float delta = this.from - to;
        density.getClass();
        // The mask keeps only the low 32 bits; for example, from 10 and to 4 pack the bits of
        // 6.0f.
        return new PackedValue(IntUtils.floatBits(delta) & 4294967295L);
    }
}
