package app.remoteconfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Written from its callers (GmsInitializer, GmsPushService): the push SDK's one GMS token requester,
 * made on first use, so the startup registration and the messaging service share one instance.
 */
public final class TokenRequesterHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(TokenRequester::new);

    private TokenRequesterHolder() {
    }
}
