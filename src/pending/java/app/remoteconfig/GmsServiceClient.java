/*
 * Builds a base service client from a context, a looper and a service id. The app name and the
 * scope set come from the clientSettings object, and the remaining settings are resolved from the
 * context. Both callbacks go through Preconditions5.checkNotNull and are wrapped before reaching
 * the base constructor. The client then reports that scope set, a null account and a null
 * executor.
 */
package app.remoteconfig;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A service client that exposes the scopes from its client settings and has no account or executor.
 */
public abstract class GmsServiceClient extends BaseServiceClient {
    /**
     * The same set object read from clientSettings.store, which getScopes returns as is.
     */
    public final Set scopes;

    public GmsServiceClient(
        Context context,
        Looper looper,
        int serviceId,
        SecureTokenStore clientSettings,
        ConnectionCallbacks connectionCallbacks,
        ConnectionFailedListener connectionFailedListener) {
        super(
            context,
            looper,
            ClientSettings.resolve(context),
            AvailabilityChecker.DEFAULT,
            serviceId,
            new ShaderHolder(Preconditions5.checkNotNull(connectionCallbacks)),
            new ResultHandler(0, Preconditions5.checkNotNull(connectionFailedListener)),
            (String) clientSettings.appName);
        // clientSettings.store must hold a Set, or this cast throws ClassCastException.
        Set set = (Set) clientSettings.store;

        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                Logger3.warn("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set getScopes() {
        return scopes;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

}
