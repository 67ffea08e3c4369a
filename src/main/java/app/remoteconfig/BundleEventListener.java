/*
 * Callback that receives an action name together with a Bundle of its parameters.
 */
package app.remoteconfig;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String action, Bundle params);
}
