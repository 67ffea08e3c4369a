package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (the first commit lacks it): the restart block that LanguagePicker's
 * languageSection registers with its recompose scope. Kinds 0 (after the early return for an empty
 * list) and 1 (after the body) both compose the section again with the same arguments.
 */
public final class SectionRestartLambda implements Function2 {
    public final int kind;
    public final String title;
    public final ArrayList items;
    public final LanguageItem selected;
    public final Function1 isDeviceLanguage;
    public final boolean compact;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public SectionRestartLambda(String title, ArrayList items, LanguageItem selected, Function1 isDeviceLanguage, boolean compact,
            Function1 onSelect, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.isDeviceLanguage = isDeviceLanguage;
        this.compact = compact;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LanguagePicker.languageSection(title, items, selected, isDeviceLanguage, compact, onSelect, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
