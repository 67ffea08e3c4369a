/*
 * Composable lambda that renders SheetDefaults.DragHandle with the stored modifier and content.
 * Every mode value takes this same path.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeActionLambda implements Function2 {
    public final int mode;
    public final Function2 content;
    public final Modifier state;

    /**
     * The third constructor argument is not stored.
     */
    public ComposeActionLambda(Modifier modifier, Function2 content, int i, int i2) {
        this.mode = i2;
        this.state = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            default:
                // The flags are always recomputed from the constant 1 rather than taken from the
                // caller.
                SheetDefaults.DragHandle(this.state, this.content, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
