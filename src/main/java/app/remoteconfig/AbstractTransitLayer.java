/*
 * Abstract GmsClient base whose only constructor passes null, null, 0, null, null and null to the
 * superclass.
 */
package app.remoteconfig;

import com.google.android.gms.common.internal.GmsClient;

public abstract class AbstractTransitLayer extends GmsClient {
    protected AbstractTransitLayer() {
        super(null, null, 0, null, (com.google.android.gms.common.api.internal.ConnectionCallbacks) null, null);
    }
}
