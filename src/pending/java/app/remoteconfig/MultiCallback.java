package app.remoteconfig;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;


import com.ne.services.android.navigation.testapp.Helper.TrafficRouteHelper;
import com.ne.services.android.navigation.testapp.listeners.TrafficRouteListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One adapter class for many callback interfaces; target's real type depends on which constructor
 * was used, and each method casts it accordingly, so a wrong pairing fails with
 * ClassCastException.
 */
public final class MultiCallback implements DatabaseDriver, Callback, SuccessListener, FailureListener, CanceledListener, RemoteTask, ListenerNotifier, AnalyticsEventListener {
    public final Object target;

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void logEvent(String origin, String eventName, Bundle bundle) {
        // Only events with an empty origin are recorded, always under the auto origin with the
        // _err name.
        if (TextUtils.isEmpty(origin)) {
            ((EventTracker) this.target).recordEvent("auto", "_err", bundle);
        } else {
            ClientLog.report("Unexpected call on client side");
        }
    }

    @Override
    public void notifyListener(Object listener) {
        ((LocationCallbackAdapter) this.target).executor.onRemoved();
    }

    @Override
    public void onClose() {
    }

    @Override
    public boolean hasConnectionPool() {
        return true;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ((TrafficRouteHelper) this.target).trafficRouteListener.OnTrafficrouteFailure();
    }

    @Override
    public void onResponse(Call call, Response response) {
        TrafficRouteListener listener = ((TrafficRouteHelper) this.target).trafficRouteListener;
        if (response.isSuccessful()) {
            listener.OnTrafficrouteSuccess((List) response.body());
            return;
        }
        // A 400 response still goes to the success listener with its body, which may be null;
        // other error codes notify no one.
        if (response.code() == 400) {
            listener.OnTrafficrouteSuccess((List) response.body());
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Kind 5 makes a one-shot latch for the listener methods; any other kind builds a velocity
     * tracker for computeMaxVelocity.
     */
    public MultiCallback(int kind) {
        switch (kind) {
            case 5:
                // A count of 1 means the first success, failure or release opens the latch; later
                // calls have no effect.
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new PointerVelocityTracker();
                return;
        }
    }

    @Override
    public void release() {
        ((CountDownLatch) this.target).countDown();
    }

    public MultiCallback(DatabaseSource databaseSource) {
        this.target = databaseSource;
    }

    public MultiCallback(SessionHolder sessionHolder) {
        this.target = sessionHolder.callback;
    }

    @Override
    public SourceDescriptor openDriver(String name) {
        DatabaseSource databaseSource = (DatabaseSource) this.target;
        String databaseName = databaseSource.getDatabaseName();
        // A null database name means an in-memory database, so only the literal ":memory:" name is
        // accepted.
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                Jobs.throwIllegalArgument(TextJoiner.join("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name)) {
            // Only the file names are compared, without their directories
            int slash = TextSearch.indexOfChar(databaseName, '/', 0, 6);
            if (slash != -1) {
                slash++;
                databaseName = databaseName.substring(slash, databaseName.length());
            }
            int nameSlash = TextSearch.indexOfChar(name, '/', 0, 6);
            String fileName = nameSlash == -1 ? name : name.substring(nameSlash + 1, name.length());
            if (!databaseName.equals(fileName)) {
                // The error shows the full configured name, not the trimmed one used in the
                // comparison.
                Invokers.failWithParts("This driver is configured to open a database named '", databaseSource.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        return new SqliteConnection(databaseSource.getDatabaseHandle());
    }

    @Override
    public void accept(Object client, Object request) throws RemoteException {
        ConnectionRequest callback = (ConnectionRequest) request;
        SessionService iMediaSession = (SessionService) client;
        ConnectionInfo connectionInfo = (ConnectionInfo) ((ConnectionInfoCallback) this.target).value;
        // Without connection info nothing is bound and the callback is never invoked.
        if (connectionInfo != null) {
            iMediaSession.bind(connectionInfo, callback);
        }
    }

}
