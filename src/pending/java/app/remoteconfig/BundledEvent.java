/*
 * Pairs an event name with a Bundle of parameters by passing both to the TypedHolder constructor.
 */
package app.remoteconfig;

import android.os.Bundle;

public final class BundledEvent extends TypedHolder {

    public BundledEvent(String name, Bundle params) {
        super(name, params);
    }
}
