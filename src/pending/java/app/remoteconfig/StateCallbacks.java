/*
 * Abstract pair of begin and end hooks that take a LifecycleListener, plus a mutable listener
 * field.
 */
package app.remoteconfig;

public abstract class StateCallbacks {
    public TaggedDelegate2 listener;

    public abstract void onBegin(LifecycleListener lifecycleListener);

    public abstract void onEnd(LifecycleListener lifecycleListener);
}
