package com.ne.services.android.navigation.testapp.wearUtils;

import app.remoteconfig.ComposableFunction2;
import app.remoteconfig.ComposableLambdaSwitch;
import app.remoteconfig.ScreenContentLambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds the fixed Compose content pieces for the wear dialog, built once in the static block and
 * shared across recompositions.
 */
public final class ComposableSingletons$WearConnectionDialogKt {
    public static final ComposableSingletons$WearConnectionDialogKt INSTANCE = new ComposableSingletons$WearConnectionDialogKt();
    public static final Function2 lambda_1388231255;
    public static final Function2 lambda1871988806;
    public static final Function2 lambda1527073061;
    public static final Function2 lambda1527981065;
    public static final Function2 lambda1169056044;

    static {

        // The last argument is the stable key for each piece and the boolean is false for all
        // five; changing a key makes Compose treat it as new content.
        lambda_1388231255 = new Function2(new ScreenContentLambda(27), false, -1388231255);

        lambda1871988806 = new Function2(new ScreenContentLambda(28), false, 1871988806);

        lambda1527073061 = new Function2(new ScreenContentLambda(29), false, 1527073061);

        lambda1527981065 = new Function2(new ComposableLambdaSwitch(0), false, 1527981065);

        lambda1169056044 = new Function2(new ComposableLambdaSwitch(1), false, 1169056044);
    }

    public final ComposableFunction2 getLambda$_1388231255$app() {
        return lambda_1388231255;
    }

    public final ComposableFunction2 getLambda$1169056044$app() {
        return lambda1169056044;
    }

    public final ComposableFunction2 getLambda$1527073061$app() {
        return lambda1527073061;
    }

    public final ComposableFunction2 getLambda$1527981065$app() {
        return lambda1527981065;
    }

    public final ComposableFunction2 getLambda$1871988806$app() {
        return lambda1871988806;
    }
}
