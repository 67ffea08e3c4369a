package app.remoteconfig

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its callers: the about screen that AboutUsActivity sets as its content
 * (AboutUsContent kind 0), in the app theme with the dark setting over the system's. Its pieces
 * are the first commit's own lambdas: the back icon (ComposeSlotLambda3 kind 17) whose click
 * finishes the activity (TaskDispatcher2 kind 0), the brand heading (kind 12) and the about, vision,
 * mission and services sections (kinds 10, 13, 14, 15).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutUsPage(activity: AboutUsActivity) {
    val dark = LoadState.resolveDarkMode(activity, isSystemInDarkTheme())
    AppTheme.appTheme(dark, ColorSchemeType.Brand) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.text_about_us)) },
                    navigationIcon = {
                        IconButton(onClick = { TaskDispatcher2(0, activity).invoke() }) {
                            ComposeSlotLambda3(0.toByte(), 17).invoke(currentComposer, 0)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    ComposeSlotLambda3(0.toByte(), 12).invoke(currentComposer, 0)
                }
                for (section in intArrayOf(10, 13, 14, 15)) {
                    ComposeSlotLambda3(0.toByte(), section).invoke(currentComposer, 0)
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/** The about screen's text sections: an outlined card with a title and its text. */
object TextOutlineScreen {
    @JvmStatic
    @Composable
    fun createTextSection(titleRes: Int, detailsRes: Int) {
        OutlinedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(detailsRes), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
