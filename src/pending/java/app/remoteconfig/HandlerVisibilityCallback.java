/*
 * Forwards a boolean result to the owner's Handler as message code 1, with the boxed Boolean as
 * its object, so the value is handled on that Handler's thread.
 */
package app.remoteconfig;

import android.os.Handler;

public final class HandlerVisibilityCallback implements BooleanCallback {
    public final HandlerOwner host;

    public HandlerVisibilityCallback(HandlerOwner owner) {
        this.host = owner;
    }

    @Override
    public final void onResult(boolean visible) {
        Boolean valueOf = Boolean.valueOf(visible);
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, valueOf));
    }
}
