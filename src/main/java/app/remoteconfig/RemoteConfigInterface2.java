/*
 * Marker interface for a Binder-style interface; it adds nothing beyond IInterface.
 */
package app.remoteconfig;

import android.os.IInterface;

public interface RemoteConfigInterface2 extends IInterface {
}
