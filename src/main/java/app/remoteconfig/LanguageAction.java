package app.remoteconfig;

import android.content.Context;
import com.belrarix.gpsdrivingroute.util.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (DispatchFunction kind 11, the language picker's choice; missing from the
 * first commit): saves the chosen language's tag as the selected language.
 */
public final class LanguageAction implements Function1<Context, Unit> {
    public final LanguageItem language;

    public LanguageAction(LanguageItem language) {
        this.language = language;
    }

    @Override
    public Unit invoke(Context context) {
        Preferences.saveSelectedLanguage(context, language.data.tag);
        return Unit.INSTANCE;
    }
}
