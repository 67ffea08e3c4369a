package app.remoteconfig;

import android.content.Context;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;
import java.util.ArrayList;

/**
 * Written from its caller, JvManager.ensureDownloaded (kind 0, the only one created): the
 * junction-view file download's listener. When the file is in, the unit's name joins the manager's
 * loaded names (what loadIfAbsent checks), the manager is attached and its version status is
 * refreshed; either way the manager stops counting as downloading, so a later request can run.
 */
public final class DownloadListener implements GarteLorDownloadListener {
    public final JvManager manager;
    public final String jvName;
    public final Context context;
    public final int kind;

    public DownloadListener(JvManager manager, String jvName, Context context, int kind) {
        this.manager = manager;
        this.jvName = jvName;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onDownloading(int progress, ProgressType type, String displayName) {
    }

    @Override
    public void onDownloadFailed(String displayName) {
        manager.downloading = false;
    }

    @Override
    public void onDownloadFinished() {
        manager.downloading = false;
        ((ArrayList) manager.owner).add(jvName);
        manager.attached = true;
        manager.updateVersionStatus(context, jvName);
    }
}
