package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * Reads strings from a package's resources by their resource name.
 */
public final class ResourceStringReader {

    public final Resources resources;
    public final String    packageName;

    public ResourceStringReader(Context context) {
        s29.n(context);
        this.resources   = context.getResources();
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public ResourceStringReader(Resources resources, String packageName) {
        this.resources   = resources;
        this.packageName = packageName;
    }

    /**
     * Looks up a resource string by its resource name.
     *
     * @param name resource entry name without type prefix
     * @return the string value, or {@code null} if not found
     */
    public String getStringByName(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}
