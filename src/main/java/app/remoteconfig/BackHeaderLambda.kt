package app.remoteconfig

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (LanguagePicker.languageSelection with a back action): the header
 * scaffold's list, the search field (LanguagePicker.subtitle) and then the suggested and all
 * sections (RouteScreenContent kind 7, as LanguageContentLambda draws them without a back action).
 */
class BackHeaderLambda(
    private val query: String,
    private val onQueryChange: Function1<*, *>,
    private val suggested: List<*>,
    private val filter: Function1<*, *>,
    private val selected: LanguageItem?,
    private val isDeviceLanguage: Function1<*, *>,
    private val onSelect: Function1<*, *>,
    private val languages: List<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                LanguagePicker.subtitle(query, onQueryChange, currentComposer, 0)
            }
        }
        scope.item {
            Box(Modifier.padding(horizontal = 16.dp)) {
                RouteScreenContent(suggested, filter, selected, isDeviceLanguage, onSelect, languages, 7).invoke(currentComposer, 0)
            }
        }
    }
}
