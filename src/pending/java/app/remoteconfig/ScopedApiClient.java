/*
 * A client base that wires its construction arguments into the superclass and exposes the scopes
 * held in its options. The connection callbacks and the failure listener are null-checked and
 * wrapped in bridge objects before they reach the superclass. The supervisor comes from the
 * context, and availability uses the default. It supplies no executor and no account.
 */
package app.remoteconfig;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedApiClient extends Client {

    public final Set scopes;

    @Override
    public final Set getScopes() {
        return scopes;
    }

    public ScopedApiClient(
            Context context,
            Looper ui,
            int version,
            ClientOptions options,
            ConnectionHandler callbacks,
            ConnectionFailedHandler listener) {
        super(
                context,
                ui,
                ClientSupervisor.fromContext(context),
                ApiAvailability.DEFAULT,
                version,
                new ConnectionCallbacksBridge(
                        1, Preconditions5.checkNotNull(callbacks)),
                new ConnectionFailedBridge(1, Preconditions5.checkNotNull(listener)),
                (String) options.packageName);

        // The scopes come straight from the options and are kept as given; getScopes returns this
        // set.
        Set requiredScopes = (Set) options.scopes;
        for (Scope scope : (Set<Scope>) requiredScopes) {
            if (!requiredScopes.contains(scope)) {
                Logger.error("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        scopes = requiredScopes;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return null;
    }
}
