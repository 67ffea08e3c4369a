// Written from its caller (the first commit lacks it): the language picker's search field slots
// (LanguagePicker.subtitle passes them to the text field), R8's composable singletons of that screen.
package app.remoteconfig

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

object SearchFieldParts {
    /** The hint shown while the query is empty. */
    @JvmField
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.search)) }

    /** The search icon at the field's start. */
    @JvmField
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}
