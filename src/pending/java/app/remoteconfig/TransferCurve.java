/*
 * Maps one double through a curve picked by an integer type code, reading coefficients a to g from
 * a CurveParams. Codes 0, 1, 4 and 5 pass the value and parameters to TransferFunctions. Codes 2
 * and 3 evaluate a power-or-linear curve, and code 6 and the default branch undo those two curves.
 * transform() writes neither field.
 */
package app.remoteconfig;

public final class TransferCurve implements Transform {
    public final CurveParams params;
    public final int type;
    // Selects the curve evaluated by transform(); cases 2, 3, 6 and 7 are parametric.

    public TransferCurve(CurveParams params, int i) {
        // No range check: codes outside 0 to 6 take the default branch. A null params fails once a
        // parametric branch reads a field.
        this.type = i;
        this.params = params;
    }

    @Override
    public final double transform(double d) {
        int i = this.type;
        CurveParams curveParams = this.params;
        switch (i) {
            case 0: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.srgb(curveParams, d);
            }
            case 1: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.srgbInverse(curveParams, d);
            }
            // Splits at input e. With a=2, b=1, c=0, d=0.5 and e=0.1, an input of 0.5 gives 0.25
            // and 0.05 gives 0.025. A negative base with a fractional a makes Math.pow return NaN.
            case 2: {
                double scale = curveParams.b;
                double offset = curveParams.c;
                double linearSlope = curveParams.d;
                double threshold = curveParams.e;
                double gamma = curveParams.a;
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) : linearSlope * d;
            }
            case 3: {
                double scale = curveParams.b;
                double offset = curveParams.c;
                double linearSlope = curveParams.d;
                double threshold = curveParams.e;
                double powerOffset = curveParams.f;
                double linearOffset = curveParams.g;
                double gamma = curveParams.a;
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) + powerOffset : (linearSlope * d) + linearOffset;
            }
            case 4: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.hlg(curveParams, d);
            }
            case 5: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.hlgInverse(curveParams, d);
            }
            // Undoes case 2, so the split is tested in output units at e·d. With the same
            // parameters, 0.25 gives 0.5 and 0.025 gives 0.05.
            case 6: {
                double scale = curveParams.b;
                double offset = curveParams.c;
                double linearSlope = curveParams.d;
                double threshold = curveParams.e;
                double gamma = curveParams.a;
                return d >= threshold * linearSlope ? (Math.pow(d, 1.0d / gamma) - offset) / scale : d / linearSlope;
            }
            // Reached by code 7 and by every unmatched code. It strips f or g before inverting
            // each branch of case 3.
            default: {
                double scale = curveParams.b;
                double offset = curveParams.c;
                double linearSlope = curveParams.d;
                double threshold = curveParams.e;
                double powerOffset = curveParams.f;
                double linearOffset = curveParams.g;
                double gamma = curveParams.a;
                return d >= threshold * linearSlope ? (Math.pow(d - powerOffset, 1.0d / gamma) - offset) / scale : (d - linearOffset) / linearSlope;
            }
        }
    }
}
