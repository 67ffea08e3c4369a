package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (the first commit lacks it): the content that LanguagePicker's
 * localizedContent draws in the previewed language. It shows languageSelection on the saved query
 * and preview tag: typing changes the query, tapping a language previews it (the screen is drawn
 * again in that language), and continuing applies the language (onLanguageChange) and moves on
 * (onSelect).
 */
public final class LocalizedContentLambda implements Function2 {
    public final List languages;
    public final MutableState queryState;
    public final MutableState previewTag;
    public final Function1 onLanguageChange;
    public final Function0 onSelect;
    public final boolean showIcon;
    public final boolean enabled;
    public final Function0 backClick;

    public LocalizedContentLambda(List languages, MutableState queryState, MutableState previewTag, Function1 onLanguageChange,
            Function0 onSelect, boolean showIcon, boolean enabled, Function0 backClick) {
        this.languages = languages;
        this.queryState = queryState;
        this.previewTag = previewTag;
        this.onLanguageChange = onLanguageChange;
        this.onSelect = onSelect;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.backClick = backClick;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 onQueryChange = query -> {
                queryState.setValue(query);
                return Unit.INSTANCE;
            };
            Function1 onPreview = item -> {
                previewTag.setValue(((LanguageItem) item).data.tag);
                return Unit.INSTANCE;
            };
            LanguagePicker.languageSelection(languages, (String) queryState.getValue(), onQueryChange, (String) previewTag.getValue(),
                    onPreview, onLanguageChange, onSelect, showIcon, enabled, backClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
