package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (SearchBarContent's text field, kind 1): the field's decoration box, its
 * hint in the theme's body style and muted colour while the field's text is empty, then the inner
 * text field (as PlaceholderLambda does for a plain query string).
 */
public final class SearchHintContent implements Function3 {
    public final TextFieldStateHolder state;
    public final BorderShape colors;
    public final String hint;
    public final int kind;

    public SearchHintContent(TextFieldStateHolder state, BorderShape colors, String hint, int kind) {
        this.state = state;
        this.colors = colors;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            SearchFieldDecorationKt.SearchFieldDecoration(this.state.getTextFieldValue().getText(), this.hint,
                    SearchBarParts.withColor(((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, this.colors.mutedText),
                    (Function2) innerTextField, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
