/*
 * Holds the settings for filling a shape and builds the drawable content for them. createContent
 * passes its third argument and this object to a new FillContent, and the other two arguments are
 * not used.
 */
package app.remoteconfig;

import android.graphics.Path;

public final class ShapeFill implements ContentFactory {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ShapeValue color;
    public final ShapeValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ShapeValue color, ShapeValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(Timeline lottieDrawable, Keyframe2 baseLayer, DrawContext shapeTrimPath) {
        return new FillContent(lottieDrawable, shapeTrimPath, this);
    }

    @Override
    public final String toString() {
        // Prints only fillEnabled; the color slot is left empty.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + "}";
    }
}
