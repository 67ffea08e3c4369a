package app.remoteconfig;

/**
 * Stand-in for an invented name that R8 merged: the empty base of the billing product lists' load
 * status (EmptyList2, ErrorState3, DualStateHolder extend it). The library helpers merged into the
 * same name (measure, density, helpListItem, surface, ...) are not written here.
 */
public abstract class LoadState {
}
