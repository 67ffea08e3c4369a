package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (LanguagePicker.languageSelection with a back action, lead decision
 * 18:05): the header scaffold's list, the same pane LanguageContentLambda builds without the back
 * action: the search field over the query, then the language sections (the suggested language and
 * the others, filtered by the query); a pick previews the language.
 */
public final class BackHeaderLambda implements Function1 {
    public final String query;
    public final Function1 onQueryChange;
    public final List suggested;
    public final Function1 filter;
    public final LanguageItem selected;
    public final Function1 isDeviceLanguage;
    public final Function1 onPreview;
    public final List languages;

    public BackHeaderLambda(String query, Function1 onQueryChange, List suggested, Function1 filter, LanguageItem selected,
            Function1 isDeviceLanguage, Function1 onPreview, List languages) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.suggested = suggested;
        this.filter = filter;
        this.selected = selected;
        this.isDeviceLanguage = isDeviceLanguage;
        this.onPreview = onPreview;
        this.languages = languages;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope scope = (LazyListScope) scopeObject;
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1309141011, true, (Function3) (itemScope, composerObject, changed) -> {
            Composer composer = (Composer) composerObject;
            if (composer.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
                LanguagePicker.subtitle(this.query, this.onQueryChange, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1309140978, true, (Function3) (itemScope, composerObject, changed) -> {
            Composer composer = (Composer) composerObject;
            if (composer.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
                new RouteScreenContent(this.suggested, this.filter, this.selected, this.isDeviceLanguage, this.onPreview, this.languages, 7).invoke(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
