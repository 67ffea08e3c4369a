/*
 * Float keyframe animation: it interpolates linearly between a keyframe's start and end values at
 * a progress fraction, unless a value callback returns a non-null override. The float forms of
 * start and end are cached on the keyframe on first use, and getCurrentValue applies this to the
 * current keyframe at the interpolated progress.
 */
package app.remoteconfig;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimationBase {
    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return Float.valueOf(interpolateValue(keyframe, keyframeProgress));
    }

    public final float getCurrentValue() {
        return interpolateValue(keyframes.currentKeyframe(), interpolatedProgress());
    }

    public final float interpolateValue(Keyframe keyframe, float f) {
        Float start = (Float) keyframe.startValue;
        // Missing start or end values log a warning and yield 0 instead of throwing.
        if (start == null || (keyframe.endValue) == null) {
            Logger3.warning("Missing values for keyframe.");
            return 0.0f;
        }
        float currentValue = start;
        LocationClient valueCallback = this.valueCallback;
        if (valueCallback != null) {
            // The callback receives the frame range, both values, the given fraction, linear
            // progress and overall progress; a null result falls through to plain interpolation.
            Float callbackValue = (Float) valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, start, (Float) keyframe.endValue, f, linearProgress(), progress);
            if (callbackValue != null) {
                return callbackValue.floatValue();
            }
        }
        // -3987645.8f marks a cached float value that has not been filled in yet.
        if (keyframe.startValueFloat == -3987645.8f) {
            keyframe.startValueFloat = currentValue;
        }
        float startValue = keyframe.startValueFloat;
        float endValue = keyframe.endValueFloat;
        if (endValue == -3987645.8f) {
            endValue = (Float) keyframe.endValue;
            keyframe.endValueFloat = endValue;
        }
        // Linear interpolation between the cached values: start 10, end 20 at f = 0.25 gives 12.5.
        return MathUtil.lerp(startValue, endValue, f);
    }

    public FloatKeyframeAnimation(List<Keyframe> list) {
        super(list);
    }
}
