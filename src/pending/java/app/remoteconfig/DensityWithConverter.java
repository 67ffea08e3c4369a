/*
 * Density implementation that holds fixed density and font-scale values plus a UnitConverter,
 * which performs the sp and dp conversions. toSp packs the converter's result with a unit-type
 * tag, and toDp accepts only values that carry that same tag. Equality and hashing cover all three
 * fields.
 */
package app.remoteconfig;

public final class DensityWithConverter implements Density {
    public final UnitConverter converter;
    public final float density;
    public final float fontScale;

    @Override // app.remoteconfig.Density
    public final float getDensity() {
        return this.density;
    }

    @Override // app.remoteconfig.Density
    public final float getFontScale() {
        return this.fontScale;
    }

    public DensityWithConverter(float density, float fontScale, UnitConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override // app.remoteconfig.Density
    public final long toSp(float f) {
        // Tags the result with 4294967296L, the same type constant toDp checks, so toDp accepts
        // its output.
        return IntUtils.packUnit(4294967296L, this.converter.convertToSp(f));
    }

    @Override // app.remoteconfig.Density
    public final float toDp(long j) {
        // Any other unit type is reported through Logger3 and yields 0.
        if (UnitTypes.same(TextUnit.unpackType(j), 4294967296L)) {
            return this.converter.convertToDp(TextUnit.unpackValue(j));
        }
        Logger3.reportError("Only Sp can convert to Px");
        return 0.0F;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DensityWithConverter) {
                DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
                if (Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + CodeUtils2.hashFloatCombine(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return CodeUtils2.floatPairBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=") + this.converter + ")";
    }
}
