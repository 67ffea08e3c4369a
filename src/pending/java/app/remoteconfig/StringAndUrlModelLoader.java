/*
 * Model loader that turns a model into a form its wrapped loader accepts, then lets that loader
 * build the load data.
 */
package app.remoteconfig;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

/** Loads string models (kind 0) as file or parsed URIs, or URL models (kind 1), through another loader. */
public final class StringAndUrlModelLoader implements Response2 {
    public final int kind;
    public final Response2 concreteLoader;

    public StringAndUrlModelLoader(Response2 concreteLoader, int kind) {
        this.kind = kind;
        this.concreteLoader = concreteLoader;
    }

    @Override
    public final boolean handles(Object model) {
        // Every model is accepted here; whether data can be built is decided in buildLoadData.
        return true;
    }

    @Override
    public final ResourceHolder buildLoadData(Object model, int width, int height, LoadOptions options) {
        switch (kind) {
            case 0: {
                String path = (String) model;
                ResourceHolder resourceHolder = null;
                Uri uri;
                // Null or empty paths give no URI, and a leading slash gives a file URI. Other
                // text is parsed; if it has no scheme, as with images/a.png, it is treated as a
                // file path. The emptiness check comes first, so charAt(0) always has a character.
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    uri = Uri.parse(path);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                // If there is no URI, or the wrapped loader rejects it, null is returned.
                if (uri != null && this.concreteLoader.handles(uri)) {
                    resourceHolder = this.concreteLoader.buildLoadData(uri, width, height, options);
                }
                return resourceHolder;
            }
            default: {
                URL url = (URL) model;
                // URL models are wrapped in ImageUrl and passed on without a handles check.
                return this.concreteLoader.buildLoadData(new ImageUrl(url), width, height, options);
            }
        }
    }
}
