/*
 * Broadcast receiver base whose static SparseArray and request counter, starting at 1, are shared
 * by all instances.
 */
package app.remoteconfig;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class RouteReceiverBase extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray();

    public static int nextRequestId = 1;
}
