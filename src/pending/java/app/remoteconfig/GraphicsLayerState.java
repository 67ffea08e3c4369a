/*
 * Mutable layer transform values starting at identity: scale 1, camera distance 8 and origin
 * CENTER; translation and rotation default to 0.
 */
package app.remoteconfig;

public final class GraphicsLayerState {
    public float cameraDistance;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public long transformOrigin;
    public float translationX;
    public float translationY;

    public GraphicsLayerState() {
        super();
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.cameraDistance = 8f;
        int token = TransformOrigins.token;
        this.transformOrigin = TransformOrigins.CENTER;
    }
}
