package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it): the labels of the offline step's region rows
 * that OfflineSetupKt.showOfflineSetup makes once: downloading (with the progress), download, cancel
 * and downloaded. The last argument is the data class's defaults mask (every field is given).
 */
public final class OfflineCallbacks {
    public final Function2 downloadingLabel;
    public final Function1 downloadLabel;
    public final String cancelLabel;
    public final String downloadedLabel;

    public OfflineCallbacks(Function2 downloadingLabel, Function1 downloadLabel, String cancelLabel, String downloadedLabel, int defaults) {
        this.downloadingLabel = downloadingLabel;
        this.downloadLabel = downloadLabel;
        this.cancelLabel = cancelLabel;
        this.downloadedLabel = downloadedLabel;
    }
}
