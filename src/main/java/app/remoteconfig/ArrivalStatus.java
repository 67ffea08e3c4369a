package app.remoteconfig;

/** Where the vehicle is relative to the boarding stop. */
public enum ArrivalStatus {
    Coming,
    Here,
    Gone
}
