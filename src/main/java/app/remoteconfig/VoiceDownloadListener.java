/*
 * Listens to a voice file download for a map view model. On failure it logs an error under the
 * view model's tag. On finish it loads the sound file by the stored name through the application
 * if no sound file is loaded yet, then logs at info level. Progress updates are only null-checked
 * and otherwise ignored.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.ui.v5.audiocutter.CheapSoundFile;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.LoadCheapSoundFile;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;

public final class VoiceDownloadListener implements GarteLorDownloadListener {
    public final MapInitViewModel viewModel;
    public final String fileName;

    public VoiceDownloadListener(MapInitViewModel mapInitViewModel, String str) {
        this.viewModel = mapInitViewModel;
        this.fileName = str;
    }

    @Override
    public final void onDownloadFailed(String str) {
        // getClass on the reason string acts as a null check and throws NullPointerException if
        // the downloader passes null.
        str.getClass();
        LogTree tree = Logger2.rootTree;
        String tag = this.viewModel.tag;
        // The view model's tag must be non-null; it is checked before being applied to the root
        // log tree.
        tag.getClass();
        tree.tag(tag);
        "Voice File Download Failed - ".concat(str);
        LogTree.logError();
    }

    @Override
    public final void onDownloadFinished() {
        CheapSoundFile cheapSoundFile = LoadCheapSoundFile.getCheapSoundFile();
        MapInitViewModel model = this.viewModel;
        // Loading only when no sound file is present means a repeated finish callback does not
        // load the file a second time.
        if (cheapSoundFile == null) {
            LoadCheapSoundFile.load(model.application, this.fileName);
        }
        LogTree tree = Logger2.rootTree;
        String tag = model.tag;
        tag.getClass();
        tree.tag(tag);
        LogTree.logInfo();
    }

    @Override
    public final void onDownloading(int i, ProgressType progressType, String str) {
        // Both arguments are null-checked; progress values are not otherwise used.
        progressType.getClass();
        str.getClass();
    }
}
