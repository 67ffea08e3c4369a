package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (TransitExploreContent's search field on a plain query string, kind 29):
 * the text field's decoration box, its placeholder in the theme's body style and muted colour while
 * the query is empty.
 */
public final class PlaceholderLambda implements Function3 {
    public final String query;
    public final BorderShape colors;
    public final String placeholder;
    public final int kind;

    public PlaceholderLambda(String query, BorderShape colors, String placeholder, int kind) {
        this.query = query;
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
            SearchFieldDecorationKt.SearchFieldDecoration(query, placeholder,
                    SearchBarParts.withColor(((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, colors.mutedText),
                    (Function2) innerTextField, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
