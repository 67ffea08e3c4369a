/*
 * Immutable set of four options built from a bit mask plus two flags, and compared and hashed by
 * value.
 */
package app.remoteconfig;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ConfigOptions {
    public final boolean allowCache;
    public final boolean allowNetwork;
    public final SecureFlagPolicy mode;
    public final boolean retain;

    public ConfigOptions(int mask, boolean allowCache, boolean allowNetwork) {
        SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
        boolean retain = false;
        // Bit 1 forces caching on and bit 2 forces network on, and a clear bit falls back to the
        // argument. For example, mask 3 with both arguments false yields true, true.
        boolean cache = (mask & 1) != 0 ? true : allowCache;
        boolean network = (mask & 2) != 0 ? true : allowNetwork;
        // Bit 4 is the only way to set retain, and mode is always Inherit.
        if ((mask & 4) != 0) {
            retain = true;
        }
        this.allowCache = cache;
        this.allowNetwork = network;
        this.mode = mode;
        this.retain = retain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ConfigOptions) && this.allowCache == ((ConfigOptions) obj).allowCache && this.allowNetwork == ((ConfigOptions) obj).allowNetwork && this.mode == ((ConfigOptions) obj).mode && this.retain == ((ConfigOptions) obj).retain) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn with multiplier 31, and then fixed terms that equals never
        // compares are added, so equal objects still get equal hashes.
        int hash = BitHashing.combine(Boolean.hashCode(this.allowCache) * 31, 31, this.allowNetwork);
        int hash1 = BitHashing.combine((this.mode.hashCode() + hash) * 31, 31, this.retain);
        return ((Boolean.hashCode(true) + hash1) * 31 + 2) * 31;
    }
}
