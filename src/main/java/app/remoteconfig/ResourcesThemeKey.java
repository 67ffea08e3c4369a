/*
 * Value key pairing Resources with a Theme, equal when classes match, resources are equal and
 * themes are equal or both null; hashCode hashes the same pair, keeping it consistent with equals.
 */
package app.remoteconfig;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources2, Resources.Theme theme2) {
        this.resources = resources2;
        this.theme = theme2;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other == null || getClass() != other.getClass())) {
            ResourcesThemeKey that = (ResourcesThemeKey) other;
            // Only theme is compared null-tolerantly; resources must be non-null on this instance.
            if (this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
