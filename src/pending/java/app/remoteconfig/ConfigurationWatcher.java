/*
 * Forwards system callbacks to a ViewScope. Configuration changes are applied to it, memory
 * warnings clear its cache and flush its tracker, and window focus changes are written into its
 * focus state.
 */
package app.remoteconfig;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ConfigurationWatcher implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ViewScope owner;

    public ConfigurationWatcher(ViewScope owner) { this.owner = owner; }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        owner.applyConfiguration(newConfig);
    }

    @Override
    public final void onLowMemory() {
        // Drops cached entries, then flushes the tracker while holding the lock
        owner.cache.entries.clear();
        TaskHolder lock = owner.lock;
        // Flushing inside synchronized on the shared TaskHolder excludes any other block that
        // locks the same object while the flush runs.
        synchronized (lock) { lock.tracker.flush(); }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, however mild, gets the same full clear and flush as onLowMemory.
        owner.cache.entries.clear();
        TaskHolder lock = owner.lock;
        synchronized (lock) { lock.tracker.flush(); }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ((MutableLocationState) owner.focus.state).setValue(hasFocus);
    }
}
