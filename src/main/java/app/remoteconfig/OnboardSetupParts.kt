// Written from their callers (R8 lost them): the pieces of the launcher's set-up steps
// (OnboardSetupScreens.setupStepScaffold, setupScreenLayout, setupContent; DownloadStatusUi and
// OfflineSetupKt for the offline step) whose bodies are not in the first commit. Each does what its
// captures imply and no more; the Java lambda classes beside them hand on to these composables.
package app.remoteconfig

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrarix.bundle_downloader.region.RegionNode
import com.ne.services.android.navigation.testapp.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object OnboardSetupParts {
    /** A set-up step's header (TextActionLambda): the step label, the title and the body text. */
    @JvmStatic
    @Composable
    fun stepHeader(stepLabel: String, title: String, body: String) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(stepLabel, style = MaterialTheme.typography.labelMedium)
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(body, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The offline step while the map data is set up (OfflineSetupProgress): the step label over the progress. */
    @JvmStatic
    @Composable
    fun offlineProgress(stepLabel: String, state: MapInitUiState) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stepLabel, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(horizontal = 16.dp))
            SetupScreenKt.SetupProgress(state, Modifier, currentComposer, 0)
        }
    }

    /**
     * The offline step's region rows (OfflineRowsContent): the section title, the message the step
     * is handed, the free space, and one row per region offered (the regions where the device is):
     * its name and its state (the callbacks' labels: downloading with the progress and the region's
     * size as the catalog gives it, downloaded, else download); a tap on a region not downloaded hands the view model its download.
     */
    @JvmStatic
    @Composable
    fun offlineRows(
        regions: List<*>,
        message: String?,
        state: MapInitUiState,
        callback: (Any?) -> Any?,
        labels: OfflineCallbacks,
        availableSpace: String,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboard_setup_offline_here), style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp))
            if (!message.isNullOrEmpty()) {
                Text(message, modifier = Modifier.padding(horizontal = 16.dp))
            }
            Text(stringResource(R.string.onboard_setup_offline_free, availableSpace),
                style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
            for (item in regions) {
                val region = item as RegionNode
                val downloading = region.code == state.downloadingCode
                val downloaded = state.downloadedRegions.any { (it as? RegionNode)?.code == region.code }
                val status = when {
                    downloading -> labels.downloadingLabel.invoke(state.progressValue, region.tiles.firstOrNull()?.fileSize.orEmpty()) as String
                    downloaded -> labels.downloadedLabel
                    else -> labels.downloadLabel.invoke(region.name) as String
                }
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(enabled = !downloaded && !downloading) { callback(DownloadOfflineMapItem(region)) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(region.name, modifier = Modifier.weight(1f))
                        Text(status, style = MaterialTheme.typography.bodySmall)
                    }
                    if (downloading) {
                        LinearProgressIndicator(progress = { state.progressValue / 100f },
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
                    }
                }
            }
        }
    }
}

/**
 * setupStepScaffold's effect keyed on the current step (StateRefresher kind 1): it captures only the
 * step's state, which the scaffold itself shows; nothing is left for it to do.
 */
class StateRefresher(
    @JvmField val step: MutableState<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/**
 * DownloadStatusUi's one-time start effect (StartupEffect kind 4): created with no captures, so it
 * has nothing to act on.
 */
class StartupEffect(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/**
 * setupContent's effect keyed on the view type and the "set up later" flag (ToggleEffectLambda
 * kind 2): with the set-up put off, once the map data is ready and the region list would show,
 * the regions are skipped (the download callback gets SKIP, as the skip alert's confirm sends).
 */
class ToggleEffectLambda(
    @JvmField val paused: Boolean,
    @JvmField val state: MapInitUiState,
    @JvmField val onDownloadToggle: (Any?) -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (paused && state.viewType == MapInitViewType.VIEW_TYPE_BUNDLE_LIST) {
            onDownloadToggle(MapInitSimpleAction.SKIP)
        }
    }
}

/**
 * DownloadStatus's effect keyed on the set-up's completion (the first commit's StateEffect kind 20;
 * the build's StateEffect is another lambda): once the map set-up is completed, the step's next
 * action runs.
 */
class SetupCompletedEffect(
    @JvmField val state: MapInitUiState,
    @JvmField val onNext: () -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.isMapSetupCompleted) {
            onNext()
        }
    }
}

/**
 * setupStepScaffold's step transition (ModifierLambda kind 4, AnimatedContent's transitionSpec):
 * the steps cross-fade. Its capture (the graph's BoundsPair, which no code makes) changes nothing.
 */
class ModifierLambda(@JvmField val bounds: Any?, @JvmField val kind: Int) :
    (AnimatedContentTransitionScope<ComposeState>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<ComposeState>): ContentTransform =
        fadeIn() togetherWith fadeOut()
}
