/*
 * Precomputes a 101-entry easing lookup table once, in the static initializer, and answers queries
 * by linear interpolation between neighbouring entries. For each x from 0.00 to 0.99 the
 * initializer bisects on a curve parameter t until one cubic polynomial reaches x within 1e-5,
 * then evaluates a second polynomial at that t; valueAndSlope reads only CUBIC_TABLE.
 */
package app.remoteconfig;

public abstract class CubicBezierEasing {
    public static final float CUBIC_TABLE[] = new float[101];

    static {
        float slopeTable[] = new float[101];
        float length = 0.0f;
        float length2 = 0.0f;
        // Only indices 0 to 99 are computed here; the last entries are pinned to 1 after the loop.
        // The lower bounds length and length2 carry over from the previous index instead of
        // restarting at 0, while the upper bounds restart at 1.
        for (int i = 0; i < 100; i++) {
            float length3 = i / 100.0f;
            float length4 = 1.0f;
            float interpolateNewtonRaphson;
            float cubicBezierFactor1;
            float cubicBezierFactor2;
            float cubicBezierFactor3;
            while (true) {
                // Bisection step: with bounds 0 and 1 and target 0.5, t = 0.5 gives (0.175 +
                // 0.0875) * 0.75 + 0.125 = 0.321875, below the target, so the lower bound moves up
                // to 0.5.
                interpolateNewtonRaphson = (length4 - length) / 2.0f + length;
                cubicBezierFactor1 = 1.0f - interpolateNewtonRaphson;
                cubicBezierFactor2 = interpolateNewtonRaphson * 3.0f * cubicBezierFactor1;
                cubicBezierFactor3 = interpolateNewtonRaphson * interpolateNewtonRaphson * interpolateNewtonRaphson;
                float age = (interpolateNewtonRaphson * 0.35000002f + cubicBezierFactor1 * 0.175f) * cubicBezierFactor2 + cubicBezierFactor3;
                if (Math.abs(age - length3) < 1.0E-5d) {
                    break;
                } else if (age > length3) {
                    length4 = interpolateNewtonRaphson;
                } else {
                    length = interpolateNewtonRaphson;
                }
            }
            // The second loop below does the reverse: it solves this second polynomial for x (at t
            // = 0.5 it gives 0.6875) and evaluates the first one at the t it finds.
            CUBIC_TABLE[i] = (cubicBezierFactor1 * 0.5f + interpolateNewtonRaphson) * cubicBezierFactor2 + cubicBezierFactor3;
            float height = 1.0f;
            float interpolateNewtonRaphson2;
            float cubicBezierFactor4;
            float cubicBezierFactor5;
            float cubicBezierFactor6;
            while (true) {
                interpolateNewtonRaphson2 = (height - length2) / 2.0f + length2;
                cubicBezierFactor4 = 1.0f - interpolateNewtonRaphson2;
                cubicBezierFactor5 = interpolateNewtonRaphson2 * 3.0f * cubicBezierFactor4;
                cubicBezierFactor6 = interpolateNewtonRaphson2 * interpolateNewtonRaphson2 * interpolateNewtonRaphson2;
                float age2 = (cubicBezierFactor4 * 0.5f + interpolateNewtonRaphson2) * cubicBezierFactor5 + cubicBezierFactor6;
                if (Math.abs(age2 - length3) < 1.0E-5d) {
                    break;
                } else if (age2 > length3) {
                    height = interpolateNewtonRaphson2;
                } else {
                    length2 = interpolateNewtonRaphson2;
                }
            }
            slopeTable[i] = (interpolateNewtonRaphson2 * 0.35000002f + cubicBezierFactor4 * 0.175f) * cubicBezierFactor5 + cubicBezierFactor6;
        }
        slopeTable[100] = 1.0f;
        CUBIC_TABLE[100] = 1.0f;
    }

    public static me valueAndSlope(float fraction) {
        float slope = 0.0f;
        float value = 1.0f;
        float clamped = my2.n(fraction, 0.0f, 1.0f);
        // Truncation picks the lower entry: a value of 0.255 from my2.n gives index 25, and the
        // slope is 100 times table[26] minus table[25]; an index of 100 or more keeps value 1 and
        // slope 0.
        int index = (int) (100.0f * clamped);
        if (index < 100) {
            // Linear interpolation between the two nearest table entries.
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = CubicBezierEasing.CUBIC_TABLE;
            float startValue = table[index];
            slope = (table[next] - startValue) / (next / 100.0f - start);
            value = AnchorTypes.lineValue(clamped, start, slope, startValue);
        }
        return new me(value, slope);
    }

}
