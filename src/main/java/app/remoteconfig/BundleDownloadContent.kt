package app.remoteconfig

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belrarix.bundle_downloader.region.RegionCatalog
import com.ne.services.android.navigation.testapp.R

/**
 * The offline bundle screen's catalog (written from its callers: ScreenContentFunction's
 * `BundleDownloadContent.catalogScreen`, whose body R8 lost; plainest working form). It lists the
 * catalog's regions by name; a region that can be downloaded has a download button that hands
 * [DownloadOfflineMapAction] to the view model's [BundleDownloadViewModel.handleAction].
 */
object BundleDownloadContent {

    /** The body that OfflineBundleDownloadActivity sets as its content. */
    @JvmStatic
    fun body(viewModel: BundleDownloadViewModel, catalog: RegionCatalog?): @Composable () -> Unit = {
        catalogScreen(catalog, viewModel.getUiState(), viewModel::handleAction)
    }

    @Composable
    @JvmStatic
    fun catalogScreen(catalog: RegionCatalog?, uiState: MapInitUiState, onAction: (AbstractHolder2) -> Unit) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(catalog?.regions.orEmpty()) { region ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(region.name, Modifier.weight(1f))
                    if (region.downloadAvailable && region.code != uiState.downloadingCode) {
                        IconButton(onClick = { onAction(DownloadOfflineMapAction(region)) }) {
                            Icon(painterResource(R.drawable.ic_download_20_dp), contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
