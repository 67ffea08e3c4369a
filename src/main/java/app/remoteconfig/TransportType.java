/*
 * Kinds of transit vehicle, with Other as the catch-all.
 */
package app.remoteconfig;

public enum TransportType {
    Bus,
    Rail,
    Metro,
    Tram,
    Ferry,
    Other
}
