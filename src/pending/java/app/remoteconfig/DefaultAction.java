/*
 * An Action whose perform does nothing, for places that require some action.
 */
package app.remoteconfig;

public final class DefaultAction extends Action {
    @Override
    public final void perform() {
    }
}
