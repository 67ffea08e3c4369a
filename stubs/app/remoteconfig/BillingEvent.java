package app.remoteconfig;

/**
 * Stand-in for the Play Billing library's log message (the library is not served, and billing is
 * not rebuilt here): the payload that its logger hands to the data transport. It carries nothing.
 */
public final class BillingEvent {
}
