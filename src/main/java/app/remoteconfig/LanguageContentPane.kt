@file:JvmName("LanguageContentPane")

package app.remoteconfig

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.unit.dp

/** No insets: drawSectionBox's frame (SectionBoxes) has placed the body already. */
@JvmField
val noInsets: PaddingValues = PaddingValues(0.dp)

/**
 * Written from its caller (LanguageContentLambda): the language screen's scrolling pane inside the
 * scaffold's insets: the app's icon when showIcon is set, the search field when showSearch is set
 * (LanguagePicker.subtitle), then the sections (the suggested language and all the others,
 * filtered by the query).
 */
@Composable
fun languageContentPane(
    insets: PaddingValues,
    showIcon: Boolean,
    showSearch: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    sections: RouteScreenContent,
) {
    Column(
        Modifier.fillMaxSize().padding(insets).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (showIcon) {
            val context = LocalContext.current
            // The launcher icon may be an adaptive icon, which painterResource can't load: drawn as a bitmap instead.
            val icon = remember(context) { context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap().asImageBitmap() }
            Image(icon, contentDescription = null, modifier = Modifier.size(64.dp).align(Alignment.CenterHorizontally))
        }
        if (showSearch) {
            LanguagePicker.subtitle(query, onQueryChange, currentComposer, 0)
        }
        sections.invoke(currentComposer, 0)
    }
}
