package app.remoteconfig;

import java.util.Comparator;

/**
 * Written from its callers (the first commit lacks it): kind 13 orders LanguagePicker's list by the
 * languages' English names, so the order does not change with the language the screen is shown in.
 */
public final class LocaleComparator implements Comparator<Object> {
    public final int kind;

    public LocaleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((LanguageItem) a).englishName.compareTo(((LanguageItem) b).englishName);
    }
}
