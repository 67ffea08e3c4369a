/*
 * LoadState holding two separate StateCell instances, each created with the holder.
 */
package app.remoteconfig;

public final class DualStateHolder extends LoadState {

    public final StateCell primaryState = new StateCell();

    public final StateCell secondaryState = new StateCell();
}
