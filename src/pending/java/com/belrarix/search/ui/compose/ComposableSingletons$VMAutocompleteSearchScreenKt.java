/*
 * Builds three composable lambdas once in the static initializer and exposes them through getters.
 * Alongside them are three static composable bodies that draw an offline notice, an "OK" label and
 * an "Error" title. Because the wrapped lambdas are shared, callers reuse one instance instead of
 * allocating a new one on each composition.
 */
package com.belrarix.search.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.remoteconfig.ButtonScope;
import app.remoteconfig.CompositeEventListener;
import app.remoteconfig.Modifier2;
import app.remoteconfig.ModifierExtensions;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.ScreenContentLambda;
import app.remoteconfig.TextRendererCompose;
import app.remoteconfig.TransitNavComposable2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$VMAutocompleteSearchScreenKt {
    public static final ComposableSingletons$VMAutocompleteSearchScreenKt INSTANCE = new ComposableSingletons$VMAutocompleteSearchScreenKt();
    public static final CompositeEventListener lambda468948152;
    public static final CompositeEventListener lambdaMinus1259256628;
    public static final CompositeEventListener lambda718184344;

    static {
        TransitNavComposable2 content468948152 = new TransitNavComposable2(27);
        // Each key equals the number in its field and getter names. The false argument marks the
        // instance as untracked, since its content is fixed.
        lambda468948152 = ComposableLambdaKt.composableLambdaInstance(468948152, false, content468948152);
        ScreenContentLambda contentMinus1259256628 = new ScreenContentLambda(26);
        lambdaMinus1259256628 = ComposableLambdaKt.composableLambdaInstance(-1259256628, false, contentMinus1259256628);
        TransitNavComposable2 content718184344 = new TransitNavComposable2(28);
        lambda718184344 = ComposableLambdaKt.composableLambdaInstance(718184344, false, content718184344);
    }

    public static final Unit offlineMessageContent(ModifierExtensions scope, Composer composer, int i) {
        scope.getClass();
        // Skips only when i & 17 equals 16 with the force bit clear: an i of 16 skips, while 0 or
        // 17 renders.
        boolean shouldExecute = (i & 17) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, i & 1)) {
            // The notice is padded by 16 on every side.
            TextRendererCompose.renderText("You are currently offline. Search results may be limited.", PaddingModifier2.paddingAll(Modifier2.Companion, 16.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 54, 0, 262140);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the shared instances typed as plain function interfaces.
     */
    public final Function2 getLambda$_1259256628$searchui() {
        return lambdaMinus1259256628;
    }

    public final Function3 getLambda$468948152$searchui() {
        return lambda468948152;
    }

    public final Function3 getLambda$718184344$searchui() {
        return lambda718184344;
    }

    public static final Unit okButtonContent(RowScope scope, Composer composer, int i) {
        scope.getClass();
        // Uses the same skip rule as the offline notice: only i & 17 equal to 16 skips.
        boolean shouldExecute = (i & 17) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, i & 1)) {
            TextRendererCompose.renderText("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit errorTitleContent(Composer composer, int i) {
        // With no scope parameter the mask is 3, so only i & 3 equal to 2 skips.
        boolean shouldExecute = (i & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, i & 1)) {
            TextRendererCompose.renderText("Error", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
