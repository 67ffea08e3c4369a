/*
 * Tracks whether one ValueObserver is active for a LiveData and keeps that LiveData's active
 * counter in step with each real change. Subclasses decide through shouldBeActive when it ought to
 * be active.
 */
package app.remoteconfig;

public abstract class ActiveStateObserver {
    public final ValueObserver observer;
    public final LiveData liveData;
    public boolean active;
    /**
     * Starts at -1; nothing in this class changes it.
     */
    public int version;

    public ActiveStateObserver(LiveData liveData, ValueObserver observer) {
        this.liveData = liveData;
        this.version = -1;
        this.observer = observer;
    }

    /**
     * A call with the current value returns early, so the counter moves by exactly one per
     * transition. Only a switch to active triggers dispatchingValue for this observer.
     */
    public final void setActive(boolean newActive) {
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;

        int delta = newActive ? 1 : -1;
        LiveData liveData = this.liveData;
        liveData.changeActiveCounter(delta);

        if (this.active) {
            liveData.dispatchingValue(this);
        }
    }

    public boolean isObserverFor(ObserverOwner owner) {
        return false;
    }

    public void onActive() {
    }

    public abstract boolean shouldBeActive();
}
