/*
 * Forwards launch calls to whichever ResultLauncher the shared AtomicReference holds at call time,
 * so the real launcher can be set after this object is handed out.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends ResultLauncher {
    public final AtomicReference delegate;

    public DeferredLauncher(AtomicReference atomicReference) {
        this.delegate = atomicReference;
    }

    @Override // app.remoteconfig.ResultLauncher
    public final void launch(Object obj, ActivityOptionsBase activityOptionsBase) {
        ResultLauncher resultLauncher = (ResultLauncher) this.delegate.get();
        if (resultLauncher != null) {
            resultLauncher.launch(obj, activityOptionsBase);
        } else {
            Logger3.error("Operation cannot be started before fragment is in created state");
        }
    }
}
