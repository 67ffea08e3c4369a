/*
 * View whose audio switch updates both the base class state and the peer object, the base class
 * first.
 */
package app.remoteconfig;

import android.content.Context;

public final class AudioAwareView extends AudioAwareBase {
    @Override
    public final void setAudioEnabled(boolean enabled) {
        super.setAudioEnabled(enabled);
        this.peer.updateAudioEnabled(enabled);
    }

    public AudioAwareView(Context context, ClientCallbacks callbacks, ClientFailureListener failureListener) {
        super(context, callbacks, failureListener);
    }
}
