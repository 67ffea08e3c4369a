/*
 * ViewModel that captures the app's current language tag once, at construction, and starts loading
 * the language list on the IO dispatcher. languageTags and languages refer to the same
 * SnapshotStateList, so anything added through one field appears through the other.
 */
package app.remoteconfig;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Locale;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;

public final class LanguageViewModel extends ViewModel {
    public final AppStateStore repository;
    public final String languageTag;
    public final SnapshotStateList languageTags;
    public final SnapshotStateList languages;

    public LanguageViewModel(AppStateStore repository) {
        super();
        this.repository = repository;
        // Only the first application locale is used; a null result leaves the tag null.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        String tag;
        if(locale != null) {
            tag = locale.toLanguageTag();
        }
        else {
            tag = null;
        }

        // Without a locale the tag becomes the empty string, so readers of languageTag never see
        // null.
        this.languageTag = tag == null ? "" : tag;
        SnapshotStateList tags = new SnapshotStateList();
        this.languageTags = tags;
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        CoroutineBuilders.launch(ViewModelScopes.viewModelScope(this), Dispatchers.getIO(), null, new LanguageBitmapLoader(this, null), 2);
        this.languages = tags;
    }
}
