/*
 * Exposes a default CacheFactory and creates profile and email Scope objects at class
 * initialization.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {

    public static final CacheFactory DEFAULT_OPTIONS = new CacheFactory(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
