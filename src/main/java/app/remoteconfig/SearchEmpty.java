package app.remoteconfig;

/**
 * The other-ways prompt when its search found no option: {@link #offline} tells that no journey
 * came back at all and the transit server could not be asked, else none of the journeys was another
 * way from {@link #originName}.
 */
public final class SearchEmpty {
    public final boolean offline;
    public final String originName;
    public final boolean showProgress;

    public SearchEmpty(boolean offline, String originName, boolean showProgress) {
        this.offline = offline;
        this.originName = originName;
        this.showProgress = showProgress;
    }
}
