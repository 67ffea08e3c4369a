package app.remoteconfig;

public final class DirectionalMapping implements Transform {
    public final int mode;
    public final ColorSpaceSpec colorSpace;

    public DirectionalMapping(ColorSpaceSpec colorSpaceSpec, int mode) {
        this.mode = mode;
        this.colorSpace = colorSpaceSpec;
    }

    @Override
    public final double evaluate(double d) {
        ColorSpaceSpec colorSpaceSpec = this.colorSpace;
        switch (this.mode) {
            case 0:
                // encode, then clamp the result to the color space range
                return ReflectionUtil.clamp(colorSpaceSpec.oetf.evaluate(d), colorSpaceSpec.min, colorSpaceSpec.max);
            default:
                // clamp the input to the color space range, then decode
                return colorSpaceSpec.eotf.evaluate(ReflectionUtil.clamp(d, colorSpaceSpec.min, colorSpaceSpec.max));
        }
    }
}
