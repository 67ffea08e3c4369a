/*
 * Wraps a Context and plays several roles. It opens raw resources as InputStreams and closes them.
 * It builds a ResourceModelLoader, around itself for kind 0 or around an
 * Integer-to-AssetFileDescriptor loader taken from the given ConfigSnapshot for any other kind.
 * Its get creates a PaddingModifier2 from the context.
 */
package app.remoteconfig;

import android.app.Service;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class ServiceResourceLoader implements Requester, ResourceCodec, ListProvider {
    public final int kind;
    public final Context context;

    /**
     * Keeps only the application context, which must be non-null, and fixes kind to 3, so build
     * takes the asset-descriptor branch.
     */
    public ServiceResourceLoader(Service context2) {
        Context applicationContext = context2.getApplicationContext();
        Preconditions5.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.kind = 3;
    }

    @Override
    public Class getResourceType() {
        return InputStream.class;
    }

    /**
     * Closes the stream it is given instead of writing anything.
     */
    @Override
    public void writeTo(Object source) throws IOException {
        ((InputStream) source).close();
    }

    @Override
    public Object createFromResource(int resourceId, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(resourceId);
    }

    @Override
    public Response2 build(ConfigSnapshot routing) {
        // Kind 0 makes this object the loader's codec; every other kind asks the snapshot for an
        // Integer to AssetFileDescriptor loader.
        switch (this.kind) {
            case 0:
                return new ResourceModelLoader(this.context, this);
            default:
                return new ResourceModelLoader(this.context, routing.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public Object get() {
        Object defaults = ProviderModule.INSTANCE;
        return PaddingModifier2.create(this.context);
    }

    public ServiceResourceLoader(Context context2, int kind2) {
        this.kind = kind2;
        this.context = context2;
    }
}
