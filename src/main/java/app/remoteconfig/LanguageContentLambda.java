package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (the first commit lacks it): the body of LanguagePicker's
 * languageSelection screen, drawSectionBox's column-scope body. It hands on to
 * LanguageContentPane: the app icon (when showIcon is set and no side pane shows it), the search
 * field (when enabled) and the suggested and all-languages sections (RouteScreenContent kind 7).
 */
public final class LanguageContentLambda implements Function3 {
    public final FlowLayout flow;
    public final boolean showIcon;
    public final boolean enabled;
    public final String query;
    public final Function1 onQueryChange;
    public final List suggested;
    public final Function1 filter;
    public final LanguageItem selected;
    public final Function1 isDeviceLanguage;
    public final Function1 onSelect;
    public final List languages;

    public LanguageContentLambda(FlowLayout flow, boolean showIcon, boolean enabled, String query, Function1 onQueryChange, List suggested,
            Function1 filter, LanguageItem selected, Function1 isDeviceLanguage, Function1 onSelect, List languages) {
        this.flow = flow;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.suggested = suggested;
        this.filter = filter;
        this.selected = selected;
        this.isDeviceLanguage = isDeviceLanguage;
        this.onSelect = onSelect;
        this.languages = languages;
    }

    @Override
    public Object invoke(Object insets, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            RouteScreenContent sections = new RouteScreenContent(suggested, filter, selected, isDeviceLanguage, onSelect, languages, 7);
            // The body slot of drawSectionBox is handed its column's scope (SectionBoxes), not insets.
            LanguageContentPane.languageContentPane(LanguageContentPane.noInsets, showIcon && !flow.twoPane, enabled, query, onQueryChange, sections,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
