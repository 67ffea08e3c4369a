/*
 * Immutable pair of a ComponentName and an IBinder, so both can be passed as one value; neither
 * field is checked for null.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceBinding(ComponentName componentName, IBinder iBinder) {
        this.componentName = componentName;
        this.binder = iBinder;
    }
}
