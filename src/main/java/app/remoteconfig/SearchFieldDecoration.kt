package app.remoteconfig

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle

/**
 * Written from its callers (TransitExploreContent's search fields, whose decoration lambdas are not
 * in the tree): a search field's decoration box, the placeholder shown while the text is empty, under
 * the field's own text.
 */
@Composable
fun SearchFieldDecoration(text: String, placeholder: String, placeholderStyle: TextStyle, innerTextField: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.CenterStart) {
        if (text.isEmpty()) {
            Text(text = placeholder, style = placeholderStyle, maxLines = 1)
        }
        innerTextField()
    }
}
