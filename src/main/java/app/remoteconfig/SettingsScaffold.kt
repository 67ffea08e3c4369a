package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (SettingsComposables.NavigationSettingsScreen, through
 * ComposeUtils.settingsScaffold; R8 lost the composable): the settings screen's scaffold, a top bar
 * with the back button (labelled backLabel) and the title, which hands each tap to onTitleTap, over
 * a list of the content's sections.
 */
object SettingsScaffold {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun scaffold(title: String, onBack: () -> Unit, backLabel: String, onTitleTap: () -> Unit,
                 content: LazyListScope.() -> Unit) {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(title, Modifier.clickable { onTitleTap() }) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_arrow_back_black_24dp), contentDescription = backLabel)
                    }
                },
            )
        }) { padding ->
            LazyColumn(Modifier.padding(padding), content = content)
        }
    }
}
