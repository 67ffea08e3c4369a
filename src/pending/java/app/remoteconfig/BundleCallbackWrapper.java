/*
 * A BundleCallback that hands each bundle to delegate; the primary StateCallbacks and the
 * BundleTracker are held in fields, but onBundle does not touch them.
 */
package app.remoteconfig;

import android.os.Bundle;

public final class BundleCallbackWrapper implements BundleCallback {
    public final BundleCallback delegate;
    public final BundleTracker tracker;
    public final StateCallbacks primary;

    public BundleCallbackWrapper(StateCallbacks primary, BundleCallback delegate, BundleTracker tracker) {
        this.primary = primary;
        this.delegate = delegate;
        this.tracker = tracker;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.delegate.onBundle(bundle);
    }
}
