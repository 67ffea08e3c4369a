package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (the first commit lacks it): kind 14 is the click on a row of
 * LanguagePicker's languageSection; it hands the row's language to onSelect, the selected one's
 * too.
 */
public final class CapturedLambda implements Function0 {
    public final int kind;
    public final LanguageItem item;
    public final LanguageItem selected;
    public final Function1 onSelect;

    public CapturedLambda(LanguageItem item, LanguageItem selected, Function1 onSelect, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
