/*
 * Mutable record for one service component: its name, whether it is bound, its listener, a queue
 * of pending work and a retry count. It starts unbound with zero retries.
 */
package app.remoteconfig;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ComponentConnection {
    
    public final ComponentName component;
    public boolean bound = false;

    public ServiceListener listener;
    public final ArrayDeque pending = new ArrayDeque();
    public int retryCount = 0;

    public ComponentConnection(ComponentName componentName) {
        this.component = componentName;
    }
}
