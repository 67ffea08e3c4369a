/*
 * Callback for the custom tabs service connection. Once connected, it may warm the service up,
 * then opens a session tied to a new immutable PendingIntent that uses params.requestCode. The
 * session is stored in params.session, and the success or failure task runs. Both tasks are
 * one-shot and cleared after each attempt, whatever the outcome. A disconnect clears the stored
 * session.
 */
package app.remoteconfig;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

public final class TwaServiceCallback extends TabsServiceConnection {

    public PendingTask onSuccess;
    public PendingTask onFailure;
    public final TwaParams params;
    public final TwaRequest request;

    public TwaServiceCallback(TwaParams params, TwaRequest request) {
        this.params = params;
        this.request = request;
    }

    @Override
    public final void onTabsServiceConnected(ConfigSnapshot client) {
        TwaParams params = this.params;
        PackageManager pm = params.context.getPackageManager();
        String packageName = params.packageName;
        // Warm up the service on browser versions below 368300000.
        if (PackageChecker.SUPPORTED_PACKAGES.contains(packageName)
                && !PackageChecker.isVersionSupported(pm, packageName, 368300000)) {
            // A RemoteException from warmup is ignored, so the session is still requested.
            try {
                ((CustomTabsServiceProxy) (TabsService) client.binder).warmup();
            } catch (RemoteException ignored) {
            }
        }

        try {
            EventChannel session = client.newSessionWithIntent(request,
                    PendingIntent.getActivity((Context) client.context, params.requestCode,
                            new Intent(), PendingIntent.FLAG_IMMUTABLE));
            params.session = session;
            // A session with no success task, or a null session with no failure task, runs
            // nothing.
            if (session != null && onSuccess != null) {
                onSuccess.run();
            } else if (session == null && onFailure != null) {
                onFailure.run();
            }
        } catch (RuntimeException e) {
            // A RuntimeException while creating the session is logged under the TwaLauncher tag
            // and handled as a failure.
            Log.w("TwaLauncher", e);
            onFailure.run();
        }

        onSuccess = null;
        onFailure = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        params.session = null;
    }

}
