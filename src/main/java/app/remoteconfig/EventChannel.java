package app.remoteconfig;

import dagger.internal.Provider;

/**
 * What the billing repository fetches subscription offers with (the singleton component builds it
 * for index 3): the billing set-up, the offer selector and mapper (each made anew on get), and the
 * application's strings for the offer texts.
 */
public final class EventChannel {
    public final Navigator2 config;
    public final Provider offerSelector;
    public final Provider offerMapper;
    public final AppStateStore sessionHolder;

    public EventChannel(Navigator2 config, Provider offerSelector, Provider offerMapper, AppStateStore sessionHolder) {
        this.config = config;
        this.offerSelector = offerSelector;
        this.offerMapper = offerMapper;
        this.sessionHolder = sessionHolder;
    }
}
