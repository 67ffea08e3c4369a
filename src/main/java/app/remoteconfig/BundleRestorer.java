/*
 * Single-method contract that hands an implementation an Android Bundle to restore its state from.
 */
package app.remoteconfig;

import android.os.Bundle;

public interface BundleRestorer {
    void restoreFromBundle(Bundle bundle);
}
