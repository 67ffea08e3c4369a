/*
 * Implements OwnerSource with fixed answers. The owner is the ZoomController passed in, isAttached
 * always returns true, and getViewState and getEventHandler always return null. The constructor
 * builds an OwnerRegistration bound to this instance.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class ScreenOwner implements OwnerSource {
    public final ZoomController owner;
    public final Function0 context;
    public final OwnerRegistration registration;

    public ScreenOwner(ZoomController zoomController, Function0 action4) {
        this.owner = zoomController;
        this.context = action4;
        // Runs after the fields are assigned, so the registration already sees the owner and
        // context when it receives this.
        this.registration = new OwnerRegistration(this);
    }

    @Override
    public final ConfigHolder6 getViewState() {
        return null;
    }

    @Override
    public final MapConfig getEventHandler() {
        return null;
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public final ZoomController getOwner() {
        return this.owner;
    }
}
