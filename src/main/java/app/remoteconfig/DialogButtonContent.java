package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (DialogComposables.confirmDialog, R8 kinds 1 and 2): the buttons of the
 * confirm dialog. Kind 1 is the confirm button, a text button with the confirm label that runs the
 * confirm action; kind 2 is the dismiss button, shown only when the dialog has a dismiss label and
 * action.
 */
public final class DialogButtonContent implements Function2 {
    public final Function0 action;
    public final String label;
    public final int kind;

    public DialogButtonContent(Function0 action, String label, int kind) {
        this.action = action;
        this.label = label;
        this.kind = kind;
    }

    public DialogButtonContent(String label, Function0 action, int kind) {
        this(action, label, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 1 || (this.label != null && this.action != null)) {
                final String text = this.label;
                Function3 content = (scope, c, flags) -> {
                    TextComposables.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0,
                            0, 262142);
                    return Unit.INSTANCE;
                };
                ButtonGroup.textButton(this.action, content, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
