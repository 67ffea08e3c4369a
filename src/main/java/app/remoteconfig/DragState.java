/*
 * Mutable drag-gesture record: velocity, size, offsets, dismissal flag, and a scale starting at 1.
 */
package app.remoteconfig;

public final class DragState {
    public float velocity;
    public int width;
    public int height;
    public float offsetX;
    public float offsetY;
    public boolean dismissed;
    public float scale = 1.0f;
}
