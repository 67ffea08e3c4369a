/*
 * Runs one ApiMethod against the client held by an ApiConnection and routes every failure back
 * into that method as a Status. run executes the method, turns remote exceptions into status code
 * 8, and sends any RuntimeException through reportException, which builds a code 10 status and
 * hands it to reportFailure. trackResult records the method in the holder's map and listens for
 * its status.
 */
package app.remoteconfig;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Runs an {@link ApiMethod} on a connected client and reports failures to it as a {@link Status}.
 */
public final class ApiCallRunner extends BaseApiCall {
    public final ApiMethod taskSource;

    public ApiCallRunner(int type, ApiMethod taskSource) {
        super(type);
        this.taskSource = taskSource;
    }

    @Override public final void reportFailure(Status status) {
        try {
            this.taskSource.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override public final void reportException(Exception e) {
        String cls = e.getClass().getSimpleName();
        String msg = e.getLocalizedMessage();
        // The text is "ClassName: message", and the capacity counts 2 for ": ". A null message is
        // counted and printed as "null" through String.valueOf.
        reportFailure(new Status(10, StringUtil.join(new StringBuilder(cls.length() + 2 + String.valueOf(msg).length()), cls, ": ", msg), null, null));
    }

    @Override public final void trackResult(MultiCallback holder, boolean complete) {
        ((Map) holder.first).put(this.taskSource, Boolean.valueOf(complete));
        this.taskSource.addStatusListener(new ResultStatusListener(holder, this.taskSource));
    }

    @Override public final void run(ApiConnection adapter) throws DeadObjectException {
        try {
            ApiMethod result = this.taskSource;
            RemoteClient apiClient = adapter.client;
            try {
                result.execute(apiClient);
            } catch (DeadObjectException e) {
                result.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                // The failure is recorded first, then rethrown so the caller still sees the dead
                // connection; other RemoteExceptions are absorbed.
                throw e;
            } catch (RemoteException e) {
                result.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            reportException(e);
        }
    }
}
