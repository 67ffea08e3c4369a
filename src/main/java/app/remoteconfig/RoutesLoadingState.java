package app.remoteconfig;

/** The other-ways prompt while its route options are searched. */
public final class RoutesLoadingState {
}
