/*
 * Contract for a resource type: report its class, build an instance from a resource id and theme,
 * and write an object out.
 */
package app.remoteconfig;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceCodec {
    Class getResourceType();

    Object createFromResource(int i, Resources.Theme theme, Resources resources);

    void writeTo(Object obj) throws IOException;
}
