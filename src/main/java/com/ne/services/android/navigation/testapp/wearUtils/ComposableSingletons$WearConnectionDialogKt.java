/*
 * Holds five Compose lambdas that are built once, when the class initialises, and shared through
 * INSTANCE. Because of this, every WearConnectionDialog call passes the same objects. Each lambda
 * wraps a ScreenContentLambda or a ComposableLambdaSwitch under a fixed key, and the getters only
 * return the stored fields.
 */
package com.ne.services.android.navigation.testapp.wearUtils;


import app.remoteconfig.ComposableLambdaSwitch;
import app.remoteconfig.ScreenContentLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$WearConnectionDialogKt {
    public static final ComposableSingletons$WearConnectionDialogKt INSTANCE = new ComposableSingletons$WearConnectionDialogKt();
    public static final Function2 lambda_1388231255;
    public static final Function2 lambda1871988806;
    public static final Function2 lambda1527073061;
    public static final Function2 lambda1527981065;
    public static final Function2 lambda1169056044;

    static {

        // The first argument is the Compose key, which the field name repeats. The second, false,
        // creates the lambda as untracked.
        lambda_1388231255 = ComposableLambdaKt.composableLambdaInstance(-1388231255, false, new ScreenContentLambda(27));

        lambda1871988806 = ComposableLambdaKt.composableLambdaInstance(1871988806, false, new ScreenContentLambda(28));

        lambda1527073061 = ComposableLambdaKt.composableLambdaInstance(1527073061, false, new ScreenContentLambda(29));

        lambda1527981065 = ComposableLambdaKt.composableLambdaInstance(1527981065, false, new ComposableLambdaSwitch(0));

        lambda1169056044 = ComposableLambdaKt.composableLambdaInstance(1169056044, false, new ComposableLambdaSwitch(1));
    }

    /**
     * WearConnectionDialog reads this getter and the 1871988806 and 1527073061 ones when it builds
     * the alert dialog.
     */
    public final Function2 getLambda$_1388231255$app() {
        return lambda_1388231255;
    }

    public final Function2 getLambda$1169056044$app() {
        return lambda1169056044;
    }

    public final Function2 getLambda$1527073061$app() {
        return lambda1527073061;
    }

    public final Function2 getLambda$1527981065$app() {
        return lambda1527981065;
    }

    public final Function2 getLambda$1871988806$app() {
        return lambda1871988806;
    }
}
