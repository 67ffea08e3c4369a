package app.remoteconfig;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (the first commit lacks it): kind 15 is LanguagePicker's search filter.
 * A blank query keeps every language; otherwise a language is kept when its own name, its name in
 * the device language or its English name contains the query, case ignored.
 */
public final class StringLambda implements Function1 {
    public final int kind;
    public final String text;

    public StringLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object input) {
        LanguageItem item = (LanguageItem) input;
        String query = text.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return Boolean.TRUE;
        }
        return item.localizedName.toLowerCase(Locale.ROOT).contains(query) || item.deviceName.toLowerCase(Locale.ROOT).contains(query)
                || item.englishName.toLowerCase(Locale.ROOT).contains(query);
    }
}
