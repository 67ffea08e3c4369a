package app.remoteconfig;

import java.util.List;

/** Queue every region of the list for download. */
public final class DownloadAllAction extends MapInitAction {
    public final List regions;

    public DownloadAllAction(List regions) {
        this.regions = regions;
    }
}
