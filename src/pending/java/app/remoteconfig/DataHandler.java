/*
 * Declares what a config handler must provide: abstract methods that find, apply, update and
 * remove changes keyed by LayoutInfo, methods that bind, start, create, merge, release and unbind
 * sessions tied to a CoroutineScopeHolder, and accessors for state flags, a timestamp, a result
 * and a SessionState. Four composition and lifecycle hooks are optional. No state is held here, so
 * any required call order is up to each subclass.
 */
package app.remoteconfig;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.LayoutInfo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Set;

/**
 * Base for config handlers. The lifecycle hooks default to no-ops, and the default config is
 * empty.
 */
public abstract class DataHandler {
    /**
     * Receives the ConfigHolder2 alongside the layout and an Applier, while findChange below
     * returns a ConfigHolder2 for a layout.
     */
    public abstract void applyChange(LayoutInfo layoutInfo, ConfigHolder2 configHolder2, Applier nodeApplier);

    public abstract void bindSession(CoroutineScopeHolder coroutineScopeHolder);

    public abstract CloseCause createView(DispatchInvoker contentTypeHint);

    /**
     * Builds a WatchSet from a scope and options, with the Function2 acting as the watcher
     * factory. mergeSession takes an existing WatchSet instead.
     */
    public abstract WatchSet createSession(CoroutineScopeHolder coroutineScopeHolder, SessionOptions sessionOptions, Function2 watcherFactory);

    public abstract ConfigHolder2 findChange(LayoutInfo layoutInfo);

    public abstract long getTimestamp();

    public abstract p51 getResult();

    public abstract boolean isActive();

    public abstract boolean isClosed();

    public abstract boolean isPaused();

    public abstract boolean isReady();

    /**
     * Takes the WatchSet from a previous session and returns a WatchSet, which may or may not be
     * the same instance.
     */
    public abstract WatchSet mergeSession(CoroutineScopeHolder coroutineScopeHolder, SessionOptions sessionOptions, WatchSet session);

    public abstract void releaseSession(CoroutineScopeHolder newApplier);

    public abstract void removeItem(LayoutInfo layoutInfo);

    public abstract void setListener(ScopeUpdateScope stateRecords);

    public abstract void setTags(Set tags);

    public abstract void startSession(CoroutineScopeHolder coroutineScopeHolder, Function2 watcherFactory);

    public abstract SessionState getState();

    public abstract void unbindSession(CoroutineScopeHolder coroutineScopeHolder);

    public abstract void updateItem(LayoutInfo layoutInfo);

    public void onResume() {
    }

    public void onRelease() {
    }

    /**
     * Both composition hooks receive the active Composer. The base versions ignore it.
     */
    public void onDispose(Composer composer) {
    }

    public void onComposition(Composer composer) {
    }

    /**
     * Subclasses that provide locals override this. Otherwise it returns the shared empty map.
     */
    public el5 getDefaultConfig() {
        return DefaultLocals.EMPTY;
    }
}
