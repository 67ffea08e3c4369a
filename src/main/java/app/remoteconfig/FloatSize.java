/*
 * A mutable width and height pair that defaults to 1x1; toString joins the two with an x, for
 * example 2.0x3.5.
 */
package app.remoteconfig;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }
}
