/*
 * Keeps remote invalidation callbacks for a Room multi-instance invalidation service. When a
 * callback's process dies, it removes the service's b entry under that callback's Integer cookie.
 */
package app.remoteconfig;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<InvalidationCallback> {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService si) {
        service = si;
    }

    @Override
    public final void onCallbackDied(InvalidationCallback callback, Object cookie) {
        service.b.remove((Integer) cookie);
    }


}
