/*
 * Static helpers that return new platform builders: a ContentInfo.Builder from a clip and source,
 * and a Font.Builder seeded from an existing Font.
 */
package app.remoteconfig;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class CompatBuilders {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }
}
