/*
 * Runnable that fails a pending connection request when it runs. Kind 0 fails it with an
 * IOException reading TIMEOUT and logs a warning only when fail returns true. Every other kind
 * fails it with a TimeoutException and ignores the result.
 */
package app.remoteconfig;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class FailureCallbackTask implements Runnable {

    public final int kind;
    public final ConnectionRequest request;

    public FailureCallbackTask(int n, ConnectionRequest connectionRequest) {
        this.kind = n;
        this.request = connectionRequest;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.request.fail(new TimeoutException());
                return;
            }
            case 0: 
        }
        if (!this.request.fail(new IOException("TIMEOUT"))) return;
        Log.w((String)"Rpc", (String)"No response");
    }
}
