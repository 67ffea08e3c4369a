/*
 * Reacts to a remote binder dying for one of two service-state types, picked by kind: 0 for
 * RemoteServiceState, any other value for RemoteServiceState2. Both branches do the same work on
 * their own state: log, and if the binder reference is already cleared, fail each pending request
 * and flush under the state lock; otherwise report an error.
 */
package app.remoteconfig;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class DeathNotifier implements IBinder.DeathRecipient
{
  public final int kind;
  public final Object target;

  public DeathNotifier(int i, Object object)
  {
    this.kind = i;
    this.target = object;
  }

  @Override
  public final void binderDied() {
    switch (this.kind) {
      case 0: {
        RemoteServiceState state = (RemoteServiceState)this.target;
        state.logger.log("reportBinderDeath");
        if (state.binderRef.get() == null) {
          state.logger.log("%s : Binder has died.", state.name);
          ArrayList pendingRequests = state.pendingRequests;
          int size = pendingRequests.size();
          for (int i = 0; i < size; i++) {
            ErrorReportingRunnable localErrorReportingRunnable = (ErrorReportingRunnable)pendingRequests.get(i);
            String str = String.valueOf(state.name);
            // A new RemoteException named "<service name> : Binder has died." is built for each
            // request; entries with no ConnectionRequest are skipped.
            RemoteException localRemoteException = new RemoteException(str.concat(" : Binder has died."));
            ConnectionRequest localConnectionRequest = localErrorReportingRunnable.errorReporter;
            if (localConnectionRequest != null) {
              localConnectionRequest.setError(localRemoteException);
            }
          }
          // The list is emptied before flushPending runs, so flushPending never sees the failed
          // requests; the walk and the clear happen outside state.lock.
          state.pendingRequests.clear();
          synchronized (state.lock)
          {
            state.flushPending();
          }
        }
        else {
          ErrorLogger.logError();
        }
        return;
      }
      default: {
        RemoteServiceState2 state = (RemoteServiceState2)this.target;
        state.logger.log("reportBinderDeath");
        if (state.binderRef.get() == null) {
          state.logger.log("%s : Binder has died.", state.name);
          ArrayList pendingRequests = state.pendingRequests;
          int size = pendingRequests.size();
          for (int i = 0; i < size; i++) {
            // For kinds other than 0 the entries are PendingEntry objects, and their connection
            // field is failed the same way.
            PendingEntry localPendingEntry = (PendingEntry)pendingRequests.get(i);
            RemoteException localRemoteException = new RemoteException(String.valueOf(state.name).concat(" : Binder has died."));
            ConnectionRequest connectionRequest = localPendingEntry.connection;
            if (connectionRequest != null) {
              connectionRequest.setError(localRemoteException);
            }
          }
          state.pendingRequests.clear();
          synchronized (state.lock)
          {
            state.flushPending();
          }
        }
        else {
          ErrorLogger.logError();
        }
        return;
      }
    }
  }
}
