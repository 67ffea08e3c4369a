/*
 * Task that asks the owner's analytics service for one value, with kind selecting the query and
 * callback receiving the answer. execute reads the service from the owner, passes it through
 * Preconditions5.checkService, then issues the query. onCancelled answers the callback with null
 * instead.
 */
package app.remoteconfig;

import java.util.Objects;

public final class AnalyticsCallTask extends GuardedTask {
    public final int kind;
    public final BundleReceiver callback;
    public final AnalyticsOwner owner2;

    public AnalyticsCallTask(AnalyticsOwner analyticsOwner, BundleReceiver bundleReceiver, int i) {
        super(analyticsOwner, true);
        this.kind = i;
        // All three branches do the same work. The owner reaches super before the requireNonNull
        // check, and kind only takes effect later, in execute and onCancelled.
        switch (i) {
            case 1:
                this.callback = bundleReceiver;
                Objects.requireNonNull(analyticsOwner);
                this.owner2 = analyticsOwner;
                return;
            case 2:
                this.callback = bundleReceiver;
                Objects.requireNonNull(analyticsOwner);
                this.owner2 = analyticsOwner;
                return;
            default:
                this.callback = bundleReceiver;
                Objects.requireNonNull(analyticsOwner);
                this.owner2 = analyticsOwner;
                return;
        }
    }

    /**
     * Assigns the same fields as the other constructor, without the requireNonNull check on the
     * owner.
     */
    public AnalyticsCallTask(AnalyticsOwner owner, BundleReceiver callback, int kind, boolean direct) {
        super(owner, true);
        this.kind = kind;
        this.callback = callback;
        this.owner2 = owner;
    }

    @Override
    public final void execute() {
        // Kind 0 asks for the GMP app id, 1 the cached app instance id, 2 a newly generated event
        // id, 3 the current screen name, and any other value the current screen class. The service
        // is read from owner2 when the task executes, not when it is constructed.
        switch (this.kind) {
            case 0:
                AnalyticsService service = this.owner2.service;
                Preconditions5.checkService(service);
                service.getGmpAppId(this.callback);
                return;
            case 1:
                AnalyticsService service2 = this.owner2.service;
                Preconditions5.checkService(service2);
                service2.getCachedAppInstanceId(this.callback);
                return;
            case 2:
                AnalyticsService analyticsService3 = this.owner2.service;
                Preconditions5.checkService(analyticsService3);
                analyticsService3.generateEventId(this.callback);
                return;
            case 3:
                AnalyticsService service4 = this.owner2.service;
                Preconditions5.checkService(service4);
                service4.getCurrentScreenName(this.callback);
                return;
            default:
                AnalyticsService service5 = this.owner2.service;
                Preconditions5.checkService(service5);
                service5.getCurrentScreenClass(this.callback);
                return;
        }
    }

    @Override
    public final void onCancelled() {
        // Every kind resolves the callback with null, so a waiting receiver still gets a reply
        // when the task is cancelled.
        switch (this.kind) {
            case 0:
                this.callback.deliver(null);
                return;
            case 1:
                this.callback.deliver(null);
                return;
            case 2:
                this.callback.deliver(null);
                return;
            case 3:
                this.callback.deliver(null);
                return;
            default:
                this.callback.deliver(null);
                return;
        }
    }
}
