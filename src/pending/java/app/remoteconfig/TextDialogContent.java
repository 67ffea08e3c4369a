/*
 * Compose content lambda that shows dialog text either as an action surface for mode 0 or as a
 * labeled surface for any other mode. Both paths convert the text to a String. Both wrap the same
 * DialogBuilder, BooleanHolder and MapCallback in a DialogActionLambda: variant 0 for the action
 * surface and variant 1 for the labeled one.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextDialogContent implements Function2 {
    public final DialogBuilder callbacks;
    public final int mode;
    public final MapCallback onAction;
    public final CharSequence text;
    public final BooleanHolder textStyle;

    public TextDialogContent(CharSequence charSequence, DialogBuilder dialogBuilder, BooleanHolder booleanHolder, MapCallback mapCallback, int mode) {
        this.mode = mode;
        this.text = charSequence;
        this.callbacks = dialogBuilder;
        this.textStyle = booleanHolder;
        this.onAction = mapCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        MapCallback mapCallback = this.onAction;
        BooleanHolder booleanHolder = this.textStyle;
        DialogBuilder dialogBuilder = this.callbacks;
        CharSequence charSequence = this.text;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Skipping is allowed only when the two low flag bits equal 2. Flags 2 let the
                // composer skip, while 0 or 3 force the body to run.
                boolean shouldRun = (intValue & 3) != 2;
                if (((Composer) composer).shouldExecute(shouldRun, intValue & 1)) {
                    LocationPinComponents.ActionSurface(charSequence.toString(), new DialogActionLambda(dialogBuilder, booleanHolder, mapCallback, 0), null, false, false, (Composer) composer, 0, 12);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, so any new mode falls back to the labeled
            // surface unless it gets its own case.
            default:
                Composer labelComposer = (Composer) composerArg;
                int labelFlags = ((Integer) changedArg).intValue();
                boolean labelShouldRun = (labelFlags & 3) != 2;
                if (((Composer) labelComposer).shouldExecute(labelShouldRun, labelFlags & 1)) {
                    LocationPinComponents.LabeledSurface(0, charSequence.toString(), (Composer) labelComposer, new DialogActionLambda(dialogBuilder, booleanHolder, mapCallback, 1), null);
                } else {
                    ((Composer) labelComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
