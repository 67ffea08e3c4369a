package app.remoteconfig;

/**
 * Written from its caller (ComposeLambdaDispatcher's air-quality advice list): one advice row, its
 * icon, accent colour and the string resources of its title, advice text and tag.
 */
public final class AirRow {
    public final int icon;
    public final AccentColor color;
    public final int titleRes;
    public final int detailRes;
    public final int tagRes;

    public AirRow(int icon, AccentColor color, int titleRes, int detailRes, int tagRes) {
        this.icon = icon;
        this.color = color;
        this.titleRes = titleRes;
        this.detailRes = detailRes;
        this.tagRes = tagRes;
    }
}
