package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (OnboardingContentLambda's map set-up region rows):
 * a row's click hands the region's action to the set-up screen: a downloading region is stopped, a
 * queued one leaves the queue, one not yet downloaded is downloaded; a downloaded one asks nothing.
 */
public final class RegionClickLambda implements Function0 {
    public final boolean isQueued;
    public final Function1 onRegionAction;
    public final RegionNode node;
    public final boolean isDownloading;
    public final MapInitUiState downloadState;
    public final boolean isDownloaded;

    public RegionClickLambda(boolean isQueued, Function1 onRegionAction, RegionNode node, boolean isDownloading, MapInitUiState downloadState, boolean isDownloaded) {
        this.isQueued = isQueued;
        this.onRegionAction = onRegionAction;
        this.node = node;
        this.isDownloading = isDownloading;
        this.downloadState = downloadState;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public final Object invoke() {
        // The same precedence as the row's status: downloaded, then downloading, then queued.
        if (this.isDownloaded) {
            return Unit.INSTANCE;
        }
        if (this.isDownloading) {
            this.onRegionAction.invoke(new StopDownloadOfflineMap(this.node, this.downloadState.progressType));
        } else if (this.isQueued) {
            this.onRegionAction.invoke(new RegionRemoveAction(this.node));
        } else {
            this.onRegionAction.invoke(new DownloadOfflineMapItem(this.node));
        }
        return Unit.INSTANCE;
    }
}
