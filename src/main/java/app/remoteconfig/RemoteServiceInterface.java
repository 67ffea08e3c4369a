/*
 * Marker interface extending the Android Binder IInterface.
 */
package app.remoteconfig;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
