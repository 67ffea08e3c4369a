/*
 * Builds a 3x3 matrix that converts linear RGB from one ColorSpaceSpec to another, then uses it in
 * convertColor on packed color longs. When the two white points match, it composes the source
 * transform with the destination's inverse transform directly. Otherwise it first adapts each side
 * whose white point is not D50, using the ADAPTATION matrix and a fixed XYZ triple, so that both
 * sides meet at a shared reference. convertColor linearizes the channels with the source transfer
 * function, applies the matrix, and re-encodes the result with the destination transfer function.
 */
package app.remoteconfig;

public final class ColorTransform extends ColorTransformBase {
    public final ColorSpaceSpec from;
    public final float[] matrix;
    public final ColorSpaceSpec to;

    public ColorTransform(ColorSpaceSpec colorSpaceSpec, ColorSpaceSpec colorSpaceSpec2) {
        super(colorSpaceSpec2, colorSpaceSpec, colorSpaceSpec2, null);
        this.from = colorSpaceSpec;
        this.to = colorSpaceSpec2;
        float[] adaptation = (float[]) ColorConstants.ADAPTATION.matrix;
        WhitePoint whitePoint = colorSpaceSpec.whitePoint;
        float[] sourceTransform = colorSpaceSpec.transform;
        WhitePoint whitePoint2 = colorSpaceSpec2.whitePoint;
        float[] targetInverse = colorSpaceSpec2.inverseTransform;
        float[] result;
        // Equal white points need no adaptation, only source transform followed by destination
        // inverse.
        if (ColorMath.same(whitePoint, whitePoint2)) {
            result = ColorMath.multiply(targetInverse, sourceTransform);
        } else {
            float[] sourceXyz = whitePoint.toXyz();
            float[] targetXyz = whitePoint2.toXyz();
            WhitePoint d50 = ColorStandards.D50;
            // Both sides are adapted to D50 before being combined
            float[] sourceToD50 = !ColorMath.same(whitePoint, d50) ? ColorMath.multiply(ColorMath.adapt(adaptation, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceTransform) : sourceTransform;
            // The destination side is rebuilt and inverted only when its white point differs from
            // D50; otherwise its stored inverseTransform is used.
            result = ColorMath.multiply(!ColorMath.same(whitePoint2, d50) ? ColorMath.invert(ColorMath.multiply(ColorMath.adapt(adaptation, targetXyz, new float[]{0.964212f, 1.0f, 0.825188f}), colorSpaceSpec2.transform)) : targetInverse,
                    sourceToD50);
        }
        this.matrix = result;
    }

    @Override
    public final long convertColor(long j) {
        float red = ArgbColor.red(j);
        float green = ArgbColor.green(j);
        float blue = ArgbColor.blue(j);
        float alpha = ArgbColor.alpha(j);
        // Alpha skips the transfer functions and passes through unchanged.
        double linearRed = this.from.toLinear.apply(red);
        double linearGreen = this.from.toLinear.apply(green);
        double linearBlue = this.from.toLinear.apply(blue);
        float[] fArr = this.matrix;
        // The matrix is read column by column, so output red takes entries 0, 3 and 6.
        float outRed = (float) ((((float) linearRed) * fArr[0]) + (((float) linearGreen) * fArr[3]) + (((float) linearBlue) * fArr[6]));
        float outGreen = (float) ((((float) linearRed) * fArr[1]) + (((float) linearGreen) * fArr[4]) + (((float) linearBlue) * fArr[7]));
        float outBlue = (float) ((((float) linearRed) * fArr[2]) + (((float) linearGreen) * fArr[5]) + (((float) linearBlue) * fArr[8]));
        ColorSpaceSpec colorSpaceSpec = this.to;
        return CoroutineBuilders.createColor((float) colorSpaceSpec.fromLinear.apply(outRed), (float) colorSpaceSpec.fromLinear.apply(outGreen), (float) colorSpaceSpec.fromLinear.apply(outBlue), alpha, colorSpaceSpec);
    }
}
