package app.remoteconfig

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.belrarix.bundle_downloader.region.RegionCatalog
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity
import com.ne.services.android.navigation.testapp.R

/**
 * What the offline bundle screen's first-commit body (ScreenContentFunction case 0) needs and R8
 * lost, written in their plainest working form: the screen's scaffold that the lost onCreate set
 * ([body]), the top bar's back icon (RecomposeLambda kind 13's content, [backIcon]) and the two
 * layout helpers of the body's container ([horizontalPadding], [keyboardPadding]).
 */
object BundleDownloadContent {

    /** The content OfflineBundleDownloadActivity sets. */
    @JvmStatic
    fun body(
        activity: OfflineBundleDownloadActivity,
        viewModel: BundleDownloadViewModel,
        catalog: RegionCatalog?,
    ): @Composable () -> Unit = { screen(activity, viewModel, catalog) }

    /**
     * A top bar (the catalog level's title or "Downloaded maps", the back button, and in the catalog
     * a button that opens the downloaded regions) over the first commit's body, which gets the
     * scaffold's padding; back steps through [OfflineBundleDownloadActivity.handleBackPress].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun screen(activity: OfflineBundleDownloadActivity, viewModel: BundleDownloadViewModel, catalog: RegionCatalog?) {
        val searchQuery = remember { SearchQueryState() }
        val offlineBundles = remember { OfflineBundlesState() }
        val mode = remember { mutableStateOf<Any>(BundleScreenMode.CATALOG) }
        BackHandler { OfflineBundleDownloadActivity.handleBackPress(searchQuery, offlineBundles, activity, mode) }
        val backButton = remember { RecomposeLambda(searchQuery, mode, offlineBundles, activity, 13) }
        val content = remember { ScreenContentFunction(searchQuery, catalog, offlineBundles, viewModel, activity, mode, 0) }
        val catalogShown = mode.value == BundleScreenMode.CATALOG
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(if (catalogShown) offlineBundles.title.value as String else stringResource(R.string.offline_bundle_downloaded_maps))
                    },
                    navigationIcon = { backButton.invoke(currentComposer, 0) },
                    actions = {
                        if (catalogShown) {
                            IconButton(onClick = { mode.value = BundleScreenMode.DOWNLOADED }) {
                                Icon(painterResource(R.drawable.ic_download_20_dp), stringResource(R.string.offline_bundle_downloaded_maps))
                            }
                        }
                    },
                )
            },
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }

    /** The top bar's back arrow (RecomposeLambda kind 13 hands it to the icon button). */
    @JvmField
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }

    /**
     * The body's horizontal padding: none on a phone; on a screen wider than 720dp (the catalog's own
     * width cap) the content is centred at 720dp.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun horizontalPadding(composer: Composer): Float {
        val width = composer.consume(LocalConfiguration).screenWidthDp
        return if (width > 720) (width - 720) / 2f else 0f
    }

    /** The body's container keeps clear of the keyboard (the catalog's search field). */
    @JvmStatic
    fun keyboardPadding(modifier: Modifier): Modifier = modifier.imePadding()
}
