package app.remoteconfig;

/**
 * The subscription screen's purchase actions (SubscriptionContent binds its buy buttons to these as
 * method references); ThankDevelopersAction implements it.
 */
public interface Marker9 {
    void onBuyThankDeveloper();

    void onBuyPremium();
}
