package app.remoteconfig;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the language screen's continue click
 * (RouteScreenContent case 6, from LanguagePicker). The shown language is applied (the language
 * change callback, LanguageViewModel's) unless it is already the app's set language, then the screen
 * moves on.
 */
public final class LocaleAction implements Function0 {
    public final LanguageItem target;
    public final Locale appLocale;
    public final LanguageItem appLanguage;
    public final Function1 onLanguageChange;
    public final Function0 onContinue;

    public LocaleAction(LanguageItem target, Locale appLocale, LanguageItem appLanguage, Function1 onLanguageChange,
            Function0 onContinue) {
        this.target = target;
        this.appLocale = appLocale;
        this.appLanguage = appLanguage;
        this.onLanguageChange = onLanguageChange;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        if (target != null && (appLocale == null || !target.equals(appLanguage))) {
            onLanguageChange.invoke(target);
        }
        onContinue.invoke();
        return Unit.INSTANCE;
    }
}
