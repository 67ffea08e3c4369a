package app.remoteconfig;

/**
 * Written from its callers: one entry of the open-source licence list, read from the licence
 * metadata (ComposableSwitchLambda: "offset:length name" lines over the licence bytes). name is the
 * library's name, text its licence text (shown with its links by ComposeLambdaDispatcher case 18).
 */
public final class ImageState {
    public final String name;
    public final String text;

    public ImageState(String name, String text) {
        this.name = name;
        this.text = text;
    }
}
