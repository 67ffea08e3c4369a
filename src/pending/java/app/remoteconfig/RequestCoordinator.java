/*
 * Coordinates a primary request and a fallback request under one shared lock, starting the
 * fallback only after the primary fails. Each child has an int state: begin sets 1, pause sets 2,
 * clear sets 3, completion sets 4 and failure sets 5. Completions and the fallback's failure are
 * passed up to an optional parent coordinator, and each permission check asks that parent first.
 * Both child fields are assigned from outside, and the methods that call into them assume both are
 * set.
 */
package app.remoteconfig;

public final class RequestCoordinator implements Coordinator, Request2 {
    public volatile Request2 first;
    public int firstState;
    public final Object lock;
    public final Coordinator parent;
    public volatile Request2 second;
    public int secondState;

    /**
     * Both children start in state 3, so isComplete is false until one of them completes.
     */
    public RequestCoordinator(Object obj, Coordinator coordinator) {
        this.firstState = 3;
        this.secondState = 3;
        this.lock = obj;
        this.parent = coordinator;
    }

    @Override
    public boolean canNotifyCleared(Request2 g) {
        synchronized (this.lock) {
            Coordinator coordinator = this.parent;
            boolean z = false;
            // The primary may notify a clear until it fails. Once the primary has failed, only the
            // fallback may notify, and only after it has completed or failed.
            if (coordinator == null || coordinator.canNotifyCleared(this)) {
                boolean equals;
                if (this.firstState != 5) {
                    equals = g.equals(this.first);
                } else if (g.equals(this.second)) {
                    int state = this.secondState;
                    equals = state == 4 || state == 5;
                } else {
                    equals = false;
                }
                if (equals) {
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request2 g) {
        synchronized (this.lock) {
            Coordinator coordinator = this.parent;
            return coordinator == null || coordinator.canNotifyStatusChanged(this);
        }
    }

    @Override
    public boolean canSetImage(Request2 g) {
        synchronized (this.lock) {
            Coordinator coordinator = this.parent;
            // Only the primary may set its image; a request equal to the fallback never passes
            // this check.
            return (coordinator == null || coordinator.canSetImage(this)) && g.equals(this.first);
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.firstState = 3;
            this.first.clear();
            // The fallback is cleared only if it ever left state 3, so a fallback that never
            // started gets no clear call.
            if (this.secondState != 3) {
                this.secondState = 3;
                this.second.clear();
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 g) {
        if (!(g instanceof RequestCoordinator)) {
            return false;
        }
        RequestCoordinator zy = (RequestCoordinator) g;
        // Two coordinators are equivalent only when their primaries match and their fallbacks
        // match.
        return this.first.isEquivalentTo(zy.first) && this.second.isEquivalentTo(zy.second);
    }

    @Override
    public boolean isResolved() {
        boolean z;
        synchronized (this.lock) {
            z = this.first.isResolved() || this.second.isResolved();
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.firstState == 4 || this.secondState == 4;
        }
        return z;
    }

    @Override
    public boolean isFailed() {
        boolean z;
        synchronized (this.lock) {
            // The coordinator counts as failed only when both children are in state 5, while a
            // single child in state 4 is enough for it to count as complete.
            z = this.firstState == 5 && this.secondState == 5;
        }
        return z;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.firstState == 1 || this.secondState == 1;
        }
        return z;
    }

    @Override
    public void onChildRequestCompleted(Request2 g) {
        synchronized (this.lock) {
            if (g.equals(this.first)) {
                this.firstState = 4;
            } else if (g.equals(this.second)) {
                this.secondState = 4;
            }
            Coordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onChildRequestCompleted(this);
            }
        }
    }

    @Override
    public void onRequestFailed(Request2 g) {
        synchronized (this.lock) {
            // A failure of anything other than the fallback marks the primary failed and starts
            // the fallback, unless the fallback is already running; the parent is not told. Only
            // the fallback's own failure is reported upward.
            if (!g.equals(this.second)) {
                this.firstState = 5;
                if (this.secondState != 1) {
                    this.secondState = 1;
                    this.second.begin();
                    return;
                }
                return;
            }
            this.secondState = 5;
            Coordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            int i = this.firstState;
            // begin does nothing while the primary is running and starts only the primary; the
            // fallback is started from onRequestFailed.
            if (i != 1) {
                this.firstState = 1;
                this.first.begin();
            }
        }
    }

    @Override
    public Coordinator getRoot() {
        Coordinator root;
        synchronized (this.lock) {
            Coordinator coordinator = this.parent;
            root = coordinator != null ? coordinator.getRoot() : this;
        }
        return root;
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Only children in state 1 are paused and moved to state 2; children in any other
            // state keep it.
            if (this.firstState == 1) {
                this.firstState = 2;
                this.first.pause();
            }
            if (this.secondState == 1) {
                this.secondState = 2;
                this.second.pause();
            }
        }
    }
}
