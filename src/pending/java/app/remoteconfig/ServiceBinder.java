/*
 * ServiceConnection for one ConnectionKey that binds a service and forwards connection events to
 * every entry in the connections map. bindService builds the intent, sets state 3, binds under a
 * temporarily adjusted StrictMode policy, and posts a timeout message keyed by the ConnectionKey.
 * The connect and disconnect callbacks remove that message under the manager's lock, update the
 * binder and component name, notify each registered connection, and then set state to 1 or 2.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceBinder implements ServiceConnection {

    public boolean bound;
    public final ConnectionKey key;
    public final HashMap connections;
    public int state;
    public IBinder service;
    public ComponentName componentName;
    public final BindingManager manager;

    public ServiceBinder(BindingManager bindingManager, ConnectionKey connectionKey) {
        this.manager = bindingManager;
        this.key = connectionKey;
        this.connections = new HashMap();
        // State starts at 2, the same value set after a failed bind or a disconnect.
        this.state = 2;
    }

    public final ConnectionResult bindService(String clientName, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.create(this.manager.context, this.key);
        } catch (zzaf e) {
            // When the intent cannot be built, the ConnectionResult carried by the exception is
            // returned and state is left unchanged.
            return e.a;
        }
        this.state = 3;
        // The current VM policy is saved and restored in finally, so the adjusted policy covers
        // only the bind call, even if bind throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // The policy is only adjusted on API 31 and above; older versions bind under the unchanged
        // policy.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(
                    VmPolicyHelper.applyBindingPolicy(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            BindingManager bindingManager = this.manager;
            BindingClient bindingClient = bindingManager.client;
            Context context = bindingManager.context;
            ConnectionKey connectionKey = this.key;
            // bound records the bind outcome. On success, a type-1 message for this key is posted
            // after timeoutMs, and the connect or disconnect callback removes it.
            if (this.bound = bindingClient.bind(context, clientName, intent, this, 4225, executor)) {
                Message obtainMessage = bindingManager.handler.obtainMessage(1, connectionKey);
                bindingManager.handler.sendMessageDelayed(obtainMessage, bindingManager.timeoutMs);
                return ConnectionResult.f;
            }
            // On failure, state goes back to 2 and unbind is still attempted, with
            // IllegalArgumentException ignored, before a ConnectionResult with code 16 is
            // returned.
            this.state = 2;
            try {
                BindingManager bindingManager2 = this.manager;
                bindingManager2.client.unbind(bindingManager2.context, this);
            } catch (IllegalArgumentException unused) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding goes through the same path as a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BindingManager bindingManager = this.manager;
        synchronized (bindingManager.lock) {
            bindingManager.handler.removeMessages(1, this.key);
            this.service = iBinder;
            this.componentName = componentName;
            // Listeners run while the manager's lock is held, and state becomes 1 only after every
            // one of them has been notified.
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BindingManager bindingManager = this.manager;
        synchronized (bindingManager.lock) {
            bindingManager.handler.removeMessages(1, this.key);
            this.service = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            // The binder is cleared but componentName keeps the disconnected component.
            this.state = 2;
        }
    }
}
