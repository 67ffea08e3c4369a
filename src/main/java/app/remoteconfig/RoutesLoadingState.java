package app.remoteconfig;

/** The other-ways prompt while its route options are searched from {@link #originName} (null: not known). */
public final class RoutesLoadingState {
    public final String originName;
    public final boolean showProgress;

    public RoutesLoadingState(String originName, boolean showProgress) {
        this.originName = originName;
        this.showProgress = showProgress;
    }
}
