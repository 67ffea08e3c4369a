package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (TransitExploreContent's search field on a TextFieldStateHolder, kind 0):
 * the text field's decoration box, its placeholder in the theme's body style and muted colour while
 * the field is empty.
 */
public final class DecorationLambda implements Function3 {
    public final TextFieldStateHolder fieldState;
    public final BorderShape colors;
    public final String placeholder;
    public final int kind;

    public DecorationLambda(TextFieldStateHolder fieldState, BorderShape colors, String placeholder, int kind) {
        this.fieldState = fieldState;
        this.colors = colors;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The inner text field is compared by instance unless the caller already told whether it
        // changed.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            String text = fieldState.getTextFieldValue().getText();
            SearchFieldDecorationKt.SearchFieldDecoration(text, placeholder,
                    SearchBarParts.withColor(((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, colors.mutedText),
                    (Function2) innerTextField, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
