/*
 * Runs one step of installation registration on an InstallationsManager, chosen by kind. Kinds 0
 * and 1 delegate to performRegistration. Any other kind reads the stored entry, registers it again
 * or refreshes its token, writes the result back, tells FID-change listeners, caches the FID and
 * then reports success or an error. Store access holds both the shared LOCK monitor and a
 * cross-process lock, while listener and cache updates synchronize on the manager itself.
 */
package app.remoteconfig;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class FidRegistrationTask implements Runnable {

    /**
     * 0 and 1 both run performRegistration; every other value runs the inline refresh cycle in
     * run.
     */
    public final int kind;
    public final InstallationsManager manager;

    public FidRegistrationTask(InstallationsManager manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InstallationsManager installationsManager = this.manager;
        switch (i) {
            case 0:
                installationsManager.performRegistration();
                return;
            case 1:
                installationsManager.performRegistration();
                return;
            default:
                Object lock = InstallationsManager.LOCK;
                InstallationEntry entry;
                // The entry is read while holding both the LOCK monitor and a cross-process lock;
                // acquire may return null, and then only the monitor guards the read.
                synchronized (lock) {
                    AppInstance app = installationsManager.app;
                    app.ensureActive();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = installationsManager.store.read();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    int status = entry.status;
                    // Entries in status 5 or 3 are registered anew, others only get a fresh token when needed
                    if (status != 5 && status != 3) {
                        // When no refresh is needed, run returns without writing, notifying
                        // listeners or reporting any result.
                        if (!installationsManager.utils.needsRefresh(entry)) {
                            return;
                        }
                        updated = installationsManager.refreshToken(entry);
                    } else {
                        updated = installationsManager.register(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    installationsManager.notifyError(e);
                    return;
                }
                // The write takes the same pair of locks as the read; both are released in
                // between, so register and refreshToken run without holding them.
                synchronized (lock) {
                    AppInstance app2 = installationsManager.app;
                    app2.ensureActive();
                    ProcessLock processLock2 = ProcessLock.acquire(app2.context);
                    try {
                        installationsManager.store.write(updated);
                    } finally {
                        if (processLock2 != null) {
                            processLock2.release();
                        }
                    }
                }
                synchronized (installationsManager) {
                    boolean fidChanged = false;
                    String fid = updated.fid;
                    // A change counts only when the updated entry has status 4 and a non-empty fid
                    // that differs from the old one, or when the old status was not 4; for example
                    // old status 3 with fid x and new status 4 with the same fid x still counts.
                    if (updated.status == 4 && !TextUtils.isEmpty(fid)) {
                        fidChanged = !TextUtils.equals(entry.fid, fid) || entry.status != 4;
                    }
                    if (fidChanged) {
                        for (FidChangeListener listener : (HashSet<FidChangeListener>) installationsManager.listeners) {
                            FirebaseMessaging messaging = listener.messaging;
                            if (messaging.d() == null) {
                                continue;
                            }
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                            }
                            synchronized (messaging) {
                                if (!messaging.k) {
                                    messaging.g(0L);
                                }
                            }
                        }
                    }
                }
                // Only status 4 updates cachedFid, under the manager's monitor like the listener
                // set.
                if (updated.status == 4) {
                    String registeredFid = updated.fid;
                    synchronized (installationsManager) {
                        installationsManager.cachedFid = registeredFid;
                    }
                }
                // Status 5 reports a FirebaseInstallationsException, 1 and 2 report an IOException
                // asking for a retry, and any other status delivers the entry as a result.
                int finalStatus = updated.status;
                if (finalStatus == 5) {
                    installationsManager.notifyError(new FirebaseInstallationsException());
                } else if (finalStatus != 2 && finalStatus != 1) {
                    installationsManager.notifyResult(updated);
                } else {
                    installationsManager.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
        }
    }
}
