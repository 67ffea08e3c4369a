package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ScreenContentLambda3 case 24, the theme picker sheet; missing from the
 * first commit): a click on a theme makes it the selected one; the sheet's apply action reads it.
 */
public final class ThemeSelectionLambda implements Function1 {
    public final MutableState selectedTheme;
    public final int kind;

    public ThemeSelectionLambda(MutableState selectedTheme, int kind) {
        this.selectedTheme = selectedTheme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object theme) {
        selectedTheme.setValue(theme);
        return Unit.INSTANCE;
    }
}
