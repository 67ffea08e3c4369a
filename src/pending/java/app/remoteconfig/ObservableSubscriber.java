/*
 * Subscribing wraps each observer in a relay registered on one shared pending result with the
 * main-thread executor; subscribe returns this for chaining.
 */
package app.remoteconfig;

public final class ObservableSubscriber extends SubscribableBase {

    public final PendingResult subscriptions = new PendingResult();

    @Override
    public final ObservableSubscriber subscribe(SubscriptionObserver observer) {
        ObserverRelay relay = new ObserverRelay(this, observer);
        subscriptions.addListener(MainThreadExecutor.INSTANCE, relay);
        return this;
    }

}
