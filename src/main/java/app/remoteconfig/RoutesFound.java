package app.remoteconfig;

import java.util.List;

/** The other-ways prompt with the route options found from {@link #originName}. */
public final class RoutesFound {
    public final String originName;
    public final List options;
    public final boolean showProgress;

    public RoutesFound(String originName, List options, boolean showProgress) {
        this.originName = originName;
        this.options = options;
        this.showProgress = showProgress;
    }
}
