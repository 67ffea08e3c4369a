package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (WeatherScreensKt.showLottieAnimation, R8 kind 6): the progress of a
 * weather icon that is not animated, its last frame (the whole drawing).
 */
public final class ConstantLambda implements Function0<Float> {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return 1.0f;
    }
}
