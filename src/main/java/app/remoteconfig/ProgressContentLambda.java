/*
 * Draws the progress panel's main button as a composable lambda: the caller passes the modifier it
 * places the button with, and the fixed spacing, click, image, loading flag and title go on to
 * ProgressButtons.mainButton.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (RemoteConfigComposables2.drawProgressPanel, which places it with a
 * modifier; missing from the first commit): the panel's main button, drawn by
 * ProgressButtons.mainButton.
 */
public final class ProgressContentLambda implements Function3 {
    public final float spacing;
    public final Function0 onClick;
    public final Integer imageRes;
    public final boolean loading;
    public final String title;

    public ProgressContentLambda(float spacing, Function0 onClick, Integer imageRes, boolean loading, String title) {
        this.spacing = spacing;
        this.onClick = onClick;
        this.imageRes = imageRes;
        this.loading = loading;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the masked flags equal 0x12, nothing is reported changed and the composer may skip;
        // bit 0 of changed forces the body to run.
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            // Passing 0 as changed gives mainButton no change information, so it compares each
            // argument itself.
            ProgressButtons.mainButton(modifier, this.spacing, this.onClick, this.imageRes, this.loading, this.title, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
