/*
 * Fetches a resource by id and theme through loader. d loads it synchronously, keeps it in data
 * for b to release through loader.b, and reports it to callback.g; a resource-not-found error goes
 * to callback.c instead.
 */
package app.remoteconfig;

import android.content.res.Resources;

import java.io.IOException;

public final class ResourceFetcher implements db1 {
    public Object data;
    public final Resources.Theme theme;
    public final Resources resources;
    public final vl1 loader;
    public final int resourceId;

    public ResourceFetcher(Resources.Theme theme, Resources resources, vl1 loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override
    public final Class a() {
        return this.loader.a();
    }

    @Override
    public final void b() {
        Object current = this.data;
        // Nothing to release if d never loaded a value; an IOException while releasing is ignored.
        if (current != null) {
            try {
                this.loader.b(current);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void d(vv5 priority, cb1 callback) {
        try {
            Object loaded = this.loader.c(this.resourceId, this.theme, this.resources);
            this.data = loaded;
            callback.g(loaded);
        } catch (Resources.NotFoundException e) {
            callback.c(e);
        }
    }

    @Override
    public final int e() {
        return 1;
    }
}
