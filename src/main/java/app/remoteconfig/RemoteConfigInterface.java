/*
 * A Binder interface type that adds nothing beyond IInterface.
 */
package app.remoteconfig;

import android.os.IInterface;

public interface RemoteConfigInterface extends IInterface {
}
